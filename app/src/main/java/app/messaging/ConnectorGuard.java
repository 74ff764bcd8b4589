/*
 * Guards that composables call when a node cannot be emitted (no applier, no pending action, no
 * composition). Each one throws, so the caller's own throw after it is never reached.
 */
package app.messaging;

public final class ConnectorGuard {
    private ConnectorGuard() {
    }

    private static IllegalStateException invalid(String what) {
        return new IllegalStateException(what);
    }

    public static void invalidApplier() {
        throw invalid("Invalid applier");
    }

    public static void reportInvalidApplier() {
        invalidApplier();
    }

    public static void reportMissingApplier() {
        invalidApplier();
    }

    public static void checkMessagingTarget() {
        invalidApplier();
    }

    public static void checkInitialized() {
        invalidApplier();
    }

    public static void ensureComposing() {
        invalidApplier();
    }

    public static void verify() {
        invalidApplier();
    }

    public static void reportError() {
        invalidApplier();
    }

    public static void report() {
        invalidApplier();
    }

    public static void reportMissing() {
        invalidApplier();
    }

    public static void verifyConnector() {
        invalidApplier();
    }

    public static void checkReady() {
        invalidApplier();
    }

    public static void check() {
        throw invalid("Cannot emit a node without a pending action");
    }

    public static void checkState() {
        throw invalid("Invalid composer state");
    }

    public static void invalidState() {
        throw invalid("Invalid composer state");
    }

    public static void reportTrackingFailure() {
        throw invalid("Composition tracking failed");
    }

    public static void fail() {
        throw invalid("Cannot emit a node without a composition");
    }
}
