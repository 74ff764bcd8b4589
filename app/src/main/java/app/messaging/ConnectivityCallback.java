/*
 * A broadcast receiver whose kind picks what a received intent does to its target: kind 4 has a
 * Refreshable reload its state. The target must be of the kind's type.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityCallback implements IntentReceiver {
    public final Object target;
    public final int kind;

    public ConnectivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        switch (this.kind) {
            case 4:
                ((Refreshable) this.target).refresh();
                return;
            default:
                throw new IllegalStateException("No receiver of kind " + this.kind);
        }
    }
}
