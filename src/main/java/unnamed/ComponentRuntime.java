package unnamed;

/**
 * The runtime that a ResourceHolder hands out beside its store.
 */
interface ComponentRuntime {
}
