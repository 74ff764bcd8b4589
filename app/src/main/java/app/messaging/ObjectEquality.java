package app.messaging;

/** Equality's null-safe areEqual under the name these callers use. */
public final class ObjectEquality extends Equality {
    private ObjectEquality() {
    }
}
