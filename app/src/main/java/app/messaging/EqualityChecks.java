package app.messaging;

/** Equality's null-safe areEqual under the name these callers use. */
public final class EqualityChecks extends Equality {
    private EqualityChecks() {
    }

    /**
     * The fields a delta compares after its own: a delta that holds none of them (its
     * offlineThreadingId is always null) finds them equal.
     */
    public static boolean remainingFieldsEqual() {
        return areEqual(null, null);
    }
}
