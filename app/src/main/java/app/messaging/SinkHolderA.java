package app.messaging;

/**
 * What AccountHolder gives (the interface its callers read it through).
 */
public interface SinkHolderA {
    default AccountValue getAccount() {
        return null;
    }

    default MediaNodeApi getSinkA() {
        return null;
    }
}
