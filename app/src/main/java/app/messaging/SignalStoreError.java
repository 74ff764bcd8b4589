package app.messaging;

/** The step of the signal store that failed. */
public enum SignalStoreError {
    INTERNALS_BUILD_FAILED
}
