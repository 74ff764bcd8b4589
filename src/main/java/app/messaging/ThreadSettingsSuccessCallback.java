/*
 * On success, reloads the fragment's audience mode and then binds a label into the fragment's view
 * using its context, color scheme and snackbar presenter; failures are ignored.
 */
package app.messaging;

import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadSettingsSuccessCallback implements SuccessCallback {
    public final M4MontagePreferenceFragment fragment;

    public ThreadSettingsSuccessCallback(M4MontagePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess() {
        M4MontagePreferenceFragment fragment = this.fragment;
        // Runs before the view and color scheme are read for the label, so the reload is started
        // first.
        fragment.loadAudienceMode();
        SnackbarPresenter fragmentViewModel = MessengerUtils.getSnackbarPresenterForFragment(fragment);
        View requireView = fragment.requireView();
        MigColorScheme colorSchemeOf = ViewHelpers.getColorSchemeOf(fragment);
        ServiceLocator7.ensureOpen(fragment.viewStateHolder);
        MessagingUtils.bindLabel(fragment.requireContext(), requireView, colorSchemeOf, fragmentViewModel, 2132020268);
    }
}
