/*
 * Builds an ItemsLoggers for the hook "All", giving it the shared singletons, the app context, the
 * secondary data and the logged-in session. Any other hook throws ExceptionUtil.forUnknownName.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import redex.$StoreFenceHelper;

public final class SecondaryDataHolder {
    public final ItemsLoggers secondaryData;

    public SecondaryDataHolder(Context appContext, FbUserSession loggedInUserSession, ParcelableSecondaryData secondaryData, String hook) {
        if (hook.equals("All")) {
            ItemsLoggers builder = new ItemsLoggers();
            builder.gatekeeperDefaults = GatekeeperDefaults.instance;
            builder.pluginRegistry = PluginRegistry.instance;
            builder.runtimeMetrics = RuntimeMetrics.instance;
            builder.context = appContext;
            builder.secondaryData = secondaryData;
            // The constructor's loggedInUserSession becomes the builder's session field.
            builder.session = loggedInUserSession;
            // Placed after the builder is complete and before this.secondaryData is set.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.secondaryData = builder;
            return;
        }
        throw ExceptionUtil.forUnknownName(hook);
    }
}
