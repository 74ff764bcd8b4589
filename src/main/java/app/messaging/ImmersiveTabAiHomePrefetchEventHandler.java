/*
 * Starts a threading bottom sheet for the AI studio tab when the screen is created. Only the event
 * name is checked: on OnCreate it gets a launcher for the stored session and launches it with the
 * context and AgentSurface.AI_STUDIO_TAB. The event object itself is not read. Other names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ImmersiveTabAiHomePrefetchEventHandler implements EventHandler4 {
    public final FbUserSession userSession;
    public final Context context;

    @Override
    public String getHandlerName() {
        return "ImmersiveTabAiHomePrefetchEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        Preconditions.checkNotNullString(name); // type

        if (!name.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnCreate")) {
            throw MessagingUtils2.internalEventError(name);
        }
        FbUserSession session = this.userSession;
        // The launcher is obtained from the session on every call and is not cached in a field.
        ThreadingBottomSheetLauncher bottomSheetLauncher = ThreadingBottomSheetLauncher.get(session);
        bottomSheetLauncher.launch(context, AgentSurface.AI_STUDIO_TAB, session);
    }

    @NeverInline
    public ImmersiveTabAiHomePrefetchEventHandler(FbUserSession userSession, Context context) {
        this.context = context;
        this.userSession = userSession;
    }
}
