/*
 * Hosts a swipeable pager of thread views, with one page for each ThreadViewData entry passed in
 * the fragment arguments. onCreate reads the start thread key and the thread list. If the list
 * cannot be read, it uses a one-item list built from the primary thread arguments. It stores the
 * list once in the ThreadMetadataUpdater view model's state flow and sets up services and
 * analytics for the first two threads. onViewCreated turns that list into PagerEntry pages,
 * publishes them through a compare-and-set loop, attaches the view model to the view lifecycle and
 * then starts observing the start thread. Back presses and previous-thread navigation find page
 * fragments by a tag derived from each page id, and onDestroyView releases page resources,
 * listeners and queued runnables.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.MultiThreadViewParamsMetadata;
import com.facebook.messaging.threadview.params.ThreadViewData;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentFactory;

public final class MultiThreadSwipeNavigationFragment extends BaseFragment4 implements ThreadViewHost, HatchKitNavigable {
   /**
    * Set in onCreate and fetched again in onViewCreated if still null; code that needs it throws
    * through CoroutineErrors.throwUninitialized when it is null.
    */
   public FbUserSession userSession;
   /**
    * Start thread, copied from the "start_thread_params_key" argument; onCreate throws if it is
    * absent, and onViewCreated passes it to observeThread.
    */
   public ThreadKey threadKey;
   /**
    * fragmentFactory and dataBinder are copied into the view model by onViewCreated and cleared in
    * onDestroyView; null values are passed through unchanged.
    */
   public FragmentFactory fragmentFactory;
   public DataBinder dataBinder;
   /**
    * May be restored in onCreate from the provider stored in the view model state by an earlier
    * onViewCreated.
    */
   public ThreadViewProvider threadViewProvider;
   /**
    * onDestroyView, onBackPressed and goToPreviousThread all treat a null layout as "no pager":
    * nothing to clean, back press not consumed, no navigation.
    */
   public SwipeLayout swipeLayout;
   public SwipeView swipeView;
   /**
    * Both runnables are removed from the handler and cleared in onDestroyView, so a queued
    * callback does not run after the view is gone.
    */
   public Runnable deferredRunnable;
   public Runnable pendingRunnable;
   /**
    * Assigned once in onCreate; it holds either the parsed argument list or the one-item fallback
    * list.
    */
   public List msysThreadViewDataList;
   public boolean initialized;
   /**
    * The current observation of the start thread; observeThread replaces it, and onDestroyView
    * removes its observers and drops it.
    */
   public LiveData threadLiveData;
   /**
    * Resolved through ServiceLocator7.get when used; observeThread reads the ThreadDataSource from
    * it.
    */
   public final ServiceLocator7 threadDataSourceProvider = ProviderFactory2.of(229411);
   public final ServiceLocator7 serviceProvider = ProviderFactory2.of(148942);
   public final Application application = ServiceLocator4.getApplication();
   /**
    * Lazily created ThreadMetadataUpdater view model. The pages and data list it keeps outlive the
    * fragment's view, which is what the empty-pages check in onViewCreated relies on.
    */
   public final LazyValue4 viewModelLazy;
   public final Handler handler;

   public MultiThreadSwipeNavigationFragment() {
      // The owner wrapper is itself lazy, so it is resolved only when the view model is first
      // read.
      LazyValue4 owner = InternalHelpers.createIndexedWrapper(LazyMode.NONE, DispatchingThunk2.of(this, 64), 65);
      // ViewModelLazy takes the view model class, a store producer, a factory producer and an
      // extras producer; all three producers close over the same lazy owner.
      this.viewModelLazy = new ViewModelLazy(new KClassRef(ThreadMetadataUpdater.class), DispatchingThunk2.of(owner, 66), new LambdaDispatcher5(owner, this, 43), new LambdaDispatcher5(owner, 42));
      this.handler = CollectionFactory.newHandler();
   }

   // Pager fragments are tagged "f" followed by the hash of the page id.
   public static final Fragment getFragmentAt(MultiThreadSwipeNavigationFragment fragment, int index) {
      // The index refers to the view model's pages list, not to the pager's children, and an index
      // past its end throws from get. The id's hashCode is widened to long before being joined to
      // "f": an id whose hash is -5 gives the tag "f-5". findFragmentByTag returns null when no
      // page fragment is attached.
      long pageId = ((PagerEntry) ThreadMetadataUpdater.getUiState(fragment.viewModelLazy).pages.get(index)).id.hashCode();
      return fragment.getFragmentManager().findFragmentByTag(StringUtils.concat("f", pageId));
   }

   /**
    * Removing the old LiveData's observers first means only one ThreadObserver listens at a time.
    * The new one is bound to the view lifecycle, so this must run while the view exists, because
    * getViewLifecycleOwner throws otherwise.
    */
   public static final void observeThread(ThreadKey key, MultiThreadSwipeNavigationFragment fragment) {
      LiveData liveData = fragment.threadLiveData;
      if (liveData != null) {
         liveData.removeObservers(fragment.getViewLifecycleOwner());
      }

      ThreadDataSource dataSource = (ThreadDataSource) ServiceLocator7.get(fragment.threadDataSourceProvider);
      FbUserSession session = fragment.userSession;
      // A missing session throws before a new LiveData is made; threadLiveData then still points
      // at the old instance whose observers were already removed.
      if (session == null) {
         CoroutineErrors.throwUninitialized();
         throw ExceptionFactory.createAndThrow();
      }

      (fragment.threadLiveData = new ThreadLiveData(session, dataSource, key)).observe(fragment.getViewLifecycleOwner(), new ThreadObserver(fragment, 5));
   }

   /**
    * Returns true only when the data list exists, the entry at index is non-null, and its extras
    * hold MultiThreadViewParamsMetadata with multiThreadFlag set; any missing piece gives false.
    * An index beyond the list still throws from get.
    */
   public static final boolean hasMultiThreadFlag(MultiThreadSwipeNavigationFragment fragment, int index) {
      List dataList = ThreadMetadataUpdater.getUiState(fragment.viewModelLazy).threadViewDataList;
      boolean flag = false;
      if (dataList != null) {
         ThreadViewData data = (ThreadViewData) dataList.get(index);
         if (data != null) {
            MultiThreadViewParamsMetadata metadata = (MultiThreadViewParamsMetadata) data.extras.get(MultiThreadViewParamsMetadata.KEY);
            if (metadata != null && metadata.multiThreadFlag) {
               flag = true;
            }
         }
      }

      return flag;
   }

   @Override
   public void onDestroyView() {
      // Observers are removed using the view lifecycle owner, which is still available here
      // because super.onDestroyView runs last.
      LiveData liveData = this.threadLiveData;
      if (liveData != null) {
         liveData.removeObservers(this.getViewLifecycleOwner());
      }

      this.threadLiveData = null;
      SwipeLayout layout = this.swipeLayout;
      if (layout != null) {
         // Each index up to the pager's child count looks up that position's resource list in a
         // snapshot of the holder, and every resource in that list is cleaned up.
         int childCount = layout.pager.getChildCount();

         for (int index = 0; index < childCount; index++) {
            PageState pageState = layout.pageState;
            if (pageState != null) {
               PageHolder holder = pageState.pageHolder;
               if (holder != null) {
                  List resources = (List) CollectionFactory.getOrNull(holder.resources.snapshot(), index);
                  if (resources != null) {
                     for (ThreadResource resource : (List<ThreadResource>) resources) {
                        resource.cleanup();
                     }
                  }
               }
            }
         }

         // Detaching the listener and dropping the layout's view, page list and callback stops the
         // layout from reaching back into this fragment after the view is destroyed.
         SwipeView layoutSwipeView = layout.swipeView;
         if (layoutSwipeView != null) {
            layoutSwipeView.listener = null;
         }

         layout.swipeView = null;
         layout.pageList = null;
         layout.callback = null;
      }

      this.swipeLayout = null;
      this.swipeView = null;
      // Removing pending callbacks before clearing the fields keeps them from running against the
      // torn-down layout.
      Runnable runnable = this.pendingRunnable;
      if (runnable != null) {
         this.handler.removeCallbacks(runnable);
      }

      this.pendingRunnable = null;
      Runnable deferred = this.deferredRunnable;
      if (deferred != null) {
         this.handler.removeCallbacks(deferred);
      }

      this.deferredRunnable = null;
      this.fragmentFactory = null;
      this.dataBinder = null;
      this.threadViewProvider = null;
      super.onDestroyView();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Bundle arguments = this.requireArguments();
      Parcelable startThreadParcelable = arguments.getParcelable("start_thread_params_key");
      // The parcelable is recreated through ThreadKey.CREATOR; a null result means the argument is
      // missing, and it throws an IllegalStateException.
      Object startThreadKey = ParcelableCopier.copy(ThreadKey.CREATOR, startThreadParcelable, ThreadKey.class);
      if (startThreadKey == null) {
         throw CollectionFactory.illegalState("Required value was null.");
      }

      this.threadKey = (ThreadKey) startThreadKey;
      InboxSurface threadSource = null;
      ArrayList threadViewDataList;
      try {
         AbstractCollection<Parcelable> parcelables;
         // From API 33 the typed getParcelableArrayList overload is used; older releases only have
         // the untyped one.
         if (Build.VERSION.SDK_INT >= 33) {
            parcelables = arguments.getParcelableArrayList("thread_params_key", Parcelable.class);
         } else {
            parcelables = arguments.getParcelableArrayList("thread_params_key");
         }

         if (parcelables == null) {
            throw CollectionFactory.illegalState("Required value was null.");
         }

         // Every element is rebuilt through the Parcelable.Creator read from ThreadViewData. A
         // missing creator or a null copy throws, and any exception in this block sends control to
         // the fallback in the catch.
         AbstractCollection collection = CollectionCopier.newListLike(parcelables);
         for (Parcelable parcelable : parcelables) {
            Object creatorField = ViewHelpers4.readCreatorField(ThreadViewData.class);
            if (creatorField instanceof Parcelable.Creator) {
               Parcelable.Creator creator = (Parcelable.Creator) creatorField;
               Parcelable threadViewData = (Parcelable) ParcelableCopier.copy(creator, parcelable, ThreadViewData.class);
               if (threadViewData == null) {
                  throw CollectionFactory.illegalState("Required value was null.");
               }

               collection.add((ThreadViewData) threadViewData);
               continue;
            }

            throw UiHelpers3.createMissingCreatorException(ThreadViewData.class);
         }

         threadViewDataList = CollectionFactory.toArrayList(collection);
      } catch (Exception e) {
         // Reported as a soft error with the caught exception attached, so parsing failures are
         // recorded while the screen still opens with a single thread.
         ErrorReporter2 report = RuntimeHelpers.getErrorReporter().createSoftError("npe_when_get_threadViewDataList_from_parcelable_in_MultiThreadSwipeNavigationFragment", 817369706);
         if (report != null) {
            report.setThrowable(e);
            report.report();
         }

         // Fall back to a single thread built from the primary thread arguments.
         Serializable serializable = arguments.getSerializable("primary_thread_source_key");
         if (serializable instanceof InboxSurface) {
            threadSource = (InboxSurface) serializable;
         }

         // The survey flag defaults to false. Source and search session id are set only when
         // present, and the extras map is empty, so hasMultiThreadFlag is false for the fallback
         // page.
         boolean showSearchSurvey = arguments.getBoolean("primary_thread_should_show_search_survey_key", false);
         String searchSessionId = arguments.getString("primary_thread_search_session_id_key");
         ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
         ThreadKey key = this.threadKey;
         if (key == null) {
            throw CollectionFactory.illegalState("Required value was null.");
         }

         builder.threadKey = key;
         if (threadSource != null) {
            builder.threadSource = threadSource;
         }

         builder.shouldShowSearchSurvey = showSearchSurvey;
         if (searchSessionId != null) {
            builder.searchSessionId = searchSessionId;
         }

         ThreadViewData[] fallback = new ThreadViewData[1];
         ThreadViewParams params = new ThreadViewParams(builder);
         HeterogeneousMap extras = HeterogeneousMap.create();
         fallback[0] = new ThreadViewData(params, extras);
         threadViewDataList = IterationGuard.asList(fallback);
      }

      this.msysThreadViewDataList = threadViewDataList;
      this.userSession = ViewHelpers2.getUserSession(this);
      BaseBundle currentArguments = this.getArguments();
      if (currentArguments != null) {
         // The list is removed after it is read, so a recreated fragment takes the fallback path.
         // If the view model survived, its stored list is kept, because the state update below
         // runs only when the state has no list.
         currentArguments.remove("thread_params_key");
      }

      LazyValue4 lazy = this.viewModelLazy;
      // The view model is created here on first access through the lazy.
      ThreadMetadataUpdater viewModel = MontageUtils.getMapValue(lazy);
      List dataList = this.msysThreadViewDataList;
      if (dataList == null) {
         Preconditions2.throwUninitializedProperty("msysThreadViewDataList");
      } else {
         FbUserSession session = this.userSession;
         if (session != null) {
            MutableStateFlow uiState = viewModel.uiState;
            List currentList = ((ThreadUiState) uiState.getValue()).threadViewDataList;
            String secondaryThreadId = null;
            // Initialization happens only once per view model; a retained view model keeps its
            // list, services and analytics state.
            if (currentList == null) {
               Object expected;
               List pages;
               int currentIndex;
               String sessionId;
               ThreadViewProvider provider;
               ThreadSourceInfo sourceInfo;
               boolean enabled;
               boolean visible;
               // Retry until the state update wins against concurrent writers.
               do {
                  expected = uiState.getValue();
                  ThreadUiState state = (ThreadUiState) expected;
                  pages = state.pages;
                  currentIndex = state.currentIndex;
                  sessionId = state.sessionId;
                  provider = state.threadViewProvider;
                  sourceInfo = state.sourceInfo;
                  enabled = state.enabled;
                  visible = state.visible;
               } while (!uiState.compareAndSet(expected, new ThreadUiState(sourceInfo, provider, sessionId, pages, dataList, currentIndex, enabled, visible)));

               // Services are looked up per user session and stored on the view model for later
               // use by its own code.
               viewModel.cacheStore = (CacheStore) ServiceLocator4.get(session, 131518);
               viewModel.threadDataStore = (ThreadDataStore) ServiceLocator4.get(session, 66223);
               viewModel.threadSyncHandler = (ThreadSyncHandler) ServiceLocator4.get(session, 180788);
               // The first entry is the primary thread; threadCallback and mailboxHandle are set
               // only when a CacheStore was found.
               ThreadViewData primaryData = (ThreadViewData) ListUtils.firstOrNull(dataList);
               if (primaryData != null) {
                  ThreadKey primaryKey = primaryData.params.threadKey;
                  viewModel.primaryThreadKey = primaryKey;
                  CacheStore cacheStore = viewModel.cacheStore;
                  if (cacheStore != null) {
                     viewModel.threadCallback = new SwitchLambda(primaryKey, viewModel, 72);
                     viewModel.mailboxHandle = new MailboxHost(cacheStore).lookup(primaryKey.getCanonicalId());
                  }
               }

               // The second entry, or null for a one-thread list; either thread id may end up null
               // when its data, params or key is missing.
               ThreadViewData secondaryData = (ThreadViewData) ListUtils.getOrNull(dataList, 1);
               AnalyticsContext2 analytics = (AnalyticsContext2) ServiceLocator7.get(viewModel.analyticsProvider);
               String primaryThreadId;
               ThreadViewParams primaryParams;
               ThreadKey firstThreadKey;
               if (primaryData != null && (primaryParams = primaryData.params) != null && (firstThreadKey = primaryParams.threadKey) != null) {
                  primaryThreadId = RuntimeHelpers.threadIdString(firstThreadKey);
               } else {
                  primaryThreadId = null;
               }

               if (secondaryData != null) {
                  ThreadViewParams secondaryParams = secondaryData.params;
                  if (secondaryParams != null) {
                     ThreadKey secondaryKey = secondaryParams.threadKey;
                     if (secondaryKey != null) {
                        secondaryThreadId = RuntimeHelpers.threadIdString(secondaryKey);
                     }
                  }
               }

               // The session state is replaced and pending events are cleared while holding the
               // analytics monitor, so other code that synchronizes on it sees both changes
               // together.
               synchronized (analytics) {
                  analytics.sessionState = new ThreadSessionState(session, primaryThreadId, secondaryThreadId);
                  List pendingEvents = analytics.pendingEvents;
                  synchronized (pendingEvents) {
                     pendingEvents.clear();
                  }
               }
            }

            // Launched on every onCreate, including when the state was already initialized.
            ActionFactory4.launch(viewModel, ViewModelKt.getViewModelScope(viewModel), 31);
            // Reuses the provider that a previous onViewCreated stored in the state, if there is
            // one.
            ThreadViewProvider restoredProvider = ThreadMetadataUpdater.getUiState(lazy).threadViewProvider;
            if (restoredProvider != null) {
               this.threadViewProvider = restoredProvider;
            }

            return;
         }

         // Reached only without a session; both this call and the final throw end onCreate with an
         // exception.
         CoroutineErrors.throwUninitialized();
      }

      throw ExceptionFactory.createAndThrow();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A weak reference is used so the fragment provider handed to the view model does not hold
      // this fragment strongly.
      WeakReference fragmentReference = CoroutineErrors.weakRef(this);
      LazyValue4 lazy = this.viewModelLazy;
      // The branch depends on whether pages were already built. When none exist, pages are built
      // using the provider (or an EmptyThreadViewProvider) and its type handlers. When some exist,
      // they are rebuilt with the other page factory and the stored provider is kept.
      boolean noPages = ThreadMetadataUpdater.getUiState(lazy).pages.isEmpty();
      ThreadMetadataUpdater viewModel = MontageUtils.getMapValue(lazy);
      if (noPages) {
         ThreadViewProvider provider = this.threadViewProvider;
         if (provider == null) {
            provider = new EmptyThreadViewProvider(0);
         }

         FragmentFactory factory = this.fragmentFactory;
         DataBinder binder = this.dataBinder;
         ThreadPageFactory pageFactory = new ThreadPageFactory(0);
         DispatchingThunk2 fragmentProvider = DispatchingThunk2.of(fragmentReference, 62);
         viewModel.fragmentFactory = factory;
         viewModel.dataBinder = binder;
         viewModel.pageFactory = pageFactory;
         viewModel.fragmentProvider = fragmentProvider;
         MutableStateFlow uiState = viewModel.uiState;
         List dataList = ((ThreadUiState) uiState.getValue()).threadViewDataList;
         if (dataList != null) {
            ArrayList pages = CollectionFactory.newArrayList();
            Map pendingThreads = viewModel.pendingThreads;
            // pendingThreads is refilled from scratch, so entries from an earlier build do not
            // remain.
            pendingThreads.clear();
            viewModel.primaryConfig = provider.createPrimaryConfig();
            viewModel.secondaryConfig = provider.createSecondaryConfig();
            Iterator iterator = dataList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               int nextIndex = index + 1;
               ThreadViewData data = (ThreadViewData) iterator.next();
               ThreadKey key = data.params.threadKey;
               Map handlers = provider.getHandlersByType();
               FragmentFactory pageCallback;
               // Only the first page gets the fragment's own factory, and later pages get a
               // ThreadActionCallback; with three threads, page 0 uses factory while pages 1 and 2
               // use callbacks.
               if (index > 0) {
                  pageCallback = new ThreadActionCallback(viewModel, 3);
               } else {
                  pageCallback = factory;
               }

               ThreadType5 type = key.type;
               PagerEntry entry;
               // A key type with a handler gets a factory-backed entry and, if the handler is
               // non-null, a pending (handler, data) pair keyed by the thread key. A type mapped
               // to null still gets the entry, and other types are built by pageFactory.
               if (handlers.containsKey(type)) {
                  Object typeHandler = handlers.get(type);
                  if (typeHandler != null) {
                     pendingThreads.put(KeyHelpers.toMapKey(key), Pair2.of(typeHandler, data));
                  }

                  String pageId = MessagingHelpers2.threadIdOf(key);
                  ThreadFragmentFactory threadFragmentFactory = new ThreadFragmentFactory(pageCallback, data);
                  entry = new PagerEntry(threadFragmentFactory, pageId);
               } else {
                  ThreadPage page = (ThreadPage) pageFactory.invoke(data, pageCallback, binder);
                  String pageId = MessagingHelpers2.threadIdOf(key);
                  entry = new PagerEntry(page, pageId);
               }

               pages.add(entry);
               index = nextIndex;
            }

            Object expected;
            int currentIndex;
            String sessionId;
            List currentList;
            ThreadSourceInfo sourceInfo;
            boolean enabled;
            boolean visible;
            do {
               expected = uiState.getValue();
               ThreadUiState state = (ThreadUiState) expected;
               currentIndex = state.currentIndex;
               sessionId = state.sessionId;
               currentList = state.threadViewDataList;
               sourceInfo = state.sourceInfo;
               enabled = state.enabled;
               visible = state.visible;
            } while (!uiState.compareAndSet(expected, new ThreadUiState(sourceInfo, provider, sessionId, pages, currentList, currentIndex, enabled, visible)));
         }
      } else {
         FragmentFactory factory = this.fragmentFactory;
         DataBinder binder = this.dataBinder;
         ThreadPageFactory pageFactory = new ThreadPageFactory(1);
         DispatchingThunk2 fragmentProvider = DispatchingThunk2.of(fragmentReference, 63);
         viewModel.fragmentFactory = factory;
         viewModel.dataBinder = binder;
         viewModel.pageFactory = pageFactory;
         viewModel.fragmentProvider = fragmentProvider;
         MutableStateFlow uiState = viewModel.uiState;
         List dataList = ((ThreadUiState) uiState.getValue()).threadViewDataList;
         if (dataList != null) {
            ArrayList pages = CollectionFactory.newArrayList();
            Iterator iterator = dataList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               int nextIndex = index + 1;
               ThreadViewData data = (ThreadViewData) iterator.next();
               ThreadKey key = data.params.threadKey;
               // Same first-page rule as above: index 0 uses factory and later indices use a
               // ThreadActionCallback.
               ThreadPage page = (ThreadPage) pageFactory.invoke(data, index > 0 ? new ThreadActionCallback(viewModel, 3) : factory, binder);
               String pageId = MessagingHelpers2.threadIdOf(key);
               pages.add(new PagerEntry(page, pageId));
               index = nextIndex;
            }

            Object expected;
            int currentIndex;
            String sessionId;
            List currentList;
            ThreadViewProvider provider;
            ThreadSourceInfo sourceInfo;
            boolean enabled;
            boolean visible;
            do {
               expected = uiState.getValue();
               ThreadUiState state = (ThreadUiState) expected;
               currentIndex = state.currentIndex;
               sessionId = state.sessionId;
               currentList = state.threadViewDataList;
               provider = state.threadViewProvider;
               sourceInfo = state.sourceInfo;
               enabled = state.enabled;
               visible = state.visible;
            } while (!uiState.compareAndSet(expected, new ThreadUiState(sourceInfo, provider, sessionId, pages, currentList, currentIndex, enabled, visible)));
         }
      }

      // onCreate normally set this already; it is fetched again only when it is still null.
      if (this.userSession == null) {
         this.userSession = ViewHelpers2.getUserSession(this);
      }

      ThreadMetadataUpdater updater = MontageUtils.getMapValue(lazy);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      FbUserSession session = this.userSession;
      if (session == null) {
         CoroutineErrors.throwUninitialized();
         throw ExceptionFactory.createAndThrow();
      }

      // The view model is registered on the lifecycle of each new view, so it follows that view's
      // lifecycle rather than the fragment's.
      updater.lifecycleOwner = viewLifecycleOwner;
      viewLifecycleOwner.getLifecycle().addObserver(updater);
      ThreadKey primaryKey = updater.primaryThreadKey;
      // The thread summary is observed only when a primary key is known and no summary is cached
      // yet.
      if (primaryKey != null && updater.threadSummary == null) {
         ((PublicChatJoinViewModelHelper) ServiceLocator7.get(updater.threadInfoProvider)).getThreadLiveData(session, primaryKey).observe(viewLifecycleOwner, new LifecycleObserver2(primaryKey, updater, 6));
      }

      ActionFactory4.launch(this, ViewHelpers.getLifecycleScopeOf(this), 30);
      // Observing the start thread comes last, after the view-lifecycle wiring above.
      ThreadKey startKey = this.threadKey;
      if (startKey != null) {
         observeThread(startKey, this);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Page count comes from the pages list, while hasMultiThreadFlag indexes the data list; both
      // have one element per thread because pages are built one per data entry.
      int pageCount = ListUtils.toList(ThreadMetadataUpdater.getUiState(this.viewModelLazy).pages).size();

      for (int index = 0; index < pageCount; ++index) {
         // Pages flagged as multi-thread, and pages without an attached MsysThreadViewFragment,
         // keep their arguments; the others lose one argument entry before the state is saved.
         if (!hasMultiThreadFlag(this, index)) {
            Fragment fragment = getFragmentAt(this, index);
            if (fragment instanceof MsysThreadViewFragment && fragment != null) {
               BaseBundle fragmentArguments = fragment.getArguments();
               if (fragmentArguments != null) {
                  fragmentArguments.remove(StringTable11.getString(2784));
               }
            }
         }
      }

      super.onSaveInstanceState(outState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The view is built in code rather than inflated, inside a trace section that is closed
      // before returning.
      int traceToken = TraceLogger2.beginSection(-539937229);
      Context context = this.requireContext();
      SwipeView view = new SwipeView(context, null, 0);
      view.setId(R.id.id_0x7f0b0cb6);
      ViewHelpers3.setSquareLayoutParams(view, -1);
      // Being clickable lets the container consume touches on its area.
      view.setClickable(true);
      this.swipeView = view;
      TraceLogger2.endSection(120742481, traceToken);
      return view;
   }

   /**
    * The answers here for cached value, disabled and overlay are fixed: no cached value, never
    * disabled, no overlay.
    */
   @Override
   public Boolean getCachedValue() {
      return null;
   }

   @Override
   public ThreadKey getThreadKey() {
      return this.threadKey;
   }

   @Override
   public boolean isDisabled() {
      return false;
   }

   @Override
   public boolean isOverlayVisible() {
      return false;
   }

   @Override
   public boolean onBackPressed() {
      // Without a layout there is no current page, and the back press is not consumed.
      SwipeLayout layout = this.swipeLayout;
      Number currentItem;
      if (layout != null) {
         currentItem = layout.pager.currentItem;
      } else {
         currentItem = null;
      }

      if (currentItem != null) {
         // The current page fragment gets the back press first. An ExitableFragment that does not
         // consume it is asked to dismiss, and the press counts as handled.
         Fragment fragment = getFragmentAt(this, currentItem.intValue());
         if (fragment instanceof HatchKitNavigable && ((HatchKitNavigable) fragment).onBackPressed()) {
            return true;
         }

         if (fragment instanceof ExitableFragment) {
            ((ExitableFragment) fragment).onDismissRequested();
            return true;
         }
      }

      return false;
   }

   /**
    * With the pager on page 2, previous is 1 and the pager scrolls smoothly to it; on page 0
    * nothing happens. When pageList is null the pager does not move, but the fragment lookup and
    * analytics below still run.
    */
   public final void goToPreviousThread(Integer origin, Function1 onFragment) {
      SwipeLayout layout = this.swipeLayout;
      if (layout != null) {
         int current = layout.pager.currentItem;
         if (current > 0) {
            int previous = current - 1;
            PageList pageList = layout.pageList;
            if (pageList != null) {
               if (previous < 0) {
                  return;
               }

               if (previous < pageList.items.size()) {
                  layout.pager.setCurrentItem(previous, true);
               }
            } else if (previous < 0) {
               return;
            }

            Fragment fragment = getFragmentAt(this, previous);
            // The callback receives the fragment at the previous index only when it is an
            // EventBus3 and a callback was given.
            if (fragment instanceof EventBus3 && fragment != null && onFragment != null) {
               onFragment.invoke(fragment);
            }

            // The event records the entrypoint name, a fixed destination, the thread id and a
            // "response" target plus common fields, and is logged only for this origin.
            if (origin == LazyMode.SIDECHAT) {
               AnalyticsContext2 analytics = (AnalyticsContext2) ServiceLocator7.get(MontageUtils.getMapValue(this.viewModelLazy).analyticsProvider);
               AnalyticsEventBuilder event = AnalyticsEvent.create(analytics.surface);
               event.put(AnalyticsField.CanonicalEntrypoint, MessagingHelpers2.stringOf(EntrypointNames.nameOf(analytics.entrypoint)));
               AnalyticsHelpers.putString(event, AnalyticsField.CanonicalDestination, "META_AI_SIDECHAT");
               AnalyticsField threadIdField = AnalyticsField.ThreadId;
               String threadId = analytics.threadInfo.threadId;
               // A missing thread id is logged as an empty string rather than null.
               event.put(threadIdField, threadId == null ? "" : threadId);
               event.put(AnalyticsField.Target, "response");
               AnalyticsContext2.addCommonFields(analytics, event);
               event.log();
            }
         }
      }
   }

   /**
    * Navigation to this host is never animated.
    */
   @Override
   public boolean shouldAnimate() {
      return false;
   }
}
