package app.messaging;

import android.content.Context;

// ─── Context & Config ───

/** Context with two configuration objects */
public final class ContextConfigHolder {
    /**
     * config and settings are distinct types, so they cannot be swapped by mistake.
     */
    public ContextConfig config;
    public Context context;
    public ContextSettings settings;
}
