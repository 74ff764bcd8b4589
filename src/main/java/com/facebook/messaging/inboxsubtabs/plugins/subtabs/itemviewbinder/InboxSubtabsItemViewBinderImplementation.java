/*
 * Binds the inbox subtab row by working out which subtabs to show from stored counts, mapping a
 * requested filter to a tab position, and pushing a selection to the tab row state, the segmented
 * controller and the tab listener. getSubtabs feeds indexOfSubtab, which selectSubtab uses, so an
 * unmatched filter falls back to position 0 rather than -1. initMarketplaceLoader lazily creates
 * and starts a single marketplace loader when the session is eligible. segmentedController and
 * tabSelectedListener are not set by the constructor and must be assigned before selectSubtab
 * runs.
 */
package com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemviewbinder;

import app.messaging.CacheStore;
import app.messaging.ComponentContext;
import app.messaging.ComponentHandle;
import app.messaging.ComponentRegistry2;
import app.messaging.ExceptionFactory;
import app.messaging.FilterType;
import app.messaging.IndexCallback;
import app.messaging.InboxCounts;
import app.messaging.ThreadRowContext;
import app.messaging.InboxSubtabsCallback;
import app.messaging.InboxSubtabsCallbackImpl;
import app.messaging.LazyFactory2;
import app.messaging.LazyFlowSource;
import app.messaging.LazyValue4;
import app.messaging.LoaderCallback;
import app.messaging.MarketplaceEligibility;
import app.messaging.MarketplaceLoader;
import app.messaging.MarketplaceLoaderTask;
import app.messaging.MarketplaceStates;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.SegmentedController;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SubtabsEventSink;
import app.messaging.SubtabsProvider;
import app.messaging.TabRowUpdater;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class InboxSubtabsItemViewBinderImplementation {
   public final ComponentRegistry2 pluginHost;
   public final ComponentContext viewContext;
   public final FbUserSession userSession;
   public final ThreadRowContext itemViewState;
   /**
    * Left null by the constructor; selectSubtab throws if it is still unset.
    */
   public SegmentedController segmentedController;
   /**
    * Created at most once by initMarketplaceLoader, and only for an eligible session; while it is
    * null, that method rechecks eligibility on each call.
    */
   public MarketplaceLoader marketplaceLoader;
   public IndexCallback tabSelectedListener;
   public final Context context;
   public final ServiceLocator7 threadListProvider;
   public final ServiceLocator7 threadRowProvider;
   public final ServiceLocator7 inboxSubtabsProvider;
   public final ServiceLocator7 inboxMarketplaceProvider;
   public final ServiceLocator7 serviceProvider;
   public final ServiceLocator7 subtabsLazy;
   public final ServiceLocator7 sessionLazy;
   public final ServiceLocator7 marketplaceEligibilityLazy;
   public final InboxSubtabsCallback subtabCallback;
   public final SubtabsEventSink subtabsEventSink;
   public final ComponentHandle subtabConfig;
   public final LazyValue4 lazySubtabItems;
   public final InboxCounts subtabCounts;
   public final LazyValue4 lazySubtabCounts;
   public int selectedIndex;
   public FilterType selectedSubtab;
   public final ServiceLocator7 tabListProvider;
   public final ServiceLocator7 tabStateProvider;

   public InboxSubtabsItemViewBinderImplementation(FbUserSession session, ComponentRegistry2 registry, ComponentContext componentContext, ThreadRowContext source) {
      Preconditions2.checkNotNullParameter(componentContext, 0);
      Preconditions2.checkNotNullParameter(registry, 1);
      Preconditions2.checkNotNullParameter(session, 2);
      this.viewContext = componentContext;
      this.pluginHost = registry;
      this.userSession = session;
      this.itemViewState = source;
      this.context = componentContext.androidContext;
      this.threadListProvider = ProviderFactory2.forId(114861);
      this.threadRowProvider = ProviderFactory2.forId(114862);
      this.inboxSubtabsProvider = ProviderFactory2.forId(114863);
      this.inboxMarketplaceProvider = ProviderFactory2.forId(114864);
      this.serviceProvider = ServiceLocator8.forId(229517);
      this.subtabsLazy = ServiceLocator4.forSession(session, 131361);
      this.sessionLazy = ServiceLocator4.forSession(session, 229650);
      this.marketplaceEligibilityLazy = ProviderFactory2.forId(114865);
      this.subtabCallback = new InboxSubtabsCallback(this);
      this.subtabsEventSink = new InboxSubtabsCallbackImpl(this);
      this.selectedSubtab = FilterType.ALL;
      this.subtabConfig = new ComponentHandle(0);
      this.tabListProvider = ProviderFactory2.forId(16433);
      this.tabStateProvider = ProviderFactory2.forId(16434);
      this.lazySubtabItems = LazyFactory2.lazy(new LazyFlowSource(this, 65));
      // The counts object is fetched once here; getSubtabs rereads its count and limit fields on
      // every call.
      this.subtabCounts = (InboxCounts)registry.getService(131363);
      this.lazySubtabCounts = LazyFactory2.lazy(new LazyFlowSource(this, 64));
   }

   /**
    * Returns the subtab's position in the current list. A marketplace sub-filter that is not
    * itself listed maps to the MARKETPLACE tab's position, and anything still unmatched maps to 0.
    * With [ALL, UNREAD, MARKETPLACE], UNREAD gives 1, an unlisted marketplace filter gives 2, and
    * an unlisted other filter gives 0.
    */
   public static final int indexOfSubtab(InboxSubtabsItemViewBinderImplementation binder, FilterType subtab) {
      List subtabs = getSubtabs(binder);
      int index = subtabs.indexOf(subtab);
      if (index == -1) {
         if (!MarketplaceStates.isMarketplaceFilter(subtab)) {
            return 0;
         }

         // Marketplace sub-filters fall back to the marketplace tab
         index = subtabs.indexOf(FilterType.MARKETPLACE);
      }

      // The index is -1 here only when the subtab was a marketplace filter and the MARKETPLACE tab
      // is also missing from the list.
      if (index != -1) {
         return index;
      } else {
         return 0;
      }
   }

   /**
    * Asks the subtabs provider for the list using two flags derived from the counts: above-limit
    * when count exceeds limit, and has-any when count is positive. Count 5 with limit 3 gives true
    * and true, count 2 with limit 3 gives false and true, and count 0 with limit 3 gives false and
    * false.
    */
   public static final List getSubtabs(InboxSubtabsItemViewBinderImplementation binder) {
      SubtabsProvider provider = (SubtabsProvider)binder.subtabsLazy.provider.get();
      ThreadRowContext source = binder.itemViewState;
      InboxCounts counts = binder.subtabCounts;
      int count = counts.count;
      int limit = counts.limit;
      boolean aboveLimit = false;
      boolean hasAny;
      if (count > 0) {
         hasAny = true;
      } else {
         hasAny = false;
      }

      if (count > limit) {
         aboveLimit = true;
      }

      return provider.getSubtabs(source, aboveLimit, hasAny);
   }

   /**
    * Does nothing if a loader already exists or the session is not eligible. A loader is stored
    * only for an eligible session, so the eligibility check repeats on every call until one is
    * stored.
    */
   public static final void initMarketplaceLoader(InboxSubtabsItemViewBinderImplementation binder) {
      if (binder.marketplaceLoader == null) {
         MarketplaceEligibility eligibility = (MarketplaceEligibility)binder.marketplaceEligibilityLazy.provider.get();
         FbUserSession session = binder.userSession;
         if (eligibility.isEligible(session)) {
            LoaderCallback callback = new LoaderCallback(binder, 0);
            MarketplaceLoader loader = new MarketplaceLoader(session, callback);
            // Starts the loader only once
            if (!loader.started) {
               loader.started = true;
               ((CacheStore)ServiceLocator7.resolve(loader.storeProvider)).subscribe(new MarketplaceLoaderTask(loader, 6));
               MarketplaceLoader.load(loader);
            }

            // The loader is stored whether or not the started branch above ran.
            binder.marketplaceLoader = loader;
         }
      }
   }

   /**
    * Resolves the filter to a position and writes it into the tab row state first, then moves the
    * controller and notifies the listener with the same index. If segmentedController or
    * tabSelectedListener is unset it throws, but only after the earlier updates have already been
    * applied.
    */
   public static final void selectSubtab(InboxSubtabsItemViewBinderImplementation binder, FilterType subtab) {
      int index = indexOfSubtab(binder, subtab);
      ComponentContext componentContext = binder.viewContext;
      TabRowUpdater.updateSelectedIndex(componentContext, binder.subtabConfig, index);
      SegmentedController controller = binder.segmentedController;
      if (controller != null) {
         controller.setSelectedIndex(index);
         IndexCallback listener = binder.tabSelectedListener;
         if (listener != null) {
            listener.onTabSelected(index);
         } else {
            Preconditions2.throwUninitializedProperty("tabSelectedListener");
            throw ExceptionFactory.createAndThrow();
         }
      } else {
         Preconditions2.throwUninitializedProperty("segmentedController");
         throw ExceptionFactory.createAndThrow();
      }
   }
}
