package app.messaging;

import android.content.Context;

/**
 * The base of the plugin selectors: each picks the plugin that a surface shows, for the
 * context that it was made with.
 */
public abstract class PluginSelectorBase {

    public final Context hostContext;

    public PluginSelectorBase(Context context) {
        this.hostContext = context;
    }
}
