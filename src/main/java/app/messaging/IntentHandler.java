/*
 * Decides whether the HatchKit launcher takes over an entry point or the caller's fallback runs.
 * tryHandle launches it when a launcher is given and is enabled for the session, and otherwise
 * invokes the fallback function. isLauncherEnabled checks a surface gate first and only then looks
 * the launcher up in the plugin registry.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

public final class IntentHandler {
    public static final IntentHandler INSTANCE = new IntentHandler(0);

    public IntentHandler() {
    }

    /**
     * A null or disabled launcher counts as "not handled", so the fallback runs exactly once in
     * that case and never after a launch.
     */
    public static final void tryHandle(Context context, View view, FbUserSession fbUserSession, ContentViewManager2 contentViewManager, HatchKitLauncher hatchKitLauncher, String entryPoint, Function0 function) {
        Preconditions2.checkNotNullContext(context);
        Preconditions2.checkNotNullSession(fbUserSession);
        if (hatchKitLauncher != null && hatchKitLauncher.isEnabled(fbUserSession)) {
            hatchKitLauncher.launch(context, view, fbUserSession, contentViewManager, entryPoint);
            return;
        }
        function.invoke();
    }

    public final boolean isLauncherEnabled(FbUserSession fbUserSession, LaunchSurface surface) {
        Preconditions2.checkNotNullArgument(fbUserSession, 0);
        // Only an ENABLED gate result reaches the registry lookup. A missing registry entry or a
        // launcher disabled for this session returns false.
        if (ModeResolver.resolve(surface) == GateResult.ENABLED) {
            HatchKitLauncher hatchKitLauncher = (HatchKitLauncher) PluginRegistry.lookup(549).orNull();
            if (hatchKitLauncher != null && hatchKitLauncher.isEnabled(fbUserSession)) {
                return true;
            }
        }
        return false;
    }

    public IntentHandler(int ignored) {
    }
}
