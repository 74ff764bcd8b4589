/*
 * The action that DismissCallbackHolder's dismiss callback runs, chosen by kind (1: the screen was
 * dismissed, which sets the holder's flag).
 */
package app.messaging;

public final class HolderAction implements Runnable {
    public final DismissCallbackHolder holder;
    public final int kind;

    public HolderAction(DismissCallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                this.holder.flag.set(true);
                return;
            default:
                throw new IllegalStateException("No holder action of kind " + this.kind);
        }
    }
}
