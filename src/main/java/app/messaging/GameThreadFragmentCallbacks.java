/*
 * Thread preview callbacks bound to a game bottom sheet fragment. Only the readiness check is
 * implemented; attach, detach, notice and result events are all ignored.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.quicksilver.context.threadview.messenger.GameThreadViewBottomSheetFragment;

public final class GameThreadFragmentCallbacks implements ThreadPreviewModel {
    public final GameThreadViewBottomSheetFragment fragment;

    @Override
    public boolean isFragmentReady() {
        // Ready means the fragment is added and its child fragment manager has neither saved state
        // nor been destroyed. Committing child fragment transactions outside these conditions
        // throws IllegalStateException.
        return this.fragment.isAdded() && !this.fragment.getChildFragmentManager().isStateSaved() && !this.fragment.getChildFragmentManager().isDestroyed();
    }

    @Override
    public void onFragmentAttachedWithCode(Fragment fragment, Integer version, String entryPoint) {
    }

    @Override
    public void onFragmentAttached(Fragment fragment, String entryPoint) {
    }

    @Override
    public void onFragmentDetachedWithCode(Fragment fragment, Integer gravity, String type) {
    }

    @Override
    public void onFragmentDetached(Fragment fragment, String type) {
    }

    @Override
    public void onNoticeDismissed(String str) {
    }

    @Override
    public void onNoticeShown(String threadKeyString, boolean asleep) {
    }

    @Override
    public void onNoticeUpdated(String characterId, boolean isFinal) {
    }

    @Override
    public void onResultReceived(ThreadBinder threadBinder, String str) {
    }

    public GameThreadFragmentCallbacks(GameThreadViewBottomSheetFragment gameThreadViewBottomSheetFragment) {
        this.fragment = gameThreadViewBottomSheetFragment;
    }
}
