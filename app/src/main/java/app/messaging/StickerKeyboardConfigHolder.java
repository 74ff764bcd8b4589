/*
 * Builds a StickerKeyboardConfig for one registry name, filling it with shared INSTANCE singletons
 * plus the caller's context, session and picker callbacks, then exposes it through the final
 * config field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class StickerKeyboardConfigHolder {
    public final StickerKeyboardConfig config;

    public StickerKeyboardConfigHolder(Context context,
                                       FbUserSession fbUserSession,
                                       StickerPickerCallbacks stickerPickerCallbacks,
                                       String string) {
        // Only the exact name "StickerLSKeyboard" passes, and the match is case-sensitive; any
        // other name throws, and a null name throws NullPointerException from equals.
        if (!string.equals("StickerLSKeyboard")) {
            throw MessagingUtils2.invalidRegistryName(string);
        }

        StickerKeyboardConfig config = new StickerKeyboardConfig();
        config.gatekeeperStore = GatekeeperStore.INSTANCE;
        config.traceSession = TraceSession3.INSTANCE;
        // index starts at -1 rather than the int default of 0.
        config.index = -1;
        config.configDefaults = ConfigDefaults.INSTANCE;
        config.context = context;
        config.fbUserSession = fbUserSession;
        config.stickerPickerCallbacks = stickerPickerCallbacks;
        // store fence: publish the fields before the config is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.config = config;
    }
}
