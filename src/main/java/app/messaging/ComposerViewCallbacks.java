/*
 * Handles keyboard visibility for two hosts, chosen by flag. With a nonzero flag, localB is the
 * composer fragment: show and update move the focused composer view above the keyboard, and hide
 * ends caption focus unless the audience is loaded. With flag zero, localB is a bottom-sheet
 * holder and localA a state holder: show expands a showing dialog and then signals, and hide only
 * signals; update does nothing.
 */
package app.messaging;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class ComposerViewCallbacks
implements VisibilityListener {

    /**
     * Zero selects the bottom-sheet path and any other value the composer path; it also fixes how
     * localA and localB are cast.
     */
    public final int flag;
    public final Object localB;
    public final Object localA;

    public ComposerViewCallbacks(Object target, Object owner, int flag) {
        this.flag = flag;
        this.localB = owner;
        this.localA = target;
    }

    // Moves the focused composer view so that it stays above the keyboard.
    private void applyKeyboardOffset(int offset) {
        MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment)this.localB;
        // No offset is applied while an input session controller is present.
        if(fragment.inputSessionController != null) {
            return;
        }

        CaptionFocusState state = (CaptionFocusState)fragment.captionFocusLazy.getValue();
        View focusView = ((ComposerFocusHandler)state.composer.timerLazy.getValue()).focusView;
        if(focusView != null) {
            // The offset is recomputed only when caption focus is active, the view is VISIBLE and
            // the keyboard flag is set; otherwise the offset passed in is used as is.
            if(state.isActive && focusView.getVisibility() == 0 && CollectionFactory.isTrueValue(state.keyboardFlag)) {
                int[] screenLocation = state.screenLocation;
                focusView.getLocationOnScreen(screenLocation);
                int[] windowLocation = state.windowLocation;
                focusView.getLocationInWindow(windowLocation);
                int screenY = screenLocation[1];
                int windowY = windowLocation[1];
                float translationY = focusView.getTranslationY();
                int height = focusView.getHeight();
                int bottomInset = BottomInsetHelper.getBottomInset(focusView);
                boolean edgeToEdge = InsetsUtils.isEdgeToEdgeSupported(focusView.getContext());
                AccelerateDecelerateInterpolator interpolator = InterpolatorHolder.interpolator;
                // Uses the window Y when edge-to-edge is supported and the screen Y otherwise,
                // minus the current translation, so the view's resting position counts. Example: Y
                // 1500, translation -100, height 200, inset 1900, offset 800 gives 1500 + 100 +
                // 200 - (1900 - 800) = 700, floored at zero.
                offset = ComposeHelpers.clampNonNegative((edgeToEdge ? windowY : screenY) - (int)translationY + height - (bottomInset - offset));
            }

            // The view rises by the larger of the offset and CaptionFocusState.minTranslation, so
            // never by less than that minimum.
            focusView.setTranslationY(-(float)Math.max(offset, CaptionFocusState.minTranslation(focusView, state)));
        }
    }

    @Override
    public void onHide() {
        // A nonzero flag handles the composer and returns; flag zero falls through to send the
        // hide signal.
        if(this.flag != 0) {
            MsgrQuicksnapComposerFragment fragment = (MsgrQuicksnapComposerFragment)this.localB;
            // Once the audience is loaded, hiding the keyboard leaves caption focus and view focus
            // as they are.
            if(!(fragment.isAudienceLoaded())) {
                ((CaptionFocusState)fragment.captionFocusLazy.getValue()).hide();
                // Focus is cleared only if the found target currently holds it.
                View focused = FocusViews.findFocusTarget((View)this.localA);
                if(focused != null && (focused.isFocused())) {
                    focused.clearFocus();
                }
            }

            return;
        }

        ((MutableStateHolder2)this.localA).sendSignal(SwitchFunction3.create(0x3D));
    }

    @Override
    public void onUpdate(int arg2) {
        if(this.flag != 0) {
            this.applyKeyboardOffset(arg2);
        }
    }

    @Override
    public void onShow(int value) {
        if(this.flag != 0) {
            this.applyKeyboardOffset(value);
        }
        else {
            // The sheet is expanded only if the dialog exists and is showing; the signal is sent
            // in either case.
            ComposerSheetDialog dialog = ((BottomSheetHolder)this.localB).dialog;
            if((dialog != null) && (dialog.isShowing())) {
                dialog.setExpanded(true, true);
            }

            ((MutableStateHolder2)this.localA).sendSignal(SwitchFunction3.create(0x3E));
        }
    }
}
