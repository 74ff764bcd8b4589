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
