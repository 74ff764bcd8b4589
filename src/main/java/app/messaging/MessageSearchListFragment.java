/*
 * Shows message search results for one thread as a Litho list inside a larger search host.
 * onFragmentCreate restores the query, thread key and surface from saved state, and attachSearch
 * wires in the host, component helper, impression tracker and results provider. onThreadAction
 * then sets a new query and thread, and render builds the list with its data source, loading,
 * empty and error states. The shared resultsBuilder collects result items for the data source,
 * snapshotResults and getSearchResultItems. render needs lithoView and componentContext, which
 * onCreateView creates just before calling it, and onDestroyView clears the view again.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.nornevia.extension.LocalChatSearch;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchResultsRendered;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class MessageSearchListFragment extends BaseFragment4 implements ThreadListSource2, ThreadSearchListener {
   public static final String __redex_internal_original_name = "MessageSearchM4MessageListFragment";
   /**
    * Rises by one on each call of observeThreadSummary and is handed to the observer created in
    * that call, so each observer carries the number of its own registration.
    */
   public int observerGeneration;
   public LiveData threadSummaryLiveData;
   public Observer threadSummaryObserver;
   public FbUserSession fbUserSession;
   public LithoView lithoView;
   public ThreadKey threadKey;
   public ThreadSummary threadSummary;
   public ResultsProvider resultsProvider;
   public Function0 callback;
   public Provider4 searchConfigProvider;
   public _26o componentContext;
   public ImpressionTracker2 impressionTracker;
   public SearchHost searchHost;
   public ComponentHelper componentHelper;
   public String query;
   /**
    * Shared item collector: the data source built in render is given it, and snapshotResults and
    * getSearchResultItems turn its contents into lists.
    */
   public final ListItemBuilder2 resultsBuilder = RectFactory.createListItemBuilder();
   public SearchSurface2 searchSurface = SearchSurface2.UNKNOWN;
   public final ServiceLocator7 searchLoggerService = ProviderFactory2.get(81977);
   public ImmutableList cachedResults = ImmutableList.of();
   /**
    * Starts true so the first snapshotResults call builds a list, and render sets it true again so
    * the next snapshot rebuilds.
    */
   public boolean resultsDirty = true;
   public int firstVisibleIndex = -1;
   public int lastVisibleIndex = -1;
   /**
    * Starts at -1 and is set back to -1 by onThreadAction; render passes it to both result
    * callbacks, so they share one value.
    */
   public final AtomicInteger renderedPosition = new AtomicInteger(-1);
   /**
    * Starts at 0 and is reset to 0 by onThreadAction; render shares it between the data source and
    * the page callback.
    */
   public final AtomicInteger loadedPageCount = new AtomicInteger(0);
   public boolean isFirstRender = true;
   public boolean isFirstResultsLoad = true;
   public final RenderListener renderListener = new RenderListener(this, 9);
   public final LoadStatusListener loadStatusListener = new LoadStatusListener(this, 5);
   public final ClickHandler clickHandler = new ClickHandlerImpl(this);
   public final TryAgainButtonListener tryAgainListener = new ItemSelectionHandler(this, 6);

   /**
    * Replaces any earlier LiveData subscription and subscribes again only if the summary still
    * needs loading. It does nothing while threadKey or fbUserSession is null, for example after a
    * fresh create with no saved state.
    */
   private final void observeThreadSummary() {
      ThreadKey key = this.threadKey;
      if (key != null) {
         FbUserSession session = this.fbUserSession;
         if (session != null) {
            ThreadSummary summary = this.threadSummary;
            Observer observer = this.threadSummaryObserver;
            if (observer != null) {
               LiveData liveData = this.threadSummaryLiveData;
               if (liveData != null) {
                  // The old observer is removed before a new one is added, so at most one observer
                  // from this method is active at a time.
                  liveData.removeObserver(observer);
               }
            }

            this.threadSummaryObserver = null;
            this.threadSummaryLiveData = null;
            // Increments even when no new observer is registered, so an older observer's
            // generation no longer matches the field.
            int generation = ++this.observerGeneration;
            // Load the summary when it is missing, or when a group-like thread has fewer than two entries
            if (summary == null || summary.threadKey.isGroupLike() && summary.participants.size() < 2) {
               LiveData liveData = ThreadRepositories.getInstance().getThreadSummaryLiveData(session, key);
               ThreadSummaryObserver summaryObserver = new ThreadSummaryObserver(liveData, key, summary, this, generation);
               this.threadSummaryLiveData = liveData;
               this.threadSummaryObserver = summaryObserver;
               // Observing with the fragment as lifecycle owner ties the subscription to the
               // fragment's lifecycle.
               liveData.observe(this, summaryObserver);
            }
         }
      }
   }

   /**
    * Rebuilds cachedResults only when resultsDirty is set. Two calls with no render between them
    * build the list once; the second call keeps the cached list.
    */
   public static final void snapshotResults(MessageSearchListFragment fragment) {
      if (fragment.resultsDirty) {
         ImmutableList results = fragment.resultsBuilder.build().asList();
         Preconditions2.checkResultNotNull(results);
         fragment.cachedResults = results;
         fragment.resultsDirty = false;
      }
   }

   /**
    * Returns silently unless the query, summary, component helper, LithoView, impression tracker,
    * session and component context are all set. The dirty flag and visible range are still reset
    * first, so a skipped render still forces the next snapshot to rebuild.
    */
   public static final void render(MessageSearchListFragment fragment) {
      fragment.resultsDirty = true;
      fragment.firstVisibleIndex = -1;
      fragment.lastVisibleIndex = -1;
      if (fragment.query != null && fragment.threadSummary != null && fragment.componentHelper != null && fragment.lithoView != null && fragment.impressionTracker != null
            && fragment.fbUserSession != null && fragment.componentContext != null) {
         Provider4 configProvider = fragment.searchConfigProvider;
         if (configProvider != null) {
            SearchFeatureConfig config = (SearchFeatureConfig) configProvider.get();
            boolean featureEnabled;
            // featureEnabled is true only when a config exists and its gate reports enabled; a
            // null config counts as disabled.
            if (config != null) {
               boolean enabled = config.gate.isEnabled();
               featureEnabled = true;
               if (!enabled) {
                  featureEnabled = false;
               }
            } else {
               featureEnabled = false;
            }

            ImpressionTracker2 tracker = fragment.impressionTracker;
            ThreadSummary summary = fragment.threadSummary;
            ComponentHelper helper = fragment.componentHelper;
            _26o context = fragment.componentContext;
            FbUserSession session = fragment.fbUserSession;
            if (tracker != null && helper != null && summary != null && context != null && session != null) {
               LithoView view = fragment.lithoView;
               if (view != null) {
                  ListComponentBuilder listBuilder = ListComponent.create(context);
                  String currentQuery = fragment.query;
                  if (currentQuery == null) {
                     currentQuery = "";
                  }

                  ThreadSummary currentSummary = fragment.threadSummary;
                  ThreadKey key;
                  Long threadId;
                  if (currentSummary != null && (key = currentSummary.threadKey) != null) {
                     threadId = ThreadKeys.getThreadId(key);
                  } else {
                     threadId = null;
                  }

                  // String.valueOf on a null Long gives the text "null", so a thread id of 42
                  // becomes "42" and a missing key becomes "null".
                  String threadIdString = String.valueOf(threadId);
                  Object searchService = Services.getService(82400);
                  ListItemBuilder2 builder = fragment.resultsBuilder;
                  SearchSurface2 surface = fragment.searchSurface;
                  AtomicInteger position = fragment.renderedPosition;
                  AtomicInteger pageCount = fragment.loadedPageCount;
                  ClickHandler handler = fragment.clickHandler;
                  Preconditions2.checkDependencyNotNull(searchService);
                  Preconditions2.checkBuilderNotNull(builder);
                  Preconditions2.checkSurfaceNotNull(surface);
                  Preconditions2.checkCounterNotNull(position);
                  Preconditions2.checkNotNullAt(pageCount, 12);
                  // Both callbacks get the same click handler and rendered-position counter, and
                  // the page callback also gets the page counter shared with the data source.
                  SearchResultCallback resultCallback = new SearchResultCallback(handler, position, 1);
                  SearchPageCallback pageCallback = new SearchPageCallback(1, session, handler, pageCount, position);
                  SearchListConfig listConfig = new SearchListConfig();
                  // The data source gets the shared builder, counters, tracker and the non-null
                  // query (an empty string when none is set), so the results it produces feed
                  // snapshotResults and getSearchResultItems.
                  listConfig.dataSource = new MessageSearchDataSource(session, searchService, pageCount, builder, helper, summary, surface, tracker, currentQuery, threadIdString, 0, featureEnabled);
                  listConfig.resultCallback = resultCallback;
                  listConfig.pageCallback = pageCallback;
                  listBuilder.listConfig(listConfig);
                  listBuilder.showLoadingIndicator(true);
                  ListComponent component = listBuilder.component;
                  // Pagination is set on the built component directly, not through the builder.
                  component.paginationEnabled = true;
                  listBuilder.renderListener(fragment.renderListener);
                  LoadingComponentBuilder loadingBuilder = LoadingComponent.create(context);
                  loadingBuilder.session(session);
                  loadingBuilder.colorScheme(RectFactory.getColorScheme(82400));
                  listBuilder.loadingComponent(loadingBuilder.build());
                  // Empty state: a centered text
                  ContainerBuilder emptyState = Container.create(fragment.componentContext, 0);
                  emptyState.alignment = Alignment.CENTER;
                  TextBuilder text = TextComponents.create(fragment.componentContext, false);
                  text.textRes(2132021492);
                  text.textAlignCenter();
                  text.bodyStyle();
                  text.colorScheme(RectFactory.getColorScheme(82400));
                  text.secondaryColor();
                  text.wrapContent();
                  emptyState.child(text);
                  component.emptyComponent = emptyState.build();
                  FbUserSession currentSession = fragment.fbUserSession;
                  if (currentSession == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  if (fragment.componentContext == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  String searchQuery = fragment.query;
                  if (searchQuery == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  MigColorScheme scheme = RectFactory.getColorScheme(82400);
                  if (fragment.componentHelper == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  TryAgainButtonListener retryListener = fragment.tryAgainListener;
                  Preconditions2.checkSchemeNotNull(scheme);
                  Preconditions2.checkDependencyNotNull(retryListener);
                  // The error state's style follows the same feature flag as the data source, and
                  // its retry action goes to tryAgainListener.
                  SearchStyle style = (SearchStyle) (featureEnabled ? EnabledSearchStyle.INSTANCE : DefaultSearchStyle.INSTANCE);
                  listBuilder.errorState(new ErrorStateConfig(null, currentSession, null, null, null, style, null, retryListener, scheme, null, searchQuery, true, true));
                  listBuilder.prepare();
                  // Hands the finished list component to the LithoView, replacing whatever it
                  // showed before.
                  view.A13(listBuilder.build());
                  return;
               }
            }
         }
      }
   }

   /**
    * Collects one RenderedResult per item whose unwrapped model yields a MessageSearchResult, then
    * logs them all as one SearchResultsRendered event. For example, three items of which two give
    * message results produce one event with two entries. Nothing is logged when the list yields no
    * results.
    */
   public static final void logRenderedResults(MessageSearchListFragment fragment, List list) {
      ArrayList renderedResults = CollectionFactory.newArrayList();
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         WrappedListItem wrapper;
         // Unwrap nested items until the message result is reached
         for (ListItem item = (ListItem) iterator.next(); item instanceof WrappedListItem; item = wrapper.inner) {
            wrapper = (WrappedListItem) item;
            ItemModel model = wrapper.model;
            if (model instanceof SubSpecLambdaKt) {
               SubSpecLambdaKt lambda = (SubSpecLambdaKt) model;
               Object result = lambda.function.apply(lambda.input);
               if (result instanceof MessageSearchResult) {
                  MessageSearchResult searchResult = (MessageSearchResult) result;
                  if (searchResult != null) {
                     String messageId = searchResult.messageId;
                     renderedResults.add(new RenderedResult(messageId, "message", "matched_messages"));
                  }
               }
               // Stops unwrapping this item at the first model of this kind, whether or not it
               // gave a message result; items whose wrappers never reach such a model add nothing.
               break;
            }
         }
      }

      if (!renderedResults.isEmpty()) {
         ServiceLocator7.ensureLoaded(fragment.searchLoggerService);
         FbUserSession session = fragment.fbUserSession;
         if (session == null) {
            // A missing session at this point throws instead of dropping the event.
            throw CollectionFactory.throwNullIllegalState();
         }

         ImmutableList results = ImmutableList.copyOf(renderedResults);
         String surfaceName = SearchSurfaces.toLoggingName(fragment.searchSurface);
         SearchPerfLogger.log(session, new SearchResultsRendered(results, surfaceName));
      }
   }

   @Override
   public final void onFragmentCreate(Bundle state) {
      // Registered before the session and config are read, so the listener is in place for the
      // fragment's whole life.
      FragmentResultBridge.register(this, this.loadStatusListener);
      this.searchConfigProvider = ProviderFactory2.get(131358);
      this.fbUserSession = UserSession.get(this);
      if (state != null) {
         this.query = state.getString("query_key");
         this.threadKey = (ThreadKey) MessagingUtils.getThreadKeyParcelable(state);
         String surfaceName = state.getString("surface_key");
         // Linear scan for the surface whose name equals the saved one; a saved name that matches
         // none, or a missing one, falls back to UNKNOWN.
         SearchSurface2[] surfaces = SearchSurface2.values();
         int length = surfaces.length;
         int index = 0;

         while(true) {
            SearchSurface2 surface;
            if (index < length) {
               surface = surfaces[index];
               if (!Preconditions2.areEqual(surface.surfaceName, surfaceName)) {
                  ++index;
                  continue;
               }
            } else {
               surface = SearchSurface2.UNKNOWN;
            }

            this.searchSurface = surface;
            break;
         }
      }

      // Runs with or without saved state; without it threadKey is still null, so no observer is
      // registered until onThreadAction supplies a key.
      this.observeThreadSummary();
   }

   @Override
   public final ImmutableList getSearchResultItems() {
      ResultsProvider provider = this.resultsProvider;
      ImmutableList results;
      if (provider == null) {
         results = ImmutableList.of();
      } else {
         ImmutableList allResults = this.resultsBuilder.build().asList();
         Preconditions2.checkResultNotNull(allResults);
         results = provider.filter(allResults);
      }

      Builder builder = ImmutableList.builder();
      Iterator iterator = CollectionFactory.iterator(results);

      while(iterator.hasNext()) {
         SubSpecLambdaKt item = (SubSpecLambdaKt) iterator.next();
         Object value = item.function.apply(item.input);
         if (value != null) {
            builder.add(value);
         }
      }

      return builder.build();
   }

   @Override
   public final void attachSearch(FbUserSession fbUserSession, SearchSurface2 searchSurface, SearchHost searchHost, ComponentHelper controller) {
      Preconditions2.checkNotNullAt(searchHost, 1);
      Preconditions2.checkSessionNotNull(fbUserSession);
      this.componentHelper = controller;
      controller.owner = this;
      this.searchHost = searchHost;
      this.impressionTracker = SearchHost.getRegistration(searchHost, "MessageSearchM4MessageListFragment").impressionTracker;
      (this.resultsProvider = SearchHost.getRegistration(searchHost, "MessageSearchM4MessageListFragment").resultsProvider).source.state.reset();
      // Marks this fragment active in the host; onDestroyView marks it inactive again under the
      // same tag.
      searchHost.setFragmentActive("MessageSearchM4MessageListFragment", true);
      this.searchSurface = searchSurface;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
      int traceId = TraceLogger2.begin(1191214342);
      // The LithoView and component context must exist before render runs, because render returns
      // early when either is null.
      LithoViewContext viewContext = (this.lithoView = LithoViews.create(this)).A0B;
      this.componentContext = new _26o(viewContext);
      render(this);
      ComponentHelper helper = this.componentHelper;
      if (helper != null) {
         // Sets the owner again after the view exists, since onDestroyView clears it.
         helper.owner = this;
      }

      LithoView view = this.lithoView;
      // Closes the trace section opened at the start of this method.
      TraceLogger2.end(-524109953, traceId);
      return view;
   }

   @Override
   public final void onDestroyView() {
      int traceId = TraceLogger2.begin(48774223);
      super.onDestroyView();
      ComponentHelper helper = this.componentHelper;
      if (helper != null) {
         // Clearing the owner and lithoView here makes later render calls return early until
         // onCreateView runs again.
         helper.owner = null;
      }

      SearchHost host = this.searchHost;
      if (host != null) {
         host.setFragmentActive("MessageSearchM4MessageListFragment", false);
      }

      this.lithoView = null;
      TraceLogger2.end(224009500, traceId);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Preconditions2.checkParameterNotNull(outState);
      super.onSaveInstanceState(outState);
      String currentQuery = this.query;
      if (currentQuery != null) {
         outState.putString("query_key", currentQuery);
      }

      ThreadKey key = this.threadKey;
      if (key != null) {
         outState.putParcelable("thread_key", key);
      }

      outState.putString("surface_key", this.searchSurface.surfaceName);
   }

   @Override
   public final void onSearchQuery(String query) {
   }

   @Override
   public final void onThreadAction(ThreadSummary thread, String query) {
      this.renderedPosition.set(-1);
      this.loadedPageCount.set(0);
      this.query = query;
      this.threadSummary = thread;
      ThreadKey key = thread.threadKey;
      LocalChatSearch.query(key, query);
      this.threadKey = key;
      // Re-subscribes for the new thread's summary, dropping the observer registered for the
      // previous one.
      this.observeThreadSummary();
   }

   @Override
   public final void onViewCreated(View view, Bundle state) {
      LocalChatSearch.attach(view);
      Preconditions2.checkParameterNotNull(view);
      super.onViewCreated(view, state);
      View rootView = this.getView();
      if (rootView != null) {
         // The background comes from the current color scheme.
         MessagingUtils2.setBackgroundFromScheme(rootView, RuntimeHelpers.colorScheme());
      }

      SearchRegistrar registrar = ExecutorHolder4.getSearchRegistrar();
      FbUserSession session = this.fbUserSession;
      if (session == null) {
         throw CollectionFactory.throwNullIllegalState();
      } else {
         // Needs the session set in onFragmentCreate; a null session throws instead of skipping
         // registration.
         registrar.register(session, this, new ColorSchemeRefresher(this, 9));
      }
   }
}
