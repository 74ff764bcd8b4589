package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

// ─── UI Config ───

/** Context, session store, color scheme, and label */
public final class ContextColorSchemeHolder {
    /**
     * colorScheme is an interface type; the context is held strongly.
     */
    public MigColorScheme colorScheme;
    public Context context;
    public ServiceLocator7 sessionStore;
    public String label;
}
