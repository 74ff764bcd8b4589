/*
 * Drives audience selection on the quicksnap composer and reports whether an audience sheet holder
 * is in dial mode. selectCenteredAudience tries actions in priority order and runs only the first
 * that applies: scroll the dial controller back to its start, leave dial mode, or click the picker
 * child currently in focus. isSpecialModeActive looks up the first audience sheet holder among the
 * parent fragment's flow sources and checks its mode.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

public abstract class QuicksnapComposerUtils2 {
    public static final void selectCenteredAudience(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        AudienceViewModel audienceViewModel = msgrQuicksnapComposerFragment.audienceDialController;
        if (audienceViewModel != null) {
            ScrollState3 scrollState3 = audienceViewModel.scrollState;
            if (scrollState3 != null) {
                // Returning here means the later branches never run while a scroll state exists,
                // even when dial mode is on.
                scrollState3.scrollToStart();
                return;
            }
        }
        if (msgrQuicksnapComposerFragment.isDialMode) {
            DialModeToggler.toggleDialMode(msgrQuicksnapComposerFragment, null);
            return;
        }
        ImmersiveDialAdapter immersiveDialAdapter = ViewHelpers4.getDialState(msgrQuicksnapComposerFragment).dialAdapter;
        if (immersiveDialAdapter != null) {
            int i = immersiveDialAdapter.selectedPosition;
            // Guards against an unset or stale selection; e.g. a position of -1, or one equal to
            // the item count, skips the click.
            if (0 <= i && i < immersiveDialAdapter.getItemCount()) {
                MsgrQuicksnapAudienceList audience = immersiveDialAdapter.getAudience(i);
                if (audience != null) {
                    ViewGroup picker = immersiveDialAdapter.picker;
                    if (picker != null) {
                        int childCount = picker.getChildCount();
                        float f = 0.0f;
                        View view = null;
                        // The child with the largest scale is the one currently in focus
                        for (int i2 = 0; i2 < childCount; i2++) {
                            View childAt = picker.getChildAt(i2);
                            // Strict greater-than keeps the earliest child on ties, and a child
                            // with scale zero or below is never chosen.
                            if (childAt != null && childAt.getScaleX() > f) {
                                f = childAt.getScaleX();
                                view = childAt;
                            }
                        }
                        if (view != null) {
                            // The click uses the adapter's selected position and audience, not the
                            // index of the focused child view.
                            ImmersiveDialAdapter.onPickerItemClick(view, immersiveDialAdapter, audience, i);
                        }
                    }
                }
            }
        }
    }

    public static final boolean isSpecialModeActive(MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment) {
        Preconditions2.checkNotNullAt(msgrQuicksnapComposerFragment, 0);
        // Only the first element that passes the holder filter is inspected; if there is none, the
        // result is false.
        Object firstOrNull = SequenceHelpers.firstOrNull(SequenceHelpers.filterWith(AudienceSheetHolderFilter.INSTANCE, KeyFactory.flowSourceFor(msgrQuicksnapComposerFragment.getParentFragment(), 151)));
        AudienceSheetHolder audienceSheetHolder = (AudienceSheetHolder) firstOrNull;
        return audienceSheetHolder != null && Preconditions2.areEqual(audienceSheetHolder.mode, GestureConfig.DIAL);
    }
}
