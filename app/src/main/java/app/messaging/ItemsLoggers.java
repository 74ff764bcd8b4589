package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

/**
 * The plugin set that SecondaryDataHolder builds for the hook "All": the three shared singletons,
 * the app context, the thread's secondary data and the logged-in session.
 */
public final class ItemsLoggers {
    public GatekeeperDefaults gatekeeperDefaults;
    public PluginRegistry pluginRegistry;
    public RuntimeMetrics runtimeMetrics;
    public Context context;
    public ParcelableSecondaryData secondaryData;
    public FbUserSession session;
}
