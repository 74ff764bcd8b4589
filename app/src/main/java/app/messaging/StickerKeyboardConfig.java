/*
 * Bundles the sticker keyboard's collaborators (gatekeeper store, trace session, defaults, Android
 * context, user session, picker callbacks) with an index as plain mutable fields, with no
 * behavior.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The configuration of the sticker keyboard, filled by StickerKeyboardConfigHolder.
 */
public final class StickerKeyboardConfig {
    public GatekeeperStore gatekeeperStore;
    public TraceSession3 traceSession;
    public int index;
    public ConfigDefaults configDefaults;
    public Context context;
    public FbUserSession fbUserSession;
    public StickerPickerCallbacks stickerPickerCallbacks;
}
