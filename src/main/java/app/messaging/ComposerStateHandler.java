/*
 * Callbacks for composer list items that branch on the concrete handler type. handleDismiss lets a
 * dial item either hand itself to the fragment and fire its callback, or hide itself.
 * onItemDetached undoes that hand-off, or clears an insets listener, when the item goes away.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public abstract class ComposerStateHandler {
    /**
     * Only DialItemHandler reacts. The hand-off happens only if the fragment has not been
     * dismissed since this handler was created (the stored count still matches) and no caption
     * overlay is active. Otherwise the content view is set to GONE (8) and the holder is moved to
     * state 3.
     */
    public void handleDismiss(Object obj) {
        if (!(this instanceof DialItemHandler)) {
            return;
        }
        DialItemHandler dialItemHandler = (DialItemHandler) this;
        DialItemViewHolder dialItemViewHolder = (DialItemViewHolder) obj;
        int i = dialItemHandler.dismissCountAtCreate;
        MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = dialItemHandler.fragment;
        if (i == msgrQuicksnapComposerFragment.dismissCount) {
            CaptionOverlayController captionOverlayController = msgrQuicksnapComposerFragment.captionOverlayController;
            if (captionOverlayController == null || !captionOverlayController.isActive()) {
                msgrQuicksnapComposerFragment.dialLayoutHelper = dialItemViewHolder;
                dialItemHandler.callback.invoke();
                return;
            }
        }
        View view = dialItemViewHolder.contentView;
        Preconditions2.checkNotNullResult(view);
        view.setVisibility(8);
        dialItemViewHolder.setState(3);
    }

    public void onItemDetached(Object obj, int i) {
        if (!(this instanceof InsetsCleanupHandler)) {
            if (!(this instanceof DialItemHandler)) {
                return;
            }
            MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = ((DialItemHandler) this).fragment;
            // The fragment's reference is cleared only if it still points at this holder, so a
            // newer holder set by a later handleDismiss is kept.
            if (msgrQuicksnapComposerFragment.dialLayoutHelper == obj) {
                msgrQuicksnapComposerFragment.dialLayoutHelper = null;
                return;
            }
            return;
        }
        // For the insets handler, the detached object is the padding state, and its listener is
        // removed.
        InsetsPaddingState insetsPaddingState = (InsetsPaddingState) obj;
        Preconditions2.checkNotNull(insetsPaddingState);
        insetsPaddingState.setListener(null);
    }
}
