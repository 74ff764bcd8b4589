/*
 * Builds a ContextSessionPlugins for the hook "All", carrying only the shared singletons, the
 * logged-in session and the app context. Any other hook throws ExceptionUtil.forUnknownName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class ContextSessionHolder9 {
    public final ContextSessionPlugins contextSession;

    public ContextSessionHolder9(Context appContext, FbUserSession loggedInUserSession, String hook) {
        if (hook.equals("All")) {
            ContextSessionPlugins builder = new ContextSessionPlugins();
            builder.gatekeeperDefaults = GatekeeperDefaults.instance;
            builder.pluginRegistry = PluginRegistry.instance;
            builder.runtimeMetrics = RuntimeMetrics.instance;
            builder.session = loggedInUserSession;
            builder.context = appContext;
            // Comes after both per-call fields are set and before the final field is assigned, the
            // same order as the other holders.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.contextSession = builder;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}
