/*
 * Hides the presenter's settings view data when a dialog is dismissed, unless the shared handled
 * flag was already set, which lets another path that dealt with the dismissal suppress the hide.
 */
package app.messaging;

public final class DismissGuardCallback implements DismissCallback4 {
    public final BooleanHolder handled;
    public final DialogPresenter3 presenter;

    public DismissGuardCallback(DialogPresenter3 dialogPresenter3, BooleanHolder booleanHolder) {
        this.handled = booleanHolder;
        this.presenter = dialogPresenter3;
    }

    @Override
    public final void onDismiss() {
        if (!this.handled.element) {
            ThreadSettingsHelpers.getSettingsViewData(this.presenter).setVisible(false);
        }
    }
}
