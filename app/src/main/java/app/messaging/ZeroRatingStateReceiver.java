/*
 * Receives the zero-rating state-changed broadcast for a ZeroRatingStateMonitor, which then tells
 * its listeners if the state flipped since it last looked.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class ZeroRatingStateReceiver implements IntentReceiver {
    public final ZeroRatingStateMonitor monitor;
    /** The variant tag the monitor passes (2). */
    public final int variant;

    public ZeroRatingStateReceiver(ZeroRatingStateMonitor monitor, int variant) {
        this.monitor = monitor;
        this.variant = variant;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        ZeroRatingStateMonitor.notifyIfChanged(this.monitor);
    }
}
