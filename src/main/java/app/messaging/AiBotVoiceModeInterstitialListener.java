/*
 * Only the close event has an effect: onDialogClosed invokes the stored action once per close.
 * Opening is ignored, onDialogResult reports false, getTag gives null and isDialogShowing gives
 * false, so the dialog host gets no tag and no result handling from this listener.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Zero-rating interstitial dialog listener for AI Bot voice mode; runs the
 * action when the dialog closes.
 */
public final class AiBotVoiceModeInterstitialListener implements ZeroDialogListener {

    public static final String __redex_internal_original_name = "AiBotVoiceModePluginSpecKt$showZeroRatedInterstitialDialog$1";
    public final Function0 action;

    public AiBotVoiceModeInterstitialListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDialogOpened(Object dialog) {

    }

    @Override
    public void onDialogClosed(Object dialog) {
        // The action is not checked, so a null action throws NullPointerException on close.
        this.action.invoke();
    }

    @Override
    public boolean onDialogResult(DialogHost fragment, Object result) {
        return false;
    }

    @Override
    public String getTag() {
        return null;
    }
    
    @Override
    public boolean isDialogShowing() {
        return false;
    }
}
