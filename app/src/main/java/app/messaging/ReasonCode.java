package app.messaging;

/**
 * Why a state was refused (carried by ReasonedStateException).
 */
public enum ReasonCode {
    UNSUPPORTED_THREAD_CONTEXT
}
