/*
 * Gathers, for one session and context, a menu item filter that wraps this object, a
 * PageCacheHolder, three handles from ServiceLocator8.create, a CommunityActionRouter that
 * FrxLauncherFactory builds for the context, a link handler handle from ProviderFactory2 and an
 * FrxViewModelFactory. The constructor registers this listener with the given registry after those
 * lookups and before it stores callbacks, bindings and config.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FrxComponents extends BaseActivityResultListener {
   public final FbUserSession userSession;
   public final Context context;
   public final MenuItemFilter listenerAdapter;
   public final PageCacheHolder pageCacheHolder;
   public final ServiceLocator7 threadStore;
   public final ServiceLocator7 pageStore;
   public final ServiceLocator7 userStore;
   public final CommunityActionRouter launcher;
   public final ServiceLocator7 linkHandlerRef;
   public final FrxViewModelFactory viewModelFactory;
   public final ThreadViewDependencies2 callbacks;
   public final ThreadSettingsThemeProvider bindings;
   public final ThreadSettingsThreadKeyProvider config;

   public FrxComponents(Context context, FbUserSession userSession, ListenerRegistry dispatcherRegistry, ThreadViewDependencies2 callbacks, ThreadSettingsThemeProvider bindings, ThreadSettingsThreadKeyProvider config) {
      this.userSession = userSession;
      this.context = context;
      // The filter receives this object before the constructor has finished assigning its
      // remaining fields.
      this.listenerAdapter = new MenuItemFilterImpl(this, 2);
      ServiceLocator5.get(231803);
      this.pageCacheHolder = new PageCacheHolder(context);
      this.threadStore = ServiceLocator8.create(115109);
      this.pageStore = ServiceLocator8.create(82688);
      this.userStore = ServiceLocator8.create(148546);
      this.launcher = ((FrxLauncherFactory)ServiceLocator5.get(66018)).createLauncher(context);
      this.linkHandlerRef = ProviderFactory2.create(147888);
      this.viewModelFactory = (FrxViewModelFactory)ServiceLocator6.get(115038);
      dispatcherRegistry.register(this);
      this.callbacks = callbacks;
      this.bindings = bindings;
      this.config = config;
   }
}
