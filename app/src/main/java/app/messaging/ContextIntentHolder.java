/*
 * Bundles a Context, an Intent and a ReceiverContext as public fields, null at first.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentHolder {
    public Context context;
    public Intent intent;
    public ReceiverContext receiverContext;
}
