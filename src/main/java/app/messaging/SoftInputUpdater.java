/*
 * Applies a soft-input visibility event to the thread view that owns the given screen state. A
 * null screen state makes the call do nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.composer.softinput.event.UpdateSoftInput;

/**
 * Updates the soft input based on the event.
 */
public abstract class SoftInputUpdater {

    /**
     * Both branches refresh the owning fragment first. On hide, with the flag on, the input view
     * is made VISIBLE. On show, with the flag on, it becomes GONE unless it has focus, and the
     * debouncer is then flushed with zero delay. A screen state that is not a
     * HiddenCallbackHandler throws ClassCastException.
     */
    public static final void updateSoftInput(ScreenState screenState, UpdateSoftInput event) {
        if (!event.visible) {
            if (screenState != null) {
                ThreadViewFragment viewFragment = ((HiddenCallbackHandler) screenState).owner;
                ThreadViewFragment.refresh(viewFragment);
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72339502814923090L)) {
                    View view = viewFragment.inputView;
                    if (view != null) {
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (screenState != null) {
            ThreadViewFragment viewFragment2 = ((HiddenCallbackHandler) screenState).owner;
            ThreadViewFragment.refresh(viewFragment2);
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72339502814923090L)) {
                View view2 = viewFragment2.inputView;
                if (view2 != null) {
                    view2.setVisibility(!view2.hasFocus() ? 8 : 0);
                }
            }
            SoftInputDebouncer debouncer = viewFragment2.debouncer;
            if (debouncer != null) {
                SoftInputDebouncer.flush(debouncer, 0L);
            }
        }
    }
}
