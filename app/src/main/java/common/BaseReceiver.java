/*
 * A broadcast receiver that hands each intent on to doReceive, together with the context of the
 * registration it came through.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.messaging.ReceiverContext;

public abstract class BaseReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        doReceive(context, intent, new ReceiverContext(context));
    }

    public abstract void doReceive(Context context, Intent intent, ReceiverContext receiverContext);
}
