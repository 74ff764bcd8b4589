/*
 * Pairs an Android Context with an IntentHost; both start null.
 */
package app.messaging;

import android.content.Context;

public final class ContextIntentHostHolder {
    public Context context;
    public IntentHost intentHost;
}
