/*
 * The receivers a BroadcastRegistry collected, registered on the broadcast service as one receiver
 * for all their actions while prepared; each intent goes to the receiver of its action.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

public final class BroadcastSubscription implements ReadinessController, IntentReceiver {
    public final IntentDispatcher2 dispatcher;
    public final Map<String, IntentReceiver> receivers;
    public boolean registered;

    public BroadcastSubscription(IntentDispatcher2 dispatcher, Map<String, IntentReceiver> receivers) {
        this.dispatcher = dispatcher;
        this.receivers = receivers;
    }

    @Override
    public void prepare() {
        if (!this.registered) {
            this.dispatcher.registerReceiver(this, this.receivers.keySet());
            this.registered = true;
        }
    }

    @Override
    public void release() {
        if (this.registered) {
            this.dispatcher.unregisterReceiver(this);
            this.registered = false;
        }
    }

    @Override
    public boolean isReady() {
        return this.registered;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        IntentReceiver receiver = this.receivers.get(intent.getAction());
        if (receiver != null) {
            receiver.onReceive(context, intent, receiverContext);
        }
    }
}
