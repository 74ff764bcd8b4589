package app.messaging;

import android.content.Context;

/**
 * Shows the fallback screen for the context it was made with; FallbackManagerFinishTask closes
 * that context when it is an Activity.
 */
public final class FallbackManager {
    public final Context context;

    public FallbackManager(Context context) {
        this.context = context;
    }
}
