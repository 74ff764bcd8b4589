/*
 * Only the close event has an effect: each dialog close invokes the stored action once. Opening is
 * ignored, getTag gives null, and onDialogResult and isDialogShowing give false, so the dialog
 * host gets no result handling from this listener; a null action throws on close.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class UgcAiBotVoiceModeInterstitialListener implements ZeroDialogListener {

    public static final String __redex_internal_original_name = "UgcAiBotVoiceModePluginSpecKt$showZeroRatedInterstitialDialog$1";
    public final Function0 action;

    public UgcAiBotVoiceModeInterstitialListener(Function0 action) {
        this.action = action;
    }

    @Override
    public void onDialogOpened(Object dialog) {

    }

    @Override
    public void onDialogClosed(Object dialog) {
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
