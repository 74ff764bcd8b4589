/*
 * A ServiceEvent marker with no fields, with one shared INSTANCE that stands for every instance of
 * the type.
 */
package app.messaging;

public final class UnableToExecuteOperation extends ServiceEvent {
    public static final UnableToExecuteOperation INSTANCE = new UnableToExecuteOperation(0);

    public UnableToExecuteOperation() {}

    @Override
    public boolean equals(Object other) {
        // Type alone decides equality because the class is final and holds no state. The constant
        // hashCode below stays consistent with this.
        return this == other || other instanceof UnableToExecuteOperation;
    }

    @Override
    public int hashCode() {
        return -1971708785;
    }

    @Override
    public String toString() {
        return "UnableToExecuteOperation";
    }

    // Constructor used for the shared instance.
    public UnableToExecuteOperation(int ignored) {}
}
