/*
 * Bottom sheet that lists Meta AI chat history and opens the chosen thread. onCreateView builds a
 * vertical column with three parts: a top LithoView that renders the chats state, a container that
 * hosts the history child fragment, and a hidden bottom LithoView. viewState switches between two
 * modes. At 1 the bottom view is shown and the sheet is full screen, and at 0 the container is
 * shown. Listeners and observers added in onCreateView and onViewCreated are kept in fields so
 * that onDestroyView can remove them. The static helpers open threads either through a thread
 * opener service or by launching a thread view intent.
 */
package com.facebook.messaging.aibot.threading.chats;

import app.messaging.ResultUnwrapper2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ActionFunctionAdapter;
import X.ActivityLaunchers;
import app.messaging.ArgChecker;
import X.BackStackCallback;
import app.messaging.BackStackListener;
import X.BoundLambda;
import X.BundleParcelables;
import X.BundleWriter;
import X.ChatsContinuation;
import X.ChatsStateFlow;
import X.ChatsUiState;
import X.ChildFragmentBinder;
import X.ChildTransaction;
import X.Common;
import X.CoroutineBlock;
import X.CoroutineCalls;
import X.CoroutineDispatchers;
import X.CoroutineLaunchers;
import X.CoroutineScopeHandle;
import X.DefaultSheetConfig;
import X.EntryPointHolder;
import androidx.fragment.app.FragmentManager;
import X.FragmentServices;
import X.FragmentTransactions;
import X.GlobalLayoutListener;
import app.messaging.IntConstants;
import app.messaging.KClassRef;
import X.LazyActionInvoker;
import X.LazyServices;
import app.messaging.LazyValue;
import X.MessengerUtils;
import X.MetaAiHistoryController;
import app.messaging.MetaAiThreadOpener;
import X.OffsetTracker;
import X.OptionalService;
import app.messaging.ProviderFactory;
import X.RuntimeHelpers;
import X.RuntimeUtils;
import X.SearchHolder;
import X.ServiceInjector;
import X.ServiceInjectors;
import X.SessionInjectors;
import X.SheetCallbacks;
import X.SheetConfig;
import X.SheetStateException;
import app.messaging.SuspendContinuation;
import app.messaging.TaskDispatcher;
import X.ThreadEntryPoint;
import X.ThreadIntentFactory;
import X.ThreadViewSource;
import X.ThreadingChatsComponent;
import X.TraceLogger;
import X.ViewHelpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MetaAiThreadingChatsBottomSheetFragment extends BaseMigBottomSheetDialogFragment {
   public LithoView lithoView;
   public MetaAiHistoryController childFragment;
   /**
    * Sheet state that resetState applies to the sheet behavior; resetState then clears it.
    */
   public Integer pendingSelection;
   /**
    * Added in onViewCreated and removed in onDestroyView.
    */
   public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
   /**
    * Registered on the child fragment manager in onCreateView and removed in onDestroyView.
    */
   public BackStackListener backStackListener;
   public final OptionalService optionalService = LazyServices.optional(490);
   public final OptionalService folderIdProvider = LazyServices.optional(489);
   public final ServiceInjector sessionService = SessionInjectors.forSession(fbUserSession, 115368);
   /**
    * 0 shows the history container, and 1 shows the bottom LithoView and makes the sheet full
    * screen.
    */
   public Integer viewState = IntConstants.INT_0;
   public final LazyValue threadingViewModelLazy;
   public final SheetCallbacks callbacks;
   public final ServiceInjector threadOpenSource;
   public final ServiceInjector metaAiSettings;
   public final ServiceInjector threadViewIntentFactory;
   public final ServiceInjector activityLauncher;
   public final OffsetTracker offsetHelper;
   public final LazyValue chatsViewModelLazy;

   public MetaAiThreadingChatsBottomSheetFragment() {
      LazyActionInvoker factoryProducer = LazyActionInvoker.of(this, 86);
      LazyActionInvoker ownerProducer = LazyActionInvoker.of(this, 87);
      Integer lazyMode = IntConstants.INT_12;
      LazyValue owner = LazyActionInvoker.newLazyState(lazyMode, ownerProducer, 88);
      KClassRef viewModelClass = RuntimeHelpers.getOrCreateKotlinClass(SearchHolder.class);
      // Created lazily; resetState uses its view model scope to launch work when it leaves state
      // 1.
      this.threadingViewModelLazy = BoundLambda.viewModelLazy(owner, LazyActionInvoker.of(owner, 89), factoryProducer, viewModelClass, 29);
      this.callbacks = new SheetCallbacks(this);
      this.threadOpenSource = ServiceInjectors.forId(82299);
      this.metaAiSettings = RuntimeHelpers.newInjector();
      this.threadViewIntentFactory = LazyServices.forId(82025);
      this.activityLauncher = MessengerUtils.newActivityLauncher();
      this.offsetHelper = new OffsetTracker(0);
      LazyActionInvoker chatsFactoryProducer = LazyActionInvoker.of(this, 93);
      LazyValue chatsOwner = LazyActionInvoker.newLazyState(lazyMode, LazyActionInvoker.of(this, 90), 91);
      KClassRef chatsViewModelClass = RuntimeHelpers.getOrCreateKotlinClass(MetaAiThreadingChatsViewModel.class);
      // Chats view model shared by the top component, back handling and the child fragment binder.
      this.chatsViewModelLazy = BoundLambda.viewModelLazy(chatsOwner, LazyActionInvoker.of(chatsOwner, 92), chatsFactoryProducer, chatsViewModelClass, 30);
   }

   /**
    * Returns null when there are no arguments or no key was stored under
    * "arg_current_viewing_thread_key".
    */
   public static final ThreadKey getCurrentThreadKey(MetaAiThreadingChatsBottomSheetFragment fragment) {
      Bundle arguments = fragment.getArguments();
      if (arguments != null) {
         return (ThreadKey) BundleParcelables.getParcelable(arguments, ThreadKey.CREATOR, "arg_current_viewing_thread_key");
      }
      return null;
   }

   // Suspends while the thread key is resolved in the background, then dismisses and opens it.
   public static final Object dismissAndOpenThread(MetaAiThreadingChatsBottomSheetFragment fragment, SuspendContinuation continuation) {
      ChatsContinuation state;
      int label;
      // Reuses the caller's continuation on resume, which is marked by kind 1 and the sign bit set
      // in label. Clearing that bit restores the real label, so 0x80000001 becomes 1.
      if (continuation instanceof ChatsContinuation && (state = (ChatsContinuation) continuation).kind == 1 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new ChatsContinuation(fragment, continuation, 1);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      // Label 1 means the background lookup has completed, and result already holds its value.
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw RuntimeUtils.illegalResumeState();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         TaskDispatcher dispatcher = CoroutineDispatchers.background();
         CoroutineBlock block = new CoroutineBlock(fragment, null, 25);
         // The label is set before the call so that a suspended run resumes in the branch above.
         state.label = 1;
         result = CoroutineCalls.withContext(state, dispatcher, block);
         if (result == suspended) {
            return suspended;
         }
      }
      // The sheet is dismissed even when no key was found; a thread is opened only for a non-null
      // key.
      ThreadKey key = (ThreadKey) result;
      fragment.dismissSheet();
      if (key != null) {
         ((MetaAiThreadOpener) FragmentServices.get(fragment, 81941)).openThread(key, ThreadViewSource.META_AI_THREADING_HISTORY);
      }
      return Unit.INSTANCE;
   }

   public static final void showIfAbsent(FragmentManager fragmentManager, ThreadKey currentViewingThreadKey, boolean launchedFromMetaAiTab) {
      // The tag lookup keeps a second sheet from being shown while one is already present.
      if (fragmentManager.findFragmentByTag("MetaAiThreadingChatsBottomSheetFragment") == null) {
         MetaAiThreadingChatsBottomSheetFragment fragment = new MetaAiThreadingChatsBottomSheetFragment();
         Bundle args = Common.newBundle();
         if (currentViewingThreadKey != null) {
            BundleWriter.putParcelable(args, currentViewingThreadKey, "arg_current_viewing_thread_key");
         }

         // Always written, so openChat can read the flag even when no current key was given.
         args.putBoolean("arg_launched_from_meta_ai_tab", launchedFromMetaAiTab);
         fragment.setArguments(args);
         fragment.show(fragmentManager, "MetaAiThreadingChatsBottomSheetFragment");
      }
   }

   /**
    * For viewState 1, the bottom LithoView becomes VISIBLE (0) and the container becomes GONE (8).
    * Any other state does the reverse.
    */
   public static final void updateViewVisibility(MetaAiThreadingChatsBottomSheetFragment fragment) {
      Integer state = fragment.viewState;
      Integer expandedState = IntConstants.INT_1;
      boolean expanded = Common.areEqual(state, expandedState);
      View it = fragment.lithoView;
      if (it != null) {
         it.setVisibility(expanded ? 0 : 8);
      }

      View root = fragment.getView();
      if (root != null) {
         View container = root.findViewById(R.id.id_0x7f0b0bc1);
         if (container != null) {
            container.setVisibility(expanded ? 8 : 0);
         }
      }
   }

   /**
    * The entry point is set before either path runs. Both paths dismiss the sheet first.
    */
   public static final void openChat(MetaAiThreadingChatsBottomSheetFragment fragment, ThreadKey key) {
      ((EntryPointHolder) ServiceInjector.resolve(fragment.threadOpenSource)).entryPoint = ThreadEntryPoint.META_AI_NON_CANONICAL_HISTORY;
      BaseBundle arguments = fragment.getArguments();
      ThreadKey currentKey;
      // The opener path is taken when the sheet was not launched from the Meta AI tab and any one
      // of these holds: threading is disabled, there is no current key, the current key is not a
      // fixed AI bot thread, or the target is neither an AI bot nor non-canonical. Otherwise an
      // explicit thread view intent is launched.
      if ((arguments == null || !arguments.getBoolean("arg_launched_from_meta_ai_tab")) && (!ArgChecker.get(fragment.metaAiSettings)
            .isThreadingEnabled(fragment.fbUserSession) || (currentKey = getCurrentThreadKey(fragment)) == null || !currentKey.isFixedAiBotThread() || !key.isAiBotOrNonCanonical())) {
         fragment.dismissSheet();
         ((MetaAiThreadOpener) FragmentServices.get(fragment, 81941)).openThread(key, ThreadViewSource.META_AI_THREADING_HISTORY);
         return;
      }
      fragment.dismissSheet();
      Context context = fragment.getContext();
      // Without a context nothing is launched, even though the sheet has already been dismissed.
      if (context != null) {
         Intent intent = ((ThreadIntentFactory) ServiceInjector.resolve(fragment.threadViewIntentFactory))
               .createThreadViewIntent(context, fragment.fbUserSession, key, HeterogeneousMap.create())
               .putExtra("extra_thread_view_source_string", ThreadViewSource.META_AI_THREADING_HISTORY.toString());
         ActivityLaunchers.launch(context, intent, fragment.activityLauncher);
      }
   }

   @Override
   public View onCreateView() {
      Context ctx = requireContext();
      LinearLayout contentColumn = new LinearLayout(ctx);
      // Orientation 1 is vertical, and a width of -1 means match parent.
      contentColumn.setOrientation(1);
      ProviderFactory.setLayoutWidth(contentColumn, -1);
      MetaAiHistoryController existing = null;
      LithoView topLithoView = MessengerUtils.createLithoView(ctx);
      topLithoView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      View containerView = new FrameLayout(ctx);
      containerView.setId(R.id.id_0x7f0b0bc1);
      // A height of 0 with weight 1 makes the container fill the space the top view leaves.
      containerView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
      contentColumn.addView(topLithoView);
      contentColumn.addView(containerView);
      LithoView bottomLithoView = MessengerUtils.createLithoView(ctx);
      bottomLithoView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0F));
      // Starts GONE and is shown only when viewState becomes 1.
      bottomLithoView.setVisibility(8);
      this.lithoView = bottomLithoView;
      contentColumn.addView(bottomLithoView);
      // After recreation the child manager may already hold the history fragment, so it is reused
      // rather than added twice.
      Fragment found = getChildFragmentManager().findFragmentByTag("meta_ai_threading_chats_bottom_sheet_child");
      MetaAiHistoryController history;
      if (found instanceof MetaAiHistoryController && (existing = (MetaAiHistoryController) found) != null) {
         history = existing;
      } else {
         ThreadKey currentKey = getCurrentThreadKey(this);
         history = new MetaAiHistoryController();
         Bundle historyArgs = Common.newBundle();
         historyArgs.putBoolean("extra_launched_in_ai_bot_fragment", false);
         historyArgs.putBoolean("extra_presented_via_slide_in", false);
         historyArgs.putBoolean("extra_presented_in_bottom_sheet", true);
         if (currentKey != null) {
            BundleWriter.putParcelable(historyArgs, currentKey, "extra_current_viewing_thread_key");
         }

         history.setArguments(historyArgs);
      }

      this.childFragment = history;
      // The transaction is committed only for a newly built child. The chats view model is created
      // first, so it exists when onAttachFragment binds the child to it.
      if (existing == null) {
         this.chatsViewModelLazy.getValue();
         ChildTransaction tx = FragmentTransactions.beginTransaction(this);
         tx.replace(history, "meta_ai_threading_chats_bottom_sheet_child", R.id.id_0x7f0b0bc1);
         tx.commit();
      }

      MigColorScheme colorScheme = getColorScheme();
      LazyValue viewModelLazy = this.chatsViewModelLazy;
      ChatsStateFlow stateFlow = MessengerUtils.getChatsViewModel(viewModelLazy).chatsState;
      boolean isThreadingEnabled = ArgChecker.get(this.metaAiSettings).isThreadingEnabled(this.fbUserSession);
      // All four adapters wrap the same chats view model instance.
      ActionFunctionAdapter onChatTapped = MessengerUtils.wrapWithCount(viewModelLazy.getValue(), 3);
      ActionFunctionAdapter onChatGroupTapped = MessengerUtils.wrapWithCount(viewModelLazy.getValue(), 4);
      ActionFunctionAdapter onChatApproved = MessengerUtils.wrapWithCount(viewModelLazy.getValue(), 5);
      ActionFunctionAdapter onChatDenied = MessengerUtils.wrapWithCount(viewModelLazy.getValue(), 6);
      ThreadingChatsComponent component = new ThreadingChatsComponent();
      component.colorScheme = colorScheme;
      component.stateFlow = stateFlow;
      component.isThreadingEnabled = isThreadingEnabled;
      component.onChatTapped = onChatTapped;
      component.onChatGroupTapped = onChatGroupTapped;
      component.onChatApproved = onChatApproved;
      component.onChatDenied = onChatDenied;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      topLithoView.A14(component);
      // The render lambda runs once now and again on every back stack change in the child fragment
      // manager.
      BoundLambda render = BoundLambda.of(topLithoView, this, 26);
      BackStackCallback callback = new BackStackCallback(render, 0);
      this.backStackListener = callback;
      getChildFragmentManager().addBackStackListener(callback);
      render.invoke();
      return contentColumn;
   }

   @Override
   public SheetConfig getSheetConfig() {
      return new DefaultSheetConfig(70);
   }

   /**
    * Back is handled in this order. A full-screen sheet collapses first, then the chats view
    * navigates back if it can, then an open folder detail fragment is popped. Returning false
    * leaves the press to the default handling.
    */
   @Override
   public boolean onBackPressed() {
      if (this.viewState == IntConstants.INT_1) {
         resetState();
         return true;
      }
      try {
         LazyValue viewModelLazy = this.chatsViewModelLazy;
         if (((ChatsUiState) MessengerUtils.getChatsViewModel(viewModelLazy).chatsState.getValue()).canGoBack) {
            // Consumes the press only when the current chats state reports that it can go back.
            MessengerUtils.getChatsViewModel(viewModelLazy).navigateBack();
            return true;
         }
      } catch (IllegalStateException e) {
         // The chats state may not be available yet; fall through to folder handling.
      }
      if (this.folderIdProvider.orNull() != null) {
         FragmentManager fragmentManager = this.getParentFragmentManager();
         if (fragmentManager.findFragmentByTag("MetaAiFolderDetailFragment") != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the folder detail entry
            // itself is popped too.
            fragmentManager.popBackStack("MetaAiFolderDetailFragment", 1);
            return true;
         }
      }
      return false;
   }

   @Override
   public boolean isFullScreen() {
      return this.viewState == IntConstants.INT_1;
   }

   /**
    * Does nothing in state 0. Otherwise it notifies the threading view model, hides the keyboard,
    * switches back to the container view and restores any saved sheet state.
    */
   public final void resetState() {
      Integer state = this.viewState;
      Integer collapsedState = IntConstants.INT_0;
      if (state == collapsedState) {
         return;
      }
      ViewModel threadingViewModel = MessengerUtils.getViewModel(this.threadingViewModelLazy);
      CoroutineScopeHandle viewModelScope = ViewModelKt.getViewModelScope(threadingViewModel);
      CoroutineLaunchers.launch(collapsedState, new CoroutineBlock(threadingViewModel, null, 58), viewModelScope);
      View root = this.getView();
      if (root != null) {
         IBinder windowToken = root.getWindowToken();
         // The keyboard is hidden only when the view is attached to a window and a context is
         // available.
         if (windowToken != null) {
            Context context = getContext();
            if (context != null) {
               Object systemService = context.getSystemService("input_method");
               if (systemService instanceof InputMethodManager) {
                  InputMethodManager manager = (InputMethodManager) systemService;
                  manager.hideSoftInputFromWindow(windowToken, 0);
               }
            }
         }
      }
      // viewState must change before updateViewVisibility, which reads it to pick the visible
      // view.
      this.viewState = collapsedState;
      updateViewVisibility(this);
      Number savedState = this.pendingSelection;
      if (savedState != null) {
         int intValue = savedState.intValue();
         try {
            getSheetBehavior().setState(intValue);
         } catch (SheetStateException e) {
            // The sheet may reject the restored state; it is dropped.
         }
      }
      // Cleared even when the sheet rejected the state, so a rejected value is not retried.
      this.pendingSelection = null;
   }

   @Override
   public void onAttachFragment(Fragment fragment) {
      if (fragment instanceof MetaAiHistoryController) {
         this.childFragment = (MetaAiHistoryController) fragment;
         // The binder gets only a weak reference, so it does not keep the child fragment alive.
         ChildFragmentBinder binder = (ChildFragmentBinder) MessengerUtils.getChatsViewModel(this.chatsViewModelLazy).fragmentHost.binder;
         binder.fragmentRef = RuntimeUtils.weakRef(fragment);
         ChildFragmentBinder.refresh(binder);
      }
   }

   /**
    * Undoes the registrations made in onCreateView and onViewCreated. The binder is refreshed
    * before its fragment reference is cleared.
    */
   @Override
   public void onDestroyView() {
      int traceId = TraceLogger.begin(-1861515773);
      super.onDestroyView();
      Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
      LazyValue viewModelLazy = this.chatsViewModelLazy;
      lifecycle.removeObserver(MessengerUtils.getChatsViewModel(viewModelLazy));
      ChildFragmentBinder binder = (ChildFragmentBinder) MessengerUtils.getChatsViewModel(viewModelLazy).fragmentHost.binder;
      ChildFragmentBinder.refresh(binder);
      binder.fragmentRef = null;
      ViewTreeObserver.OnGlobalLayoutListener listener = this.globalLayoutListener;
      if (listener != null) {
         View root = this.getView();
         if (root != null) {
            ViewTreeObserver viewTreeObserver = root.getViewTreeObserver();
            // The listener is removed only through a live observer; a dead ViewTreeObserver would
            // throw.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
               viewTreeObserver.removeOnGlobalLayoutListener(listener);
            }
         }
      }
      this.globalLayoutListener = null;
      BackStackListener backStack = this.backStackListener;
      if (backStack != null) {
         getChildFragmentManager().backStackListeners.remove(backStack);
      }
      this.backStackListener = null;
      this.lithoView = null;
      TraceLogger.end(-810011850, traceId);
   }

   /**
    * Tints the background to the scheme's surface color and registers the chats view model as an
    * observer of the view lifecycle. It also starts work in the view lifecycle scope. The layout
    * listener is stored in a field so that onDestroyView can remove it.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      view.setBackgroundTintList(ColorStateList.valueOf(getColorScheme().getSurfaceColor()));
      getViewLifecycleOwner().getLifecycle().addObserver(MessengerUtils.getChatsViewModel(this.chatsViewModelLazy));
      CoroutineBlock.launch(this, ViewHelpers.viewLifecycleScope(this), 27);
      GlobalLayoutListener layoutListener = new GlobalLayoutListener(view, this, 1);
      this.globalLayoutListener = layoutListener;
      view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
   }
}
