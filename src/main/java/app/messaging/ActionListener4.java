/*
 * When the action fires, switches the saved-replies controller to its SECOND mode and does nothing
 * else.
 */
package app.messaging;

public final class ActionListener4 implements ActionCallback {
    public final SavedRepliesController fragment;

    public ActionListener4(SavedRepliesController savedRepliesController) {
        this.fragment = savedRepliesController;
    }

    @Override
    public final void onActionTriggered() {
        this.fragment.setMode(LazyMode.SECOND);
    }
}
