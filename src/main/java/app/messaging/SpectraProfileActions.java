/*
 * Links the spectra profile sheet's event callbacks to its fragment. Accepting turns the loading
 * state on, opening turns it off, closing dismisses the sheet, and cancelling launches the stored
 * user's profile with a listener tied to this fragment. The remaining callbacks are empty, except
 * onTitleChanged, which always throws.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.spectra.contacts.view.SpectraProfileBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public final class SpectraProfileActions implements EventListener {
    public final SpectraProfileBottomSheetFragment fragment;

    @Override
    public void onAccepted() {
        SpectraProfileBottomSheetFragment.setLoading(this.fragment, true);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onSubmitted() {
    }

    public SpectraProfileActions(SpectraProfileBottomSheetFragment spectraProfileBottomSheetFragment) {
        this.fragment = spectraProfileBottomSheetFragment;
    }

    @Override
    public void onClose() {
        this.fragment.dismissFragment();
    }

    @Override
    public void onOpen() {
        SpectraProfileBottomSheetFragment.setLoading(this.fragment, false);
    }

    /**
     * Builds a UserKey from the stored user's id before launching; a null user throws instead.
     */
    @Override
    public void onCancel() {
        SpectraProfileBottomSheetFragment spectraProfileBottomSheetFragment = this.fragment;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        User user = spectraProfileBottomSheetFragment.user;
        if (user != null) {
            UserKey userKey = KeyUtils.userKeyOf(user.id);
            ProfileLauncher.INSTANCE.launch(spectraProfileBottomSheetFragment.requireContext(), spectraProfileBottomSheetFragment.fbUserSession, userKey, LaunchListeners.forFragment(spectraProfileBottomSheetFragment, 147));
        } else {
            MessagingUtils.throwMissingUser();
            throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public void onPairSelected(MutableStateHolder2 mutableStateHolder2, MutableStateHolder2 mutableStateHolder22) {
    }

    @Override
    public void onTitleChanged(String str) {
        throw ThrowHelper.createAndThrow();
    }
}
