package app.messaging;

/**
 * Forwards a dismiss event to the callback's onDismiss.
 */
public final class DismissListenerAdapter implements DismissListener {
    public final DismissCallback listener;

    public DismissListenerAdapter(DismissCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss() {
        this.listener.onDismiss();
    }
}
