/*
 * Reacts to a stop event in one of two ways chosen by kind, holding its target as Object and
 * casting it on each call.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

public final class CountDownAction implements StopListener {
    public final Object latch;
    public final int kind;

    public CountDownAction(Object obj, int kind) {
        this.kind = kind;
        this.latch = obj;
    }

    @Override
    public final void onStop() {
        // Example: kind 2 gives 2 - 2 = 0 and posts an AdapterStopTask for the ArtPickerAdapter.
        // Kind 0 gives 2, so it counts down a CountDownLatch and releases one waiting count.
        switch (2 - kind) {
            case 0:
                ArtPickerAdapter artPickerAdapter = (ArtPickerAdapter)latch;
                Handler handler  = AppointmentEventHelper.getHandler(
                        artPickerAdapter.handlerProvider);
                handler.post(new AdapterStopTask(artPickerAdapter));
                return;
            default:
                ((CountDownLatch)latch).countDown();
        }
    }
}
