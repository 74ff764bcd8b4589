package app.messaging;

import android.content.Context;

/**
 * The registration that a broadcast came through, handed to the receivers with each intent: the
 * context the receiver was registered on.
 */
public class ReceiverContext {
    public final Context context;

    public ReceiverContext(Context context) {
        this.context = context;
    }
}
