/*
 * Builds an intent that targets MainActivity from the context given at construction, and also
 * holds the result callback it was given.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.messenger.neue.MainActivity;

import dalvik.annotation.optimization.NeverInline;

public final class MainActivityIntentFactory {
    public final Context context;
    public final IntentResultCallback launcher;

    @NeverInline
    public MainActivityIntentFactory(Context context, IntentResultCallback launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    /**
     * Delegates to CommonUtils with the stored context and MainActivity as the target class.
     */
    public Intent createMainIntent() {
        return CommonUtils.newIntent(this.context, MainActivity.class);
    }
}
