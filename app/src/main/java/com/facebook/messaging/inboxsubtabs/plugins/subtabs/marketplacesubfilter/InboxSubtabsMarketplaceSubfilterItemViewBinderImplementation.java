/*
 * Holds what a marketplace subfilter item view needs: the plugin host, component context,
 * lifecycle owner, fragment manager and session, plus three providers and an InboxCounts service
 * looked up at construction. Only the constructor has logic; it null-checks its inputs and stores
 * them.
 */
package com.facebook.messaging.inboxsubtabs.plugins.subtabs.marketplacesubfilter;

import app.messaging.ComponentContext;
import app.messaging.ComponentRegistry2;
import app.messaging.InboxCounts;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation {
   public final ComponentRegistry2 pluginHost;
   public final ComponentContext viewContext;
   public final LifecycleOwner lifecycleOwner;
   public final FragmentManager lifecycleScope;
   public final FbUserSession userSession;
   public final InboxCounts subfilterConfig;
   public final ServiceLocator7 userScopedProvider;
   public final ServiceLocator7 contextProvider;
   public final ServiceLocator7 sessionProvider;

   /**
    * All five arguments are null-checked before any field is assigned, so a null input fails
    * before any provider is created. The indices given to checkNotNullParameter do not follow the
    * parameter order.
    */
   public InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation(FragmentManager host, LifecycleOwner owner, FbUserSession session, ComponentRegistry2 registry, ComponentContext componentContext) {
      Preconditions2.checkNotNullParameter(componentContext, 0);
      Preconditions2.checkNotNullParameter(registry, 1);
      Preconditions2.checkNotNullParameter(session, 2);
      Preconditions2.checkNotNullParameter(host, 3);
      Preconditions2.checkNotNullParameter(owner, 4);
      this.viewContext = componentContext;
      this.pluginHost = registry;
      this.userSession = session;
      this.lifecycleScope = host;
      this.lifecycleOwner = owner;
      this.userScopedProvider = ProviderFactory2.forId(114861);
      this.contextProvider = ProviderFactory2.forId(114862);
      this.sessionProvider = ProviderFactory2.forId(114863);
      // The counts object comes from the registry passed in, so this binder sees whatever
      // InboxCounts that registry holds for this key.
      this.subfilterConfig = (InboxCounts)registry.getService(131363);
   }
}
