/*
 * Starts an activity from a stored Intent after setting the given URI as its data, passing the
 * stored options Bundle.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class IntentLauncher extends java.lang.Object {
    public Intent intent;
    public Bundle options;

    public void launch(Context context, Uri uri) {
        Intent launchIntent = intent;
        // This writes into the shared Intent field, so each launch replaces the data left by the
        // previous one.
        launchIntent.setData(uri);
        context.startActivity(launchIntent, options);
    }

    /** Starts the activity that intent names, from context (the form the click handlers call). */
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
