/*
 * Runnable that calls the picker's static handleAttachedToWindow with the picker captured at
 * construction.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;

public final class AttachedToWindowTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapImmersiveDialPicker$onAttachedToWindow$1";
    public final MsgrQuicksnapImmersiveDialPicker picker;

    public AttachedToWindowTask(MsgrQuicksnapImmersiveDialPicker immersiveDialPicker) {
        this.picker = immersiveDialPicker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // No attach state or null check is tested before the call, so the handler runs whatever
        // the picker's current state is.
        MsgrQuicksnapImmersiveDialPicker.handleAttachedToWindow(this.picker);
    }
}
