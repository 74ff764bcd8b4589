package app.messaging;

/**
 * Mutable NativeTemplatesAction selection, null until set, and two flags starting false.
 */
public final class SelectionState7 {
    public NativeTemplatesAction selection;

    public boolean flagA;

    public boolean flagB;

    public SelectionState7() {
    }

    public SelectionState7(int i) {
    }
}
