/*
 * Edit None state with no fields. Any two instances are equal, all hash to one constant and all
 * print None. INSTANCE is the shared instance.
 */
package app.messaging;

public final class NoneEditState extends EditStateBase {
    public static final NoneEditState INSTANCE = new NoneEditState(0);

    public NoneEditState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NoneEditState);
    }

    @Override
    public int hashCode() {
        return -2139654718;
    }

    @Override
    public String toString() {
        return "None";
    }

    public NoneEditState(int ignored) {
    }
}
