package app.messaging;

/** Equality's null-safe areEqual under the name these callers use. */
public final class EqualityChecks extends Equality {
    private EqualityChecks() {
    }
}
