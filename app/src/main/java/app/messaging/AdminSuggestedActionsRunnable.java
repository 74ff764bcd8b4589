/*
 * Calls notifyChanged on the held StateHolder when run, with no check of the holder's state first.
 */
package app.messaging;

public final class AdminSuggestedActionsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AdminSuggestedActionsCardComponent$render$1$1";
    public final StateHolder holder;

    public AdminSuggestedActionsRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.notifyChanged();
    }
}
