/*
 * Holds the tab configuration state for one session. It keeps lazy handles to preference, config,
 * data and tab-list services, plus volatile slots for the cached tab list and the config source
 * name, so a value written on one thread is seen on others.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class TabConfigStore {
    public volatile ImmutableList cachedTabs;
    public final ServiceLocator tabListProvider;
    public String configSource;
    public final ServiceLocator prefsProvider;
    public final ServiceLocator dataStore;
    public final ServiceLocator mobileConfigProvider;
    public volatile String configSourceName;
    public final LazyValue4 lazyConfig;
    public final Context appContext;
    public final FbUserSession session;

    public TabConfigStore(FbUserSession sessionIn) {
        Preconditions2.checkParam(sessionIn, 0);
        this.session = sessionIn;
        this.prefsProvider = ServiceLocator4.getForSession(sessionIn, 114976);
        this.mobileConfigProvider = ServiceLocator8.getLazy(131584);
        Application app = AppContextProvider.application;
        // Uses the already-set application when present and otherwise asks the provider for it, so
        // the data store below is bound to an application context.
        this.appContext = app != null ? app : AppContextProvider.getApplication();
        this.dataStore = ContextualProviderFactory.getForContext(this.appContext, 82542);
        this.tabListProvider = ServiceLocator8.getLazy(231874);
        this.lazyConfig = LazyFactory2.of(LazyMode.DEFAULT, new ThreadLabelProvider(this, 1));
        // The source label starts as the mobile config string until something changes it.
        this.configSource = "mobile_config";
    }
}
