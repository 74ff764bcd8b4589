/*
 * Shows the free-messenger My Day interstitial by one of two routes, chosen by a feature flag.
 * With the flag on, the interstitial controller decides whether to show anything. With the flag
 * off, a dialog controller is prepared with a title and body from string resources and shown on
 * the given fragment manager.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

public final class MyDayInterstitialLauncher {
    public final LazyProvider4 settingsProvider;
    public final LazyProvider4 interstitialProvider;
    public final LazyProvider4 dialogProvider;

    public MyDayInterstitialLauncher() {
        this.settingsProvider = ProviderFactory.get(131162);
        this.interstitialProvider = ServiceLocator4.get(133364);
        this.dialogProvider = ServiceLocator4.get(82892);
    }

    public final void showInterstitial(Context context, FragmentManager fragmentHost, ZeroDialogListener zeroDialogListener) {
        Preconditions2.checkArgumentNotNull(context);
        LazyProvider2 flagsProvider = this.settingsProvider.settingsProvider;
        if (((FeatureFlags8) flagsProvider.get()).isFeatureEnabled(StringResources.getString(103))) {
            // If the interstitial should not appear, the listener is told at once that the dialog
            // closed, so the caller's flow still continues.
            if (((FeatureFlags8) flagsProvider.get()).shouldShowInterstitial("free_messenger_my_day_interstitial")) {
                ((ZeroInterstitialController) LazyProvider4.get(this.interstitialProvider)).show(context, zeroDialogListener, null, "free_messenger_my_day_interstitial");
                return;
            } else {
                zeroDialogListener.onDialogClosed(null);
                return;
            }
        }
        // prepare must run before show so that the dialog already has its listener and texts.
        LazyProvider2 dialogControllerProvider = this.dialogProvider.settingsProvider;
        ((ZeroDialogController) dialogControllerProvider.get()).prepare(zeroDialogListener, "free_messenger_my_day_interstitial", context.getString(2132023893), context.getString(2132023892));
        ((ZeroDialogController) dialogControllerProvider.get()).show(fragmentHost, null, "free_messenger_my_day_interstitial");
    }
}
