package app.messaging;

import android.content.Context;

/**
 * The Android context that a surface is hosted in; context and androidContext are the same one.
 */
public final class HostContext {

    public final Context context;
    public final Context androidContext;

    public HostContext(Context context) {
        this.context = context;
        this.androidContext = context;
    }

    public static HostContext from(Context context) {
        return new HostContext(context);
    }
}
