package common;

/**
 * Where the data of an opened thread came from: not known, the local store, or the network.
 */
public enum DataSource {
    UNKNOWN,
    LOCAL_STORE,
    NETWORK
}
