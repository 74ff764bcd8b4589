package app.messaging;

/**
 * An object whose monitor guards one piece of shared state; kind tells the locks apart.
 */
public final class LockObject {
    public final int kind;

    public LockObject(int kind) {
        this.kind = kind;
    }
}
