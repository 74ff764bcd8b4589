package app.messaging;

/**
 * Wraps one NetworkCheck in a final field that the constructor sets.
 */
public final class NetworkCheckHolder {
    public final NetworkCheck networkCheck;

    public NetworkCheckHolder(final NetworkCheck networkCheck) {
        this.networkCheck = networkCheck;
    }
}
