/*
 * A ServiceEvent marker with no fields. All instances are equal, share a fixed hash and print one
 * name, so INSTANCE can replace any new instance.
 */
package app.messaging;

public final class UnsupportedOperation extends ServiceEvent {
    public static final UnsupportedOperation INSTANCE = new UnsupportedOperation(0);

    public UnsupportedOperation() {}

    @Override
    public boolean equals(Object other) {
        // Any other UnsupportedOperation object counts as equal, not only the shared one.
        return this == other || other instanceof UnsupportedOperation;
    }

    @Override
    public int hashCode() {
        return 1213114337;
    }

    @Override
    public String toString() {
        return "UnsupportedOperation";
    }

    // Constructor used for the shared instance.
    public UnsupportedOperation(int ignored) {}
}
