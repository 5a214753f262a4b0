package unnamed;

/**
 * The client a report comes from: its type and, for an Android client, its device details.
 */
public interface ClientInfo {
    enum ClientType { UNKNOWN, ANDROID }

    ClientType getClientType();

    Object getAndroidClientInfo();
}
