package app.messaging;

public abstract class IntIdentityBase {
    /** The int that identifies the object; subclasses compare and hash on it. */
    public final int value;

    public IntIdentityBase(int value) {
        this.value = value;
    }
}
