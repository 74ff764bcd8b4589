/*
 * Builds a ThreadViewPlugin and keeps it in threadView: the plugin gets the shared
 * GatekeeperDefaults, PluginRegistry and TraceSession3 singletons, then the caller's context,
 * fragment manager, provider handle, session, LithoView, thread key, secondary data and
 * HatchKitContent. Only the registry name "All" is accepted.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ThreadViewFactory3 {

    public final ThreadViewPlugin threadView;

    public ThreadViewFactory3(Context context, FragmentManager fragmentManager, FbUserSession session,
            LithoView threadViewBase, ProviderHandle threadViewInteractor, ThreadKey threadViewParams,
            HatchKitContent optinOnClickCallback, ParcelableSecondaryData threadViewParamsFactoryProvider, String mimeType) {
        // Any other name, including a different letter case, throws the exception built by
        // MessagingUtils2.invalidRegistryName before a plugin exists; a null name throws a
        // NullPointerException here.
        if (!mimeType.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(mimeType);
        }
        ThreadViewPlugin view = new ThreadViewPlugin();
        view.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        view.pluginRegistry = PluginRegistry.INSTANCE;
        view.traceSession = TraceSession3.INSTANCE;
        view.context = context;
        view.fragmentManager = fragmentManager;
        view.providerHandle = threadViewInteractor;
        view.userSession = session;
        view.lithoView = threadViewBase;
        view.threadKey = threadViewParams;
        view.secondaryData = threadViewParamsFactoryProvider;
        view.hatchKitContent = optinOnClickCallback;
        // Volatile write once every plugin field is set; earlier stores cannot be reordered past a
        // volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.threadView = view;
    }
}
