/*
 * Launches intents as activities from the given context, and gives the base dispatcher a handler
 * on that context's main looper.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public abstract class ActivityIntentLauncher extends IntentDispatcher {

    public final Context context;

    @Override
    public void dispatchIntent(Intent intent, int requestCode, Bundle bundle) {
        Preconditions2.requireNonNullParam(intent);
        // The request code and bundle are not passed on.
        context.startActivity(intent);
    }

    public ActivityIntentLauncher(Context context) {
        super(context, new Handler(context.getMainLooper()));
        this.context = context;
    }

}
