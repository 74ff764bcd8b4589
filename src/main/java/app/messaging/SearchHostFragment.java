/*
 * Hosts a search screen built around a ComposerController child fragment. onCreateView lays out a
 * view stub, a search container, an edit-history container, an overlay container and an optional
 * LithoView status bar; onViewCreated places the child in the search container, and
 * bindTabbedSearch, called from both onViewCreated and onAttachFragment, wires the child to a new
 * SearchController once both the child and the stub holder exist. Lifecycle callbacks then drive
 * that controller and a user flow, saving and restoring state under bundle keys, and
 * onFragmentDestroy unhooks every listener placed on the child.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.litho.LithoView;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneySessionEnd;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchSurfaceBack;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.widget.CustomLinearLayout;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

public final class SearchHostFragment extends BaseFragment4 implements SearchHostContract {
   public static final String __redex_internal_original_name = "M4SearchHostFragment";
   /**
    * Id of the user flow started in onStart; it stays 0 until then, and onStop and
    * logSearchJourneyEnd cancel whatever id it holds.
    */
   public long flowId;
   /**
    * Set in onFragmentCreate; hideKeyboard and logSearchJourneyEnd do nothing while it is null.
    */
   public Context appContext;
   public FbUserSession userSession;
   /**
    * Created in onCreateView only under the conditions checked there, so every user checks it for
    * null.
    */
   public LithoView lithoView;
   public SearchSettings searchConfig;
   public ComposerController tabbedSearchFragment;
   /**
    * Built by bindTabbedSearch and also stored on the child; null before binding and after
    * onFragmentDestroy, so each lifecycle use checks it.
    */
   public SearchController searchController;
   /**
    * When non-null, its item receives opened threads, search actions and color updates; each use
    * skips the call when it is null.
    */
   public ItemRefHolder searchHost;
   /**
    * Wraps the stub made in onCreateView; bindTabbedSearch needs it and passes the same holder to
    * the controller and the search params.
    */
   public LoadingIndicatorHolder stubHolder;
   public SearchJourneyLogger journeyLogger;
   /**
    * hasOpenedSearch and isReopen are restored in onFragmentCreate, set in onStart and saved in
    * onSaveInstanceState, so the one-time start in onStart is not repeated by a recreated
    * fragment.
    */
   public boolean hasOpenedSearch;
   public boolean isReopen;
   public final ServiceLocator7 userFlowLoggerProvider;
   public final ServiceLocator7 searchProvider;
   public final ServiceLocator7 fallbackProvider;
   public final FragmentKeyboardHelper nestedFragmentListener;
   public final GroupInviteJoinCallback searchCallbacks;
   public final ListenerHolderA2 searchSurfaceCallback;
   public final ResultListener6 resultListener;
   /**
    * Not final because onFragmentDestroy clears it; the controller reaches it only through a weak
    * reference.
    */
   public ListenerHolderB2 searchPresenter;
   public final ServiceLocator7 contextProvider;
   public final ServiceLocator7 sessionProvider;
   public final ServiceLocator7 lithoDataProvider;
   public final ServiceLocator7 executorProvider;
   public final ServiceLocator7 analyticsProvider;
   /**
    * Starts as the UNKNOWN value and is replaced from the fragment arguments in onFragmentCreate.
    */
   public String entryPoint;

   public SearchHostFragment() {
      this.userFlowLoggerProvider = ProviderFactory2.create(131105);
      this.searchProvider = ProviderFactory2.create(115884);
      this.fallbackProvider = ProviderFactory2.create(164257);
      this.nestedFragmentListener = new FragmentKeyboardHelper(this);
      this.searchCallbacks = new SearchCallbacksImpl(this);
      this.searchSurfaceCallback = new ListenerHolderA2(this);
      this.resultListener = new ResultListenerImpl(this, 1);
      this.searchPresenter = new ListenerHolderB2(this);
      this.entryPoint = EntryPoint5.UNKNOWN.value;
      this.contextProvider = ProviderFactory2.create(114693);
      this.sessionProvider = ProviderFactory2.create(82480);
      this.lithoDataProvider = ServiceLocator8.create(180786);
      this.executorProvider = ProviderFactory2.create(16441);
      this.analyticsProvider = ProviderFactory2.create(81977);
   }

   /**
    * Looks up the journey logger for the current session once and caches it on the fragment; with
    * no session set it throws IllegalStateException instead of returning null.
    */
   public static final SearchJourneyLogger getJourneyLogger(SearchHostFragment fragment) {
      SearchJourneyLogger logger = fragment.journeyLogger;
      if (logger == null) {
         FbUserSession session = fragment.userSession;
         if (session == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         logger = (SearchJourneyLogger)ServiceLocator4.get(session, 114971);
         fragment.journeyLogger = logger;
      }

      return logger;
   }

   /**
    * Does nothing until both the child ComposerController and the stub holder exist; either caller
    * may run first, and only a call that finds both set does the work. It points the child's
    * callbacks at this fragment, builds a new SearchController around the stub holder, a
    * SearchDelegate and the presenter, stores that controller on both fragments and registers for
    * results; each successful call builds a fresh controller.
    */
   private final void bindTabbedSearch() {
      ComposerController searchFragment = this.tabbedSearchFragment;
      if (searchFragment != null && this.stubHolder != null) {
         searchFragment.callbackHolder.callback = this.searchCallbacks;
         searchFragment.searchSurfaceListener = this.searchSurfaceCallback;
         searchFragment.searchRequestCallback = new ComposerSearchCallback(this);
         ServiceLocator5.get(148229);
         LoadingIndicatorHolder binding = this.stubHolder;
         if (binding == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
         }

         ListenerHolderB2 presenter = this.searchPresenter;
         if (presenter == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
         }

         FbUserSession session = this.userSession;
         if (session == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
         }

         Context context = this.requireContext();
         EntryPoint5 entry = EntryPoint5.fromValue(this.entryPoint);
         SearchController controller = new SearchController();
         SearchDelegate searchDelegate = new SearchDelegate(session, presenter, controller);
         controller.searchDelegate = searchDelegate;
         controller.contextualProvider = ContextualProviderFactory.create(context, 131443);
         controller.serviceProvider = ServiceLocator8.create(114899);
         controller.stringProvider = ProviderFactory2.create(180269);
         controller.contextHolder = ProviderFactory.getDefault();
         controller.resultsProvider = ProviderFactory2.create(65595);
         controller.bindingHolder = binding;
         // Held weakly, so the controller does not keep the presenter alive; onPause and
         // onSaveInstanceState read it back with get() and tolerate null.
         controller.listenerRef = CoroutineUtils.toWeakReference(presenter);
         controller.contextProvider = ProviderFactory2.create(114693);
         // Both open states start UNSET; onViewCreated may overwrite them from saved state right
         // after this binding.
         controller.lastOpen = TriState.UNSET;
         controller.searchFragmentOpen = TriState.UNSET;
         SessionStoreHolder sessionStore = new SessionStoreHolder(controller);
         controller.sessionStoreHolder = sessionStore;
         SearchSurface surface = SearchSurface.DEFAULT;
         controller.searchSurface = surface;
         View stubView = binding.getStubView();
         // Only a stub that is still a ViewStub is configured: it gets its layout resource and an
         // inflater cloned into a ContextThemeWrapper, so the layout inflated later takes that
         // theme.
         if (stubView instanceof ViewStub) {
            ViewStub viewStub = (ViewStub)stubView;
            viewStub.setLayoutResource(2132804770);
            Context stubContext = viewStub.getContext();
            ContextThemeWrapper themedContext = new ContextThemeWrapper(stubContext, 2132869939);
            LayoutInflater layoutInflater = viewStub.getLayoutInflater();
            if (layoutInflater == null) {
               throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
            }

            viewStub.setLayoutInflater(layoutInflater.cloneInContext(themedContext));
         }

         controller.searchActions = (SearchActions)ServiceLocator5.get(148230);
         LoggingConfig2 loggingConfig = LoggingConfig2.UNIVERSAL;
         SearchParams searchParams = new SearchParams();
         searchParams.userSession = session;
         searchParams.bindingHolder = binding;
         searchParams.searchDelegate = searchDelegate;
         searchParams.loggingConfig = loggingConfig;
         searchParams.entryPoint = entry;
         searchParams.contextProvider = ProviderFactory2.create(114693);
         searchParams.typeaheadProvider = ProviderFactory2.create(163914);
         searchParams.cacheProvider = ProviderFactory2.create(82375);
         searchParams.surface = surface;
         searchParams.initialQuery = "";
         controller.searchParams = searchParams;
         controller.userSession = session;
         controller.context = context;
         SearchCache searchCache = (SearchCache)ProviderFactory.get(147488);
         controller.searchCache = searchCache;
         // The cache keeps only a weak reference to the session store built above.
         searchCache.store = CoroutineUtils.toWeakReference(sessionStore);
         this.searchController = controller;
         searchFragment.searchController = controller;
         searchFragment.searchTabListener = new SearchTabListener(this);
         SearchRegistrar registrar = (SearchRegistrar)ProviderFactory.get(65684);
         FbUserSession registeredSession = this.userSession;
         if (registeredSession == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
         }

         // Registration comes last, so it happens only when every null check above passed.
         registrar.register(registeredSession, this, this.resultListener);
      }
   }

   /**
    * Needs both the root view and appContext, returning quietly without either; the keyboard is
    * hidden from the root view's window with no flags.
    */
   public static final void hideKeyboard(SearchHostFragment fragment) {
      View rootView = fragment.getView();
      Context context = fragment.appContext;
      if (rootView != null && context != null) {
         Object systemService = context.getSystemService("input_method");
         NullChecks.checkNotNullWithMessage(systemService, StringTable2.lookupString(0));
         ((InputMethodManager)systemService).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
      }

   }

   @NeverInline
   public static final void logSearchSurfaceBack(SearchHostFragment fragment, String entryPoint) {
      FbUserSession session = fragment.userSession;
      if (session != null) {
         ServiceLocator7.ensureOpen(fragment.analyticsProvider);
         SearchSurfaceBack surfaceBack = new SearchSurfaceBack(0);
         surfaceBack.entryPoint = entryPoint;
         SearchEventLogger.log(session, surfaceBack);
      }

   }

   /**
    * Applies one mode to up to three views: the stub's inflated view (only once inflated), the
    * search container found in the root view, and the status LithoView; missing views are skipped.
    * onResume passes true only when neither edit history nor the cap section is added.
    */
   public static final void setChildrenImportantForAccessibility(SearchHostFragment fragment, boolean value) {
      // 1 = important for accessibility, 4 = hide descendants
      int mode = 4;
      if (value) {
         mode = 1;
      }

      LoadingIndicatorHolder holder = fragment.stubHolder;
      if (holder != null && holder.isInflated()) {
         View inflatedView = holder.getView();
         if (inflatedView != null) {
            inflatedView.setImportantForAccessibility(mode);
         }
      }

      View rootView = fragment.getView();
      if (rootView != null) {
         View searchContainer = rootView.findViewById(R.id.id_0x7f0b10e0);
         if (searchContainer != null) {
            searchContainer.setImportantForAccessibility(mode);
         }
      }

      View statusView = fragment.lithoView;
      if (statusView != null) {
         statusView.setImportantForAccessibility(mode);
      }

   }

   /**
    * Returns true only when the params carry a thread key and both the search host and a context
    * exist, after handing the params to the host's item; otherwise nothing is opened.
    */
   public static final boolean openThread(SearchHostFragment fragment, ThreadViewParams params) {
      ThreadKey threadKey = params.threadKey;
      Context context = fragment.getContext();
      if (threadKey != null) {
         ItemRefHolder host = fragment.searchHost;
         if (host != null && context != null) {
            host.item.openThread(params);
            return true;
         }
      }

      return false;
   }

   @Override
   public void onFragmentDestroy() {
      super.onFragmentDestroy();
      ComposerController searchFragment = this.tabbedSearchFragment;
      if (searchFragment != null) {
         searchFragment.searchTabListener = null;
         searchFragment.searchSurfaceListener = null;
         searchFragment.searchRequestCallback = null;
         searchFragment.callbackHolder.callback = null;
         searchFragment.sharedState = null;
      }

      this.searchPresenter = null;
      this.searchController = null;
      // Skipped when onDestroyView has already dropped lithoView.
      if (this.lithoView != null) {
         ServiceLocator7.ensureOpen(this.lithoDataProvider);
         LithoView view = this.lithoView;
         if (view == null) {
            throw CollectionFactory.throwNullIllegalState();
         }

         view.A14(null);
         this.lithoView = null;
      }

   }

   @Override
   public void onFragmentCreate(Bundle savedInstanceState) {
      Bundle args = this.getArguments();
      if (args != null) {
         // A missing entry_point falls back to the UNKNOWN value.
         EntryPoint5 fallback = EntryPoint5.UNKNOWN;
         String value = args.getString("entry_point", fallback.value);
         if (value == null) {
            value = fallback.value;
         }

         this.entryPoint = value;
      }

      this.userSession = MessagingUtils2.getCachedService().editPreferences(this);
      this.searchConfig = (SearchSettings)ServiceLocator5.get(148104);
      boolean openedSearch = false;
      // With no saved state both flags start false, which lets onStart run its one-time start.
      if (savedInstanceState != null) {
         openedSearch = savedInstanceState.getBoolean("has_opened_search");
      }

      this.hasOpenedSearch = openedSearch;
      boolean reopen = false;
      if (savedInstanceState != null && savedInstanceState.getBoolean("is_reopen")) {
         reopen = true;
      }

      this.isReopen = reopen;
      // Assigned after userSession, so a non-null appContext in logSearchJourneyEnd means the
      // session lookup here has already run.
      this.appContext = this.requireContext();
      FragmentResultBridge.register(this, new ResultCallback8(this, 2));
   }

   /**
    * Ends the journey only when the logger is active or still has an active flow: it passes the
    * child's surface and marketplace flag (both null with no child), cancels the user flow, and
    * when the journey key has a thread id logs a session-end event whose session id is that id as
    * a string and whose end reason is 0.
    */
   public final void logSearchJourneyEnd() {
      // Without appContext onFragmentCreate has not run, and getJourneyLogger would throw for lack
      // of a session.
      if (this.appContext != null) {
         SearchJourneyLogger logger = getJourneyLogger(this);
         if (logger != null && (logger.isActive() || SearchJourneyLogger.getState(logger).activeFlow != null)) {
            Long threadId = logger.journeyKey.threadId;
            ComposerController searchFragment = this.tabbedSearchFragment;
            SearchSurface surface = searchFragment != null ? searchFragment.getSearchSurface() : null;
            ComposerController currentFragment = this.tabbedSearchFragment;
            logger.endJourney(surface, currentFragment != null ? currentFragment.isMarketplace() : null);
            ((UserFlowLogger)ServiceLocator7.getService(this.userFlowLoggerProvider)).flowEndCancel(this.flowId, "user_cancelled");
            if (threadId != null) {
               ServiceLocator7.ensureOpen(this.analyticsProvider);
               FbUserSession session = this.userSession;
               if (session == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }

               String sessionId = ProviderFactory.toStringValue(threadId);
               Integer endReason = IntConstants.ZERO;
               SearchJourneySessionEnd sessionEnd = new SearchJourneySessionEnd(0);
               sessionEnd.sessionId = sessionId;
               sessionEnd.endReason = endReason;
               SearchEventLogger.log(session, sessionEnd);
            }
         }
      }

   }

   @NeverInline
   public final void dispatchSearchAction(FolderEntryParams params) {
      ItemRefHolder host = this.searchHost;
      if (host != null) {
         host.item.onSearchAction(params);
      }

   }

   /**
    * Marks the controller's search fragment as not open and refreshes it, hides the keyboard and
    * the main views from accessibility, then adds EditHistoryFragment to the edit-history
    * container on the back stack, under the same tag string onResume looks up.
    */
   public final void showEditHistory(EntryPoint5 entryPoint) {
      Fragment f = new EditHistoryFragment();
      Bundle args = CollectionFactory.newBundle();
      args.putString("entry_point", entryPoint.value);
      f.setArguments(args);
      SearchController controller = this.searchController;
      if (controller != null) {
         controller.searchFragmentOpen = TriState.NO;
         SearchController.refreshState(controller);
      }

      hideKeyboard(this);
      setChildrenImportantForAccessibility(this, false);
      ChildFragmentTransaction transaction = RuntimeHelpers.beginTransaction(this);
      transaction.add(f, "edit_history_fragment_tag", R.id.id_0x7f0b067f);
      transaction.addToBackStack("edit_history_fragment_tag");
      transaction.commit();
   }

   @Override
   public boolean isBackHandled() {
      return true;
   }

   @Override
   public void onAttachFragment(Fragment childFragment) {
      NullChecks.checkNotNull(childFragment);
      super.onAttachFragment(childFragment);
      if (childFragment instanceof ComposerController) {
         this.tabbedSearchFragment = (ComposerController)childFragment;
         this.bindTabbedSearch();
      } else if (childFragment instanceof EditHistoryFragment) {
         ((EditHistoryFragment)childFragment).keyboardHelper = this.nestedFragmentListener;
      } else if (childFragment instanceof MessagingSearchCapSectionFragment) {
         ComposerController searchFragment = this.tabbedSearchFragment;
         if (searchFragment != null) {
            MessagingSearchCapSectionFragment capSection = (MessagingSearchCapSectionFragment)childFragment;
            capSection.sharedState = searchFragment.sharedState;
            capSection.sectionCallback = new SearchSectionCallback(this, capSection);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int traceId = TraceLogger2.begin(982167066);
      NullChecks.checkNotNull(inflater);
      Context context = inflater.getContext();
      ViewStub stub = new ViewStub(context, null);
      stub.setLayoutInflater(inflater);
      this.stubHolder = new LoadingIndicatorHolder(stub);
      if (EntryPoint5.fromValue(this.entryPoint) != EntryPoint5.MARKETPLACE) {
         ServiceLocator7.ensureOpen(this.sessionProvider);
         IllegalStateException error;
         // each failure closes the trace section with its own marker before throwing
         if (this.userSession == null) {
            error = CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
            TraceLogger2.end(-193160368, traceId);
            throw error;
         }

         if (AiBotChecker.getAiMode().equals(RowConsentType.DEFAULT) && CoroutineUtils.getMobileConfigBoolean(MobileConfigProvider.getInstance(), 36316929202990415L)) {
            NullChecks.checkNotNullLocal(context);
            this.lithoView = new LithoView(context, null);
            // Full width, wrap-content height, aligned to the parent's bottom (rule 12 is
            // ALIGN_PARENT_BOTTOM).
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(12);
            View indicatorView = this.lithoView;
            if (indicatorView == null) {
               error = CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
               TraceLogger2.end(150312451, traceId);
               throw error;
            }

            indicatorView.setLayoutParams(layoutParams);
            LithoDataHelper lithoDataHelper = (LithoDataHelper)ServiceLocator7.getService(this.lithoDataProvider);
            FbUserSession session = this.userSession;
            if (session == null) {
               error = CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
               TraceLogger2.end(-777314586, traceId);
               throw error;
            }

            MigColorScheme colorScheme = RuntimeHelpers.getCurrentColorScheme();
            LithoView statusView = this.lithoView;
            if (statusView == null) {
               error = CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
               TraceLogger2.end(-1570778959, traceId);
               throw error;
            }

            NullChecks.checkNotNullValue(colorScheme);
            NuxTextHelper nuxTextHelper = (NuxTextHelper)ServiceLocator5.get(180254);
            LoadingIndicatorRunnable delayedRunnable = new LoadingIndicatorRunnable(statusView);
            AiStatusState state = AiStatusState.SEARCH;
            AiStatusCallback callback = new AiStatusCallback(context, session, statusView, nuxTextHelper, lithoDataHelper, colorScheme);
            CoroutineScope scope = (CoroutineScope)nuxTextHelper.scopeLazy.getValue();
            // The status coroutine runs in nuxTextHelper's scope, with a callback that holds the
            // status view.
            CoroutineLauncher2.launch(new MetaAiStatusCoroutine(context, session, nuxTextHelper, state, null, callback), scope);
            statusView.postDelayed(delayedRunnable, 7000L);
         }
      }

      // The root frame receives, in this order, a vertical column (stub above the search
      // container), the edit-history container, the overlay container and the status frame.
      ViewGroup root = new FbFrameLayout(context, 0);
      CustomLinearLayout column = new CustomLinearLayout(context);
      column.setOrientation(1);
      LoadingIndicatorHolder holder = this.stubHolder;
      if (holder != null) {
         column.addView(holder.getStubView());
      }

      View searchContainer = new FbFrameLayout(context, 0);
      // onViewCreated places the ComposerController under this id, and
      // setChildrenImportantForAccessibility looks it up.
      searchContainer.setId(R.id.id_0x7f0b10e0);
      ProviderFactory.setLayoutParamsSize(searchContainer, -1);
      column.addView(searchContainer);
      root.addView(column);
      View editHistoryContainer = new FbFrameLayout(context, 0);
      // showEditHistory adds its fragment into this container.
      editHistoryContainer.setId(R.id.id_0x7f0b067f);
      ProviderFactory.setLayoutParamsSize(editHistoryContainer, -1);
      root.addView(editHistoryContainer);
      View overlayContainer = new FbFrameLayout(context, 0);
      overlayContainer.setId(R.id.id_0x7f0b038e);
      ProviderFactory.setLayoutParamsSize(overlayContainer, -1);
      root.addView(overlayContainer);
      ViewGroup statusFrame = new FbFrameLayout(context, 0);
      ViewGroup statusLayout = new FbRelativeLayout(context);
      ProviderFactory.setLayoutParamsSize(statusLayout, -1);
      LithoView statusView = this.lithoView;
      // The status layout is added even when empty, so the tree has the same shape either way.
      if (statusView != null) {
         statusLayout.addView(statusView);
      }

      statusFrame.addView(statusLayout);
      root.addView(statusFrame);
      TraceLogger2.end(-1660582009, traceId);
      return root;
   }

   @Override
   public void onDestroyView() {
      int traceId = TraceLogger2.begin(-1943697532);
      super.onDestroyView();
      this.lithoView = null;
      TraceLogger2.end(-1943761592, traceId);
   }

   @Override
   public void onPause() {
      int traceId = TraceLogger2.begin(-948783415);
      super.onPause();
      SearchController controller = this.searchController;
      if (controller != null) {
         controller.active = false;
         SearchController.deactivate(controller);
         ListenerHolderB2 presenter = (ListenerHolderB2)controller.listenerRef.get();
         if (presenter != null && !controller.isRendered) {
            ComposerController searchFragment = presenter.listener.tabbedSearchFragment;
            if (searchFragment != null) {
               searchFragment.pause();
            }
         }
      }

      setChildrenImportantForAccessibility(this, false);
      TraceLogger2.end(57489687, traceId);
   }

   @Override
   public void onResume() {
      int traceId = TraceLogger2.begin(1706354522);
      super.onResume();
      FragmentManager fragmentManager = this.getParentFragmentManager();
      Fragment editHistory = fragmentManager.findFragmentByTag("edit_history_fragment_tag");
      boolean hasVisibleChild = true;
      if (editHistory == null || !editHistory.isAdded()) {
         Fragment capSection = fragmentManager.findFragmentByTag("cap_section_fragment_tag");
         if (capSection == null || !capSection.isAdded()) {
            hasVisibleChild = false;
         }
      }

      setChildrenImportantForAccessibility(this, !hasVisibleChild);
      int surfaceColor = RuntimeHelpers.getCurrentColorScheme().getSurfaceColor();
      ItemRefHolder host = this.searchHost;
      if (host != null) {
         host.item.updateColors(surfaceColor, surfaceColor);
      }

      SearchController controller = this.searchController;
      if (controller != null) {
         controller.active = true;
         SearchController.activate(controller);
      }

      TraceLogger2.end(-1866007604, traceId);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      NullChecks.checkNotNull(outState);
      super.onSaveInstanceState(outState);
      SearchController controller = this.searchController;
      if (controller != null) {
         outState.putLong("search_pt", controller.searchPosition);
         outState.putCharSequence("search_request", controller.searchRequest);
         outState.putSerializable("search_last_open", TriState.A01(CollectionFactory.isPresent(controller.listenerRef.get())));
         outState.putSerializable("is_search_fragment_open", controller.searchFragmentOpen);
      }

      outState.putBoolean("has_opened_search", this.hasOpenedSearch);
      outState.putBoolean("is_reopen", this.isReopen);
   }

   @Override
   public void onStart() {
      int traceId = TraceLogger2.begin(687137628);
      super.onStart();
      if (!this.hasOpenedSearch) {
         SearchController controller = this.searchController;
         if (controller != null) {
            controller.startSearch(this.isReopen, false);
         }

         this.flowId = ((UserFlowLogger)this.userFlowLoggerProvider.provider.get()).generateNewFlowId(60502402);
         ((UserFlowLogger)this.userFlowLoggerProvider.provider.get()).flowStart(this.flowId, new UserFlowConfig("m4_search_host_fragment", true));
         this.hasOpenedSearch = true;
         this.isReopen = true;
         ((Executor) ServiceLocator7.getExecutor(this.executorProvider)).execute(new GroupMnetScoreRunnable(this));
      }

      TraceLogger2.end(86115323, traceId);
   }

   @Override
   public void onStop() {
      // Uses the current flowId on every stop, which is still 0 if onStart never created a flow.
      int traceId = TraceLogger2.begin(689399214);
      super.onStop();
      ((UserFlowLogger)this.userFlowLoggerProvider.provider.get()).flowEndCancel(this.flowId, "user_cancelled");
      TraceLogger2.end(2005567152, traceId);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkNotNull(view);
      super.onViewCreated(view, savedInstanceState);
      if (this.getChildFragmentManager().findFragmentById(R.id.id_0x7f0b10e0) == null) {
         ChildFragmentTransaction transaction = RuntimeHelpers.beginTransaction(this);
         String entry = this.entryPoint;
         NullChecks.checkNotNull(entry);
         Fragment fragment = new ComposerController();
         Bundle args = CollectionFactory.newBundle();
         args.putString("entry_point", entry);
         fragment.setArguments(args);
         transaction.replace(fragment, "tabbed_search_fragment_tag", R.id.id_0x7f0b10e0);
         transaction.commit();
      }

      View rootView = this.getView();
      if (rootView != null) {
         MessagingUtils2.setBackgroundFromScheme(rootView, RuntimeHelpers.getCurrentColorScheme());
      }

      this.bindTabbedSearch();
      SearchController controller = this.searchController;
      if (controller != null && savedInstanceState != null) {
         controller.searchPosition = savedInstanceState.getLong("search_pt");
         controller.searchRequest = savedInstanceState.getCharSequence("search_request");
         TriState lastOpen = (TriState)savedInstanceState.getSerializable("search_last_open");
         controller.lastOpen = lastOpen == null ? TriState.UNSET : lastOpen;
         TriState fragmentOpen = (TriState)savedInstanceState.getSerializable("is_search_fragment_open");
         controller.searchFragmentOpen = fragmentOpen == null ? TriState.UNSET : fragmentOpen;
      }

   }
}
