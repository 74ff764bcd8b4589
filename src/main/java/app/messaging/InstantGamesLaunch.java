/*
 * Starts an instant games session. launchInstantGames first starts a tracker on the context
 * holder, then builds a launch descriptor with a fixed surface value. It hands that descriptor to
 * the launcher from deps, stops the tracker, and only then stores the listener on the holder.
 * equals and hashCode read the single surface field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class InstantGamesLaunch extends DataClassSuper {
    public String surface;
    
    public InstantGamesLaunch() {
        super(0);
    }
    
    public static void launchInstantGames(FbUserSession session, InstantGamesDeps deps, MessageSendListener listener,
            ContextHolder23 context, Map params) {
        // Start and stop use the same session and params and wrap the launch. If launch throws,
        // neither the stop call nor the listener assignment runs.
        ContextHolder23.getTracker(context).start(session, params);
        Context ctx = context.context;
        InstantGamesLaunch info = new InstantGamesLaunch();
        info.surface = "INSTANT_GAMES";
        // Store fence so the field write is published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The holder's Android Context must be non-null before it is passed to the launcher.
        Preconditions2.checkNotNull(ctx);
        ((InstantGamesLauncher) deps.launcher.getValue()).launch(ctx, info);
        ContextHolder23.getTracker(context).stop(session, params);
        // The listener is set only after the launch call returns.
        context.listener = listener;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstantGamesLaunch)) return false;
        InstantGamesLaunch o = (InstantGamesLaunch) other;
        return Preconditions2.areEqual(surface, o.surface) && Preconditions2.isAvailable();
    }
    
    @Override
    public int hashCode() {
        return CoroutineUtils.hashOrZero(surface);
    }
}
