/*
 * Runnable that resolves a ToastProvider from the held reference and passes it, together with a
 * fixed integer, to UiFactory.dispatchIntAction.
 */
package app.messaging;

public final class ShowToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerThreadSettingsInProductControlRows$showToast$1";
    public final ServiceLocator7 reference;

    public ShowToastRunnable(ServiceLocator7 reference) {
        this.reference = reference;
    }

    @Override
    public final void run() {
        ToastProvider toastProvider = (ToastProvider) ServiceLocator7.get(reference);
        UiFactory.dispatchIntAction(toastProvider, 2132029984);
    }
}
