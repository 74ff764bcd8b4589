/*
 * Creates a ScreenRef, exposes an AiBotLaunchController, and is attached with a Context, an
 * AgentSurface and an FbUserSession.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface ScreenFactory {
    ScreenRef createScreen();

    AiBotLaunchController getController();

    void onAttach(Context context, AgentSurface agentSurface, FbUserSession fbUserSession);
}
