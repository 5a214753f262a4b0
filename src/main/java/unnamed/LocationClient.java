package unnamed;

/**
 * The client that location requests are made through.
 */
interface LocationClient {
}
