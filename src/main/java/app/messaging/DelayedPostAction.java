/*
 * Turns a stop event into an EffectStopTask posted to the EffectController2's handler. The task
 * carries this action itself, the composition info, the effect item, and the mode and enabled flag
 * captured at construction.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;

public final class DelayedPostAction implements StopListener {
    public final EffectController2 controller;
    public final boolean enabled;
    public final EffectItem item;
    public final int mode;
    public final CompositionInfo compositionInfo;

    public DelayedPostAction(EffectController2 effectController, CompositionInfo compositionInfo, EffectItem effectItem, int i, boolean z) {
        this.controller = effectController;
        this.compositionInfo = compositionInfo;
        this.item = effectItem;
        this.mode = i;
        this.enabled = z;
    }

    @Override
    public void onStop() {
        EffectController2 effectController = controller;
        // All fields are final, so the task sees the values captured at construction whenever the
        // handler runs it.
        Handler handler = AppointmentEventHelper.getHandler(effectController.handlerProvider);
        CompositionInfo compositionInfo = this.compositionInfo;
        EffectItem effectItem = item;
        handler.post(
                new EffectStopTask(
                        this,
                        effectController,
                        compositionInfo,
                        effectItem,
                        mode,
                        enabled
                )
        );
    }
}
