/*
 * Bundles many small deferred actions into one zero-argument Function0 whose behaviour is fixed by
 * an integer id chosen at construction. invoke() switches on that id and casts the single stored
 * target to the type that case expects. It then either performs a side effect (a toast, a
 * cancellation, navigation, analytics, a state update) and returns Unit, or builds and returns a
 * value such as a view model, provider, repository or future. The static factories wrap an
 * instance in a lazy holder, so a case runs when its value is first requested. Some cases create
 * further invokers with other ids, so one action hands another on as a callback or lazy source, as
 * 153 does with 154 and 99 does with 98. Because the cast depends on the id, each id must be
 * paired with a target of the matching type, or invoke() fails with a ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner$MsysBackend;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;
import com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService;
import com.facebook.messaging.aibot.memory.ManageAiMemoryBottomSheetFragment;
import com.facebook.messaging.aibot.memory.activity.ManageAiMemorySettingsActivity;
import com.facebook.messaging.aibot.memu.fragment.MemuSettingFragment;
import com.facebook.messaging.aibot.memu.intent.MemuOnboardingIntentHandler;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsBottomSheetFragment;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepository;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiThreadsDataRepository;
import com.facebook.messaging.aibot.threading.chats.folders.CreateFolderDialogFragment;
import com.facebook.messaging.aibot.threading.emptythread.EmptyMetaAiThreadProvider;
import com.facebook.messaging.aibot.threading.mostrecent.MetaAIMostRecentThreadProvider;
import com.facebook.messaging.avatar.avatardetail.repository.PoseRepository;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcall.BuyerPersistentNavigationCallImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcart.BuyerPersistentNavigationCartImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationcatalog.BuyerPersistentNavigationCatalogImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationinfo.BuyerPersistentNavigationInfoImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.buyerpersistentnavigation.plugins.composerpersistentnavigation.buyerpersistentnavigationphoneupsell.BuyerPersistentNavigationPhoneUpsellImplementation;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.storage.cask.fbapps.FBCask;
import com.facebook.user.model.User;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Each instance is immutable after construction: the id and target are final, so the same invoker
 * can be invoked again and runs the same case against the same target every time.
 */
public final class LazyActionInvoker extends LambdaBase implements Function0 {
   /**
    * Selects the switch branch in invoke(); ids that no case lists fall through to the default
    * branch, which treats the target as a view-model-store owner.
    */
   public final int lambdaId;
   /**
    * The object every case reads from. Despite the name it is often not a view model: depending on
    * the id it is a Context, Fragment, session, controller, repository, logger or another
    * Function0.
    */
   public final Object relatedViewModel;

   public LazyActionInvoker(Object relatedViewModel, int lambdaId) {
      super(0);
      this.lambdaId = lambdaId;
      this.relatedViewModel = relatedViewModel;
   }

   /**
    * Derives the Application from a fragment by way of its application context. requireContext()
    * throws if the fragment is not attached, and the value is null-checked before the cast, with a
    * message read from a string table. Cases 58, 63, 71 and 77 use it to build objects that need
    * an Application.
    */
   public static Application requireApplication(Fragment fragment) {
      Context applicationContext = fragment.requireContext().getApplicationContext();
      NpeUtils2.checkNotNullWithMessage(applicationContext, StringTable10.getString(6));
      return (Application)applicationContext;
   }

   /**
    * Returns a lazy value whose initializer is a new invoker for the given target and id; the mode
    * is passed through unchanged to LazyFactory2.create, which decides how the lazy is built.
    */
   public static LazyValue4 createLazyWithMode(Integer mode, Object target, int lambdaId) {
      return LazyFactory2.create(mode, new LazyActionInvoker(target, lambdaId));
   }

   /**
    * Same pairing as createLazyWithMode but through LazyFactory2.createFlow. Case 99 uses it to
    * give a freshly built repository a lazy folder source (id 98) that calls back into that same
    * repository.
    */
   public static LazyValue3 createLazy(Object target, int lambdaId) {
      return LazyFactory2.createFlow(new LazyActionInvoker(target, lambdaId));
   }

   /**
    * Plain factory with no lazy wrapper, used where an invoker is handed on directly as a
    * callback, as with ids 154, 159 and 160.
    */
   public static LazyActionInvoker create(Object target, int lambdaId) {
      return new LazyActionInvoker(target, lambdaId);
   }

   /**
    * Every branch ends in a return or a throw, so no case falls into the next. Side-effect cases
    * return Unit.INSTANCE, so a caller that needs a real value must pair the invoker with a
    * value-producing id.
    */
   @Override
   public Object invoke() {
      switch (this.lambdaId) {
         // Ids 0, 1 and 2 differ only in the string resource shown. The target must be a Context,
         // which both resolves the message and is passed to the error toast.
         case 0: {
            Context context = (Context)this.relatedViewModel;
            String message = context.getString(2132027865);
            EntryFactory.getToastManager().show(new ErrorToast(context, message));
            return Unit.INSTANCE;
         }
         case 1: {
            Context context = (Context)this.relatedViewModel;
            String message = context.getString(2132027864);
            EntryFactory.getToastManager().show(new ErrorToast(context, message));
            return Unit.INSTANCE;
         }
         case 2: {
            Context context = (Context)this.relatedViewModel;
            String message = context.getString(2132027863);
            EntryFactory.getToastManager().show(new ErrorToast(context, message));
            return Unit.INSTANCE;
         }
         // Four ids share one action: the target is cast to Cancellable3 and cancelled, so any of
         // these ids can serve as a cancellation callback for the same kind of object.
         case 3:
         case 4:
         case 143:
         case 144:
            ((Cancellable3)this.relatedViewModel).cancel();
            return Unit.INSTANCE;
         // The target is not used directly; it is the key handed to ServiceLocator7.getInstance,
         // and the resolved holder's current result is returned.
         case 5:
            return ((ResultHolder4)ServiceLocator7.getInstance(this.relatedViewModel)).getResult();
         // Ids 6 and 9 forward a back press to two different controller types; 7 and 10 build the
         // matching presenter around the same controller.
         case 6:
            ((ControllerA)this.relatedViewModel).onBackPressed();
            return Unit.INSTANCE;
         case 7: {
            ControllerA controller = (ControllerA)this.relatedViewModel;
            return new PresenterA(controller);
         }
         // Ids 8 and 11 resolve services by fixed numeric ids through the fragment's context;
         // requireContext() throws if the fragment is detached when the lazy is first read.
         case 8:
            return ServiceLocator5.getServiceWithContext(((Fragment)this.relatedViewModel).requireContext(), 115124);
         case 9:
            ((ControllerB)this.relatedViewModel).onBackPressed();
            return Unit.INSTANCE;
         case 10: {
            ControllerB controller = (ControllerB)this.relatedViewModel;
            return new PresenterB(controller);
         }
         case 11:
            return ServiceLocator5.getServiceWithContext(((Fragment)this.relatedViewModel).requireContext(), 115125);
         // The backend is passed through AiBotEligibility.wrapBackend before the runner is built.
         // Ids 12 and 19 build the same runner type from two different backend owners, and 17 and
         // 18 build two other runner types from the same owner as 19.
         case 12: {
            RunnerDescriptor descriptor = SearchRunnerFactory.DESCRIPTOR;
            return new SearchRunnerFactory(AiBotEligibility.wrapBackend(((MobiClawE2EESearchRunner$MsysBackend)this.relatedViewModel).backend));
         }
         // Two lookups in sequence: the target's feature value under a fixed key yields a config
         // source, a string-table key picks one value from it, and that value is combined with the
         // default context to build the provider.
         case 13:
            return ProviderFactory.createConfigProvider(MobileConfigProvider.getDefaultContext(), ((ConfigSource)MessagingUtils.getFeatureValue(this.relatedViewModel, 131131)).getConfigValue(StringTable12.lookupString(292)));
         // Reads a boolean config value for a fixed long key; id 15 reads a raw value from the
         // same kind of target, so that target must also implement the unsafe-context interface it
         // is cast to.
         case 14:
            return RuntimeHelpers.boolConfig((ConfigContext)this.relatedViewModel, 36320038753615262L);
         case 15:
            return ((MobileConfigUnsafeContext)(ConfigContext)this.relatedViewModel).readValue(37164463685501526L);
         case 16:
            // Resolves a service by id from a TitleProvider target; the result is returned without
            // any null check here.
            return ServiceLocator4.getServiceFromContext((TitleProvider)this.relatedViewModel, 16900);
         case 17: {
            RunnerDescriptor descriptor = SemanticSearchRunnerA.DESCRIPTOR;
            return new SemanticSearchRunnerA(AiBotEligibility.wrapBackend(((MobiClawE2EESemanticSearchBackendImpl)this.relatedViewModel).backend));
         }
         case 18: {
            RunnerDescriptor descriptor = SemanticSearchRunnerB.DESCRIPTOR;
            return new SemanticSearchRunnerB(AiBotEligibility.wrapBackend(((MobiClawE2EESemanticSearchBackendImpl)this.relatedViewModel).backend));
         }
         case 19: {
            RunnerDescriptor descriptor = SearchRunnerFactory.DESCRIPTOR;
            return new SearchRunnerFactory(AiBotEligibility.wrapBackend(((MobiClawE2EESemanticSearchBackendImpl)this.relatedViewModel).backend));
         }
         // Runs the state's trailing callback with its info and with the result of
         // DrawableFactory.copyOf applied to its color scheme, then returns Unit.
         case 20: {
            TrailingItemState state = (TrailingItemState)this.relatedViewModel;
            state.trailing.invoke(state.info, DrawableFactory.copyOf(state.colorScheme));
            return Unit.INSTANCE;
         }
         // Ids 21, 26, 48, 59, 72, 94, 107, 119, 131 and 136 all create a view model through the
         // shared factory; they differ only in how the owning fragment is reached from the target.
         case 21:
            return RuntimeHelpers.getViewModelFactory().createViewModel(((ViewModelHolder3)this.relatedViewModel).fragment);
         // Identity cases: the target itself is the result, which lets a lazy slot hold a value
         // that was already built when the invoker was created.
         case 22:
         case 27:
         case 31:
         case 37:
         case 41:
         case 49:
         case 60:
         case 67:
         case 73:
         case 87:
         case 90:
         case 102:
         case 110:
         case 121:
         case 132:
         case 138:
            return this.relatedViewModel;
         // Delegating cases: the target is another Function0 and is invoked on every call, so
         // whether the work runs once depends only on the lazy wrapper around this invoker.
         case 23:
         case 28:
         case 32:
         case 38:
         case 42:
         case 50:
         case 61:
         case 68:
         case 74:
         case 83:
         case 88:
         case 91:
         case 95:
         case 103:
         case 111:
         case 115:
         case 122:
         case 133:
         case 139:
            return ((Function0)this.relatedViewModel).invoke();
         // The service lookup runs first and its result is discarded. The session comes from the
         // holder's first field, and checkNotNullValue throws before any provider exists if it is
         // null.
         case 25: {
            ServiceLocator5.getService(115616);
            FbUserSession session = DrawableFactory.resolveSession(((ViewModelHolder3)this.relatedViewModel).first);
            NpeUtils2.checkNotNullValue(session);
            SessionProvider2 provider = new SessionProvider2();
            provider.session = session;
            // store fence so the fields set above are published before the object escapes
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         case 26:
            return RuntimeHelpers.getViewModelFactory().createViewModel(((DigestFrequencyViewModel)this.relatedViewModel).target);
         // The digest service from the locator must be non-null, or checkNotNullValue throws; the
         // provider receives it through a field rather than its constructor.
         case 30: {
            MetaAIDigestFetchService service = (MetaAIDigestFetchService)ServiceLocator5.getService(116245);
            NpeUtils2.checkNotNullValue(service);
            DigestServiceProvider provider = new DigestServiceProvider();
            provider.service = service;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Like id 30, but the provider is also given the fragment and its arguments.
         // getArguments() may be null and is passed on as is, while only the service is
         // null-checked.
         case 34: {
            MetaAIDigestFetchService service = (MetaAIDigestFetchService)ServiceLocator5.getService(116245);
            ServiceLocator5.getService(231054);
            Fragment fragment = (Fragment)this.relatedViewModel;
            Bundle arguments = fragment.getArguments();
            NpeUtils2.checkNotNullValue(service);
            DigestFragmentProvider provider = new DigestFragmentProvider(fragment, arguments);
            provider.service = service;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // The session is read straight from the event handler's field and stored in the provider;
         // ids 78, 86 and 135 build similar single-session providers from other owners.
         case 35: {
            FbUserSession session = ((AiBotThreadListEventHandler)this.relatedViewModel).userSession;
            SessionProviderB provider = new SessionProviderB();
            provider.session = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Handles the memory sheet action in three steps: reset and set up the fragment, log an
         // analytics event, and open the memory settings screen for the sheet's thread.
         case 36: {
            ManageAiMemoryBottomSheetFragment fragment = (ManageAiMemoryBottomSheetFragment)this.relatedViewModel;
            BottomSheetConfig config = BaseMigBottomSheetDialogFragment.CONFIG;
            // launched is cleared and onSetup() runs before any dependency is read, and
            // ensureInitialized runs before the session and memory state are used below.
            fragment.launched = false;
            fragment.onSetup();
            ServiceLocator7.ensureInitialized(fragment.dependencies);
            FbUserSession session = fragment.fbUserSession;
            // ownThread is true when the memory state's thread id equals the value
            // AiBotChecker.getAiLearnMoreUrl returns for the session; together with
            // hasMemoryChanges it feeds the logged flag.
            boolean ownThread = NpeUtils2.areEqual(MemoryState.ofState(fragment.memoryStateProvider).threadId, AiBotChecker.getAiLearnMoreUrl(fragment.fbUserSession));
            boolean hasMemoryChanges = ManageAiMemoryBottomSheetFragment.hasMemoryChanges(fragment);
            NpeUtils2.checkNotNullParam(session, 0);
            AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringTable11.getString(2043));
            // Nothing is logged unless the event is sampled. The flag is true only when the thread
            // is not the session's own and there are no memory changes: own thread gives false;
            // not own with changes gives false; not own without changes gives true.
            if (event.isSampled()) {
               boolean isAiStudioAgent;
               if (ownThread) {
                  isAiStudioAgent = false;
               } else {
                  isAiStudioAgent = true;
                  if (hasMemoryChanges) {
                     isAiStudioAgent = false;
                  }
               }

               event.addBoolean("is_ai_studio_agent", isAiStudioAgent);
               event.log();
            }

            // The memory state is read again rather than reused from the comparison above. A null
            // thread id skips navigation entirely, so the sheet then only logs.
            String threadId = MemoryState.ofState(fragment.memoryStateProvider).threadId;
            if (threadId != null) {
               Context context = fragment.requireContext();
               NpeUtils2.checkNotNullValue(context);
               IntentDispatcher dispatcher = StateUtils.getDispatcher();
               // The settings activity receives the thread id under THREAD_ID and is started
               // through the dispatcher's router rather than by calling startActivity directly.
               Intent intent = CoroutineUtils.newIntentFor(context, ManageAiMemorySettingsActivity.class);
               intent.putExtra("THREAD_ID", threadId);
               dispatcher.getRouter().dispatch(context, intent);
            }

            return Unit.INSTANCE;
         }
         // Builds a session-and-mode provider with the SECONDARY mode from a bottom sheet's
         // session; id 47 builds the same provider type with the DEFAULT mode from a controller's
         // session.
         case 40: {
            ServiceLocator5.getService(231061);
            BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment)this.relatedViewModel;
            BottomSheetConfig config = BaseMigBottomSheetDialogFragment.CONFIG;
            FbUserSession session = fragment.fbUserSession;
            Integer mode = IntConstants.SECONDARY;
            NpeUtils2.checkNotNullValue(session);
            SessionIntegerProvider provider = new SessionIntegerProvider();
            provider.session = session;
            provider.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Toggles a set in the thread UI state. The two sizes are compared once from the first
         // read: when current.participants and participantList differ in size, the set becomes
         // every entry of participantList, otherwise it becomes empty. For example, with 3 of 5
         // entries present the set becomes all 5, and with 5 of 5 it becomes empty.
         case 44: {
            MutableStateHolder stateFlow = ThreadSettingsHelpers.getStateValue((ThreadSettingsController)this.relatedViewModel).stateFlow;
            ThreadUiState current = (ThreadUiState)stateFlow.getValue();
            int size = current.participants.size();
            List participantList = current.participantList;
            if (size != participantList.size()) {
               java.util.Set selected = ListUtils2.toSet(participantList);
               Object expected;
               ThreadUiState state;
               String title;
               boolean isLoading;
               // compare-and-set retry loop
               do {
                  // Each attempt rereads the flow and copies the newest state, so a concurrent
                  // change to content, title or loading is kept; compareAndSet fails and the loop
                  // retries whenever another writer got in between.
                  expected = stateFlow.getValue();
                  state = (ThreadUiState)expected;
                  title = state.title;
                  isLoading = state.isLoading;
               } while(!stateFlow.compareAndSet(expected, ThreadUiState.copy(state, state.content, title, selected, isLoading)));

               return Unit.INSTANCE;
            }

            // This branch runs when the sizes match and stores the empty set, again through a
            // retry loop so that other fields changed concurrently are preserved.
            Object expected;
            ThreadUiState state;
            EmptyImmutableSet emptySet;
            String title;
            boolean isLoading;
            do {
               expected = stateFlow.getValue();
               state = (ThreadUiState)expected;
               emptySet = EmptyImmutableSet.EMPTY;
               title = state.title;
               isLoading = state.isLoading;
            } while(!stateFlow.compareAndSet(expected, ThreadUiState.copy(state, state.content, title, emptySet, isLoading)));

            return Unit.INSTANCE;
         }
         // Clears the set and forces loading to true in one atomic update; title and content are
         // carried over from whichever state wins the compare-and-set.
         case 45: {
            MutableStateHolder stateFlow = ThreadSettingsHelpers.getStateValue((ThreadSettingsController)this.relatedViewModel).stateFlow;
            Object expected;
            ThreadUiState state;
            EmptyImmutableSet emptySet;
            String title;
            do {
               expected = stateFlow.getValue();
               state = (ThreadUiState)expected;
               emptySet = EmptyImmutableSet.EMPTY;
               title = state.title;
            } while(!stateFlow.compareAndSet(expected, ThreadUiState.copy(state, state.content, title, emptySet, true)));

            return Unit.INSTANCE;
         }
         // Two outcomes: when the memory state is enabled, the set is cleared and loading turned
         // off; otherwise the content panel, if shown, is removed and the hosting activity is
         // finished.
         case 46: {
            ThreadSettingsController controller = (ThreadSettingsController)this.relatedViewModel;
            LazyValue4 stateLazy = controller.stateLazy;
            if (MemoryState.ofState(stateLazy).enabled) {
               MutableStateHolder stateFlow = ((MemoryState)stateLazy.getValue()).stateFlow;
               Object expected;
               ThreadUiState state;
               EmptyImmutableSet emptySet;
               String title;
               do {
                  expected = stateFlow.getValue();
                  state = (ThreadUiState)expected;
                  emptySet = EmptyImmutableSet.EMPTY;
                  title = state.title;
               } while(!stateFlow.compareAndSet(expected, ThreadUiState.copy(state, state.content, title, emptySet, false)));

               return Unit.INSTANCE;
            }

            // contentViewManager behaves like an uninitialized late property: reading it before
            // assignment throws through throwUninitializedProperty instead of failing later with a
            // NullPointerException.
            ContentViewManager2 contentViewManager = controller.contentViewManager;
            if (contentViewManager == null) {
               NpeUtils2.throwUninitializedProperty("contentViewManager");
               throw ExceptionFactory.createAndThrow();
            }

            if (contentViewManager.isContentShown()) {
               // The field is read a second time and checked again before removeContent, so each
               // read has its own initialization check.
               ContentViewManager2 manager = controller.contentViewManager;
               if (manager == null) {
                  NpeUtils2.throwUninitializedProperty("contentViewManager");
                  throw ExceptionFactory.createAndThrow();
               }

               manager.removeContent("ManageAiMemoryFragmentContentTag");
            }

            // The activity is finished whether or not content was shown, so the branch always ends
            // by closing the screen.
            MessagingHelpers.finishFragmentActivity(controller);
            return Unit.INSTANCE;
         }
         // The service lookup only runs for its side effect. A null controller session throws
         // through throwMissingSession before the provider is created.
         case 47: {
            ServiceLocator5.getService(231061);
            FbUserSession session = ((ThreadSettingsController)this.relatedViewModel).userSession;
            if (session == null) {
               CoroutineUtils.throwMissingSession();
               throw ExceptionFactory.createAndThrow();
            }

            Integer mode = IntConstants.DEFAULT;
            SessionIntegerProvider provider = new SessionIntegerProvider();
            provider.session = session;
            provider.mode = mode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         case 48:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         // Opens the generated-photos screen. The tap is logged first, so it is recorded even when
         // the screen cannot open.
         case 52: {
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            LikenessState likenessState = (LikenessState)fragment.stateFlow.getValue();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            NpeUtils2.checkNotNullValue(session);
            NpeUtils2.checkNotNullArgument(profileId);
            LikenessState.logEvent(LogEventKey.AI_PHOTOS_TAPPED, session, likenessState, profileId, null);
            String memuProfileId = fragment.memuProfileId;
            // A null or empty profile id stops here with an error log; both cases are checked, so
            // an empty string never reaches the bundle.
            if (memuProfileId == null || memuProfileId.length() == 0) {
               LoggerHolder.logError("LikenessSettingsFragment", "Cannot launch AI-generated photos: memuProfileId is null or empty");
               return Unit.INSTANCE;
            }

            ContentViewManager2 contentViewManager = fragment.contentViewManager;
            // The photos fragment is shown only when a content view manager exists and reports
            // content shown; otherwise the call returns quietly after logging.
            if (contentViewManager != null && contentViewManager.isContentShown()) {
               Fragment photosFragment = new AiGeneratedPhotosFragment();
               Bundle bundle = CollectionFactory.newBundle();
               // The id is stored under memu_profile_id, the key that id 77 reads back when the
               // photos fragment builds its provider.
               bundle.putString("memu_profile_id", memuProfileId);
               photosFragment.setArguments(bundle);
               contentViewManager.showContent(photosFragment, IntConstants.CONTENT_TRANSITION, "ai_generated_photos_content_tag");
            }

            return Unit.INSTANCE;
         }
         // Requests photo permission. permissionFlag is 1 when RuntimeHelpers.isFeatureEnabled
         // returns true for the session and profile id, otherwise 0; it feeds both the fragment
         // flag and the request.
         case 53: {
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            LikenessState likenessState = (LikenessState)fragment.stateFlow.getValue();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            int permissionFlag = RuntimeHelpers.isFeatureEnabled(session, profileId) ? 1 : 0;
            LikenessState.logEvent(LogEventKey.AI_PHOTOS_PERMISSION_REQUESTED, session, likenessState, profileId, null);
            Context context = fragment.getContext();
            // With no context the call only logs: hasPermission is left unchanged and no screen is
            // launched.
            if (context != null) {
               fragment.hasPermission = permissionFlag != 0;
               // params is created here and nothing is put into it, so the copy loop below
               // iterates zero entries and both maps handed to the request stay empty.
               LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
               Boolean granted = permissionFlag != 0;
               // builder check for missing required params
               if (new BitSet(0).nextClearBit(0) < 0) {
                  throw IteratorUtil.missingParamsError();
               }

               LinkedHashMap mappedParams = CoroutineUtils.newLinkedHashMap();
               Iterator iterator = CollectionFactory.iteratorOf(params);
               while (iterator.hasNext()) {
                  Map.Entry entry = CollectionFactory.nextEntry(iterator);
                  StateUtils.putConverted(entry.getKey(), mappedParams, entry, LikenessMapper.INSTANCE);
               }

               Map paramsCopy = MapFactory2.copyOf(params);
               // The request carries the boxed granted flag, a fixed screen identifier, the two
               // parameter maps and the same flag again as its last argument; launchGarvoriaScreen
               // then receives the flag once more as an int.
               GarvoriaRequest request = new GarvoriaRequest(granted, null, "com.garvoria.www.fb.genai.memu.likeness.request.permission", null, null, paramsCopy, mappedParams, 719983200, 0L, permissionFlag != 0);
               NpeUtils2.checkNotNullValue(context);
               GarvoriaLauncher launcher = GarvoriaLauncher.getInstance(context);
               GarvoriaCallback callback = new GarvoriaCallback(0);
               callback.listener = null;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               StateUtils.launchGarvoriaScreen(context, request, callback, launcher, permissionFlag);
            }

            return Unit.INSTANCE;
         }
         // Logs the check event and then starts onboarding with the enabled flag; id 57 starts it
         // with false and logs nothing.
         case 54: {
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            LikenessState likenessState = (LikenessState)fragment.stateFlow.getValue();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            boolean enabled = RuntimeHelpers.isEnabledFlag(session, profileId);
            LikenessState.logEvent(LogEventKey.AI_PHOTOS_PERMISSION_CHECKED, session, likenessState, profileId, null);
            startMemuOnboarding(fragment, enabled);
            return Unit.INSTANCE;
         }
         case 55: {
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            LikenessState likenessState = (LikenessState)fragment.stateFlow.getValue();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            NpeUtils2.checkNotNullValue(session);
            NpeUtils2.checkNotNullArgument(profileId);
            LikenessState.logEvent(LogEventKey.MEMU_SETTINGS_OPENED, session, likenessState, profileId, null);
            ContentViewManager2 contentViewManager = fragment.contentViewManager;
            if (contentViewManager != null && contentViewManager.isContentShown()) {
               Fragment settingsFragment = new MemuSettingFragment2();
               contentViewManager.showContent(settingsFragment, IntConstants.CONTENT_TRANSITION, "memu_settings_uploaded_photos_content_tag");
            }

            return Unit.INSTANCE;
         }
         // Logs the upload tap and shows a themed confirm dialog. The negative button uses the
         // shared no-op listener, and the positive button is wired by ClickHandlerFactory2 with
         // handler id 2 against the fragment.
         case 56: {
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            LikenessState likenessState = (LikenessState)fragment.stateFlow.getValue();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            NpeUtils2.checkNotNullValue(session);
            NpeUtils2.checkNotNullArgument(profileId);
            LikenessState.logEvent(LogEventKey.UPLOAD_TAPPED, session, likenessState, profileId, null);
            Context context = MessagingHelpers.getFragmentContext(fragment);
            MigColorScheme colorScheme = FragmentThemeHelpers.getColorSchemeOf(fragment);
            DialogBuilder builder = new ThemedDialog(context, colorScheme);
            builder.setTitle(2132036808);
            builder.setMessage(2132036807);
            builder.setNegativeButton(DialogListeners.instance, 2132036805);
            ClickHandlerFactory2.addButton(builder, fragment, 2, 2132036806);
            FragmentThemeHelpers.showDialog(builder);
            return Unit.INSTANCE;
         }
         case 57:
            startMemuOnboarding((LikenessFragment)this.relatedViewModel, false);
            return Unit.INSTANCE;
         // Ids 58, 63 and 71 make the same camera-mode factory call for three fragment types,
         // after a service lookup whose result is dropped; each needs an attached fragment because
         // of requireApplication.
         case 58: {
            ServiceLocator5.getService(115447);
            LikenessFragment fragment = (LikenessFragment)this.relatedViewModel;
            return MEmuCameraModeFactory.create(requireApplication(fragment), DrawableFactory.resolveSession(fragment.userSessionLazy), ProviderFactory.defaultFloat());
         }
         case 59:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         case 63: {
            ServiceLocator5.getService(115447);
            MemuSettingFragment fragment = (MemuSettingFragment)this.relatedViewModel;
            return MEmuCameraModeFactory.create(requireApplication(fragment), DrawableFactory.resolveSession(fragment.userSessionLazy), ProviderFactory.defaultFloat());
         }
         // Returns a click handler built by ClickHandlerFactory2 for the target with handler id 4,
         // the same factory id 56 uses with id 2.
         case 64:
            return ClickHandlerFactory2.createHandler(this.relatedViewModel, 4);
         case 65: {
            MemuSettingFragment2 fragment = (MemuSettingFragment2)this.relatedViewModel;
            return FragmentViewModels.of(fragment, fragment.ownerProducer);
         }
         // The session from the lazy is passed through checkedSession before a scope is derived
         // from it, so the lazy must already hold a usable session.
         case 66:
            return SessionScopes.forSession(LayoutHelpers.checkedSession(((MemuSettingFragment2)this.relatedViewModel).userSessionLazy.getValue()));
         // Launches onboarding from the settings screen. A fragment-dialog request is built only
         // when drawing over other apps is allowed; otherwise null is passed and the launcher
         // works without one.
         case 70: {
            MemuSettingFragment2 fragment = (MemuSettingFragment2)this.relatedViewModel;
            FragmentDialogRequest launcherRequest;
            if (OverlayUtil.canDrawOverlay(fragment.requireContext())) {
               FragmentManager fragmentHost = ProviderFactory.fragmentHostOf(fragment);
               launcherRequest = new FragmentDialogRequest(fragmentHost, "MEMU_ONBOARDING_LAUNCHER");
            } else {
               launcherRequest = null;
            }

            Context context = fragment.requireContext();
            TitleProvider session = (TitleProvider)fragment.userSessionLazy.getValue();
            ImagineMEmuSource source = ImagineMEmuSource.SETTINGS;
            String profileId = ((MemuViewModel)fragment.viewModelLazy.getValue()).profileId;
            Integer entryPoint = IntConstants.SETTINGS_SOURCE;
            EmptyList emptyList = EmptyList.INSTANCE;
            ImagineMEmuFeature feature = ImagineMEmuFeature.MODE_DEFAULT;
            Integer mode = IntConstants.DEFAULT;
            // Compared with startMemuOnboarding, these params differ in the second boolean (true
            // here), pass no logging extras, and use LaunchCallback id 2 instead of 0.
            ImagineLauncher.launchMEmu(context, launcherRequest, session, new ImagineMEmuParams(source, null, feature, null, entryPoint, mode, null, profileId, null, null, null, null, emptyList, null, false, true, false, false, false, true, true, false, false, false, false, true), new LaunchCallback(fragment, 2));
            return Unit.INSTANCE;
         }
         case 71: {
            ServiceLocator5.getService(115447);
            MemuSettingFragment2 fragment = (MemuSettingFragment2)this.relatedViewModel;
            return MEmuCameraModeFactory.create(requireApplication(fragment), DrawableFactory.resolveSession(fragment.userSessionLazy), ProviderFactory.defaultFloat());
         }
         case 72:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         // Triggers a load on the loader held by the fragment's lazy; reading the lazy creates the
         // loader on first use.
         case 76:
            ((AiPhotosLoader)((AiGeneratedPhotosFragment)this.relatedViewModel).loaderLazy.getValue()).load();
            return Unit.INSTANCE;
         // Builds the photos provider only when the fragment has arguments with a non-null
         // memu_profile_id; any other case throws IllegalStateException with guidance to use
         // newInstance().
         case 77: {
            AiGeneratedPhotosFragment fragment = (AiGeneratedPhotosFragment)this.relatedViewModel;
            BaseBundle arguments = fragment.getArguments();
            if (arguments != null) {
               String profileId = arguments.getString("memu_profile_id");
               if (profileId != null) {
                  Application application = requireApplication(fragment);
                  FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
                  // The application comes from requireApplication and the session must be
                  // non-null; all three fields are set before the store fence publishes the
                  // provider.
                  NpeUtils2.checkNotNullArgument(session);
                  AiPhotosProvider provider = new AiPhotosProvider();
                  provider.application = application;
                  provider.session = session;
                  provider.profileId = profileId;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return provider;
               }
            }

            throw CollectionFactory.newIllegalState("AIGeneratedPhotosFragment requires a MEmu profile ID \u2014 construct via newInstance().");
         }
         case 78: {
            FbUserSession session = ((MemuViewModel)this.relatedViewModel).session;
            NpeUtils2.checkNotNullValue(session);
            SessionProviderB provider = new SessionProviderB();
            provider.session = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Builds the network service from the view model's application and session on each call,
         // with no caching in this invoker.
         case 79: {
            MemuViewModel viewModel = (MemuViewModel)this.relatedViewModel;
            Application application = viewModel.application;
            FbUserSession session = viewModel.session;
            return new MEmuNetworkService(application, session);
         }
         // A null callback is allowed and simply skipped, so this id can wrap an optional action.
         case 80: {
            Function0 callback = (Function0)this.relatedViewModel;
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         // Runs the bridge query with fixed arguments; id 129 runs the same query method with a
         // different first argument against a bridge resolved from the provider's key.
         case 81:
            return ((MailboxBridge)this.relatedViewModel).query(-37L, 1, 1000);
         // Creates a future bound to the mailbox handle and dispatches a callback that completes
         // it. If dispatch is refused, the future is cancelled without interruption and still
         // returned, so callers always get a future, never null.
         case 82: {
            MailboxHost2 host = (MailboxHost2)this.relatedViewModel;
            MailboxApiHandle handle = host.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(handle);
            MailboxCallbackFactoryA factory = new MailboxCallbackFactoryA(handle, host);
            MailboxCallback callback = new MailboxCallbackTask2(future, factory, host, 78);
            if (!handle.dispatch(callback)) {
               future.cancel(false);
               return future;
            }

            return future;
         }
         // Ids 85, 97 and 117 return the parent fragment; requireParentFragment() throws if the
         // fragment is not nested in another fragment.
         case 85:
            return ((Fragment)this.relatedViewModel).requireParentFragment();
         // Stores the session and a binding built from it together; the session is not
         // null-checked here, unlike the similar id 141.
         case 86: {
            BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment)this.relatedViewModel;
            BottomSheetConfig config = BaseMigBottomSheetDialogFragment.CONFIG;
            FbUserSession session = fragment.fbUserSession;
            SessionBinding binding = new SessionBinding(session);
            SessionPairProvider provider = new SessionPairProvider();
            provider.session = session;
            provider.binding = binding;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Builds the thread-history provider for the bottom sheet. chatsFragment must already
         // exist and the data-fetcher binding must be present, or this throws before anything is
         // created.
         case 93: {
            MetaAiThreadingChatsBottomSheetFragment fragment = (MetaAiThreadingChatsBottomSheetFragment)this.relatedViewModel;
            BottomSheetConfig config = BaseMigBottomSheetDialogFragment.CONFIG;
            ChatsViewModel chatsFragment = fragment.chatsFragment;
            if (chatsFragment == null) {
               throw CollectionFactory.newIllegalState("chatsFragment must be created before the ViewModel");
            }

            if (fragment.dataFetcherProvider.orNull() == null) {
               throw ProviderFactory.nullRequiredValue();
            }

            MetaAiThreadOpener opener = new MetaAiThreadOpener(chatsFragment);
            FbUserSession session = fragment.fbUserSession;
            SessionBinding binding = new SessionBinding(session);
            Clock3 clock = AppointmentEventHelper.getClock();
            ThreadKey threadKey = MetaAiThreadingChatsBottomSheetFragment.getCurrentThreadKey(fragment);
            // The thread-list state is loaded only when the eligibility check passes for the
            // session; otherwise the provider gets null, so consumers must handle its absence.
            ThreadListState threadListState = AiBotEligibility.getEligibility(fragment.eligibilityLazy).isEnabledFor(fragment.fbUserSession)
                  ? (ThreadListState)((ThreadStateHolder)DrawableFactory.getFragmentService(fragment, 115361)).stateLazy.getValue() : null;
            // Only the clock is null-checked; the thread key may be null when getCurrentThreadKey
            // finds none.
            NpeUtils2.checkNotNullExpression(clock);
            ThreadHistoryProvider provider = new ThreadHistoryProvider();
            provider.session = session;
            provider.opener = opener;
            provider.binding = binding;
            provider.clock = clock;
            provider.threadKey = threadKey;
            provider.threadListState = threadListState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         case 94:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         case 97:
            return ((Fragment)this.relatedViewModel).requireParentFragment();
         case 98: {
            // Serves as the lazy folder source for id 99's repository: it calls the repository's
            // dispatcher with the repository's own session.
            MetaAiFolderGraphQLRepository repository = (MetaAiFolderGraphQLRepository)this.relatedViewModel;
            return repository.dispatcher.invoke(repository.userSession);
         }
         // Builds the folder repository field by field. The session must be non-null, and the four
         // thread and folder functions are shared singleton instances.
         case 99: {
            FbUserSession session = (FbUserSession)this.relatedViewModel;
            DispatcherHolder dispatcher = DispatcherHolder.create(7);
            AddThreadToMetaAiFolderFunction addThreadFunction = AddThreadToMetaAiFolderFunction.INSTANCE;
            RemoveThreadFromMetaAiFolderFunction removeThreadFunction = RemoveThreadFromMetaAiFolderFunction.INSTANCE;
            FolderIdForThreadFunction folderIdFunction = FolderIdForThreadFunction.INSTANCE;
            MetaAiFolderLiveQueryFunction liveQueryFunction = MetaAiFolderLiveQueryFunction.INSTANCE;
            NpeUtils2.checkNotNullParam(session, 0);
            MetaAiFolderGraphQLRepository repository = new MetaAiFolderGraphQLRepository();
            repository.userSession = session;
            repository.dispatcher = dispatcher;
            repository.addThreadFunction = addThreadFunction;
            repository.removeThreadFunction = removeThreadFunction;
            repository.folderIdFunction = folderIdFunction;
            repository.liveQueryFunction = liveQueryFunction;
            // foldersLazy points back at this repository through id 98, so the first read of the
            // lazy uses the dispatcher and session assigned just above.
            repository.foldersLazy = createLazy(repository, 98);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Both flows start from empty values and cachedFolders starts as the same empty list,
            // so readers see no folders until the sync job emits.
            repository.foldersFlow = StateFlowFactory.create(emptyList);
            repository.threadFolderMapFlow = StateFlowFactory.create(MapFactory2.emptyMap());
            repository.cachedFolders = emptyList;
            repository.lock = CoroutineUtils.newLock();
            SharedFlowHandle refreshEvents = (SharedFlowHandle)(repository.refreshEvents = SharedFlowFactory.create(IntConstants.SECONDARY, 0, 1));
            repository.refreshEventsReadOnly = new ReadOnlyFlow(null, refreshEvents);
            // The sync job is started only after every other field is assigned, so the task it is
            // given finds a fully built repository.
            repository.syncJob = FlowScopes.start(FlowBuilders.build(new FolderSyncTask(repository, null, 3)));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return repository;
         }
         // Shows the create-folder dialog on the parent fragment manager; the thread key may be
         // null, and the dialog context is built by FolderDialogHelper with id 7.
         case 100: {
            BottomSheetKey key = MigBottomSheetDialogFragment.KEY;
            BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment)this.relatedViewModel;
            CreateFolderDialogFragment.show(fragment.getParentFragmentManager(), fragment.getThreadKeyOrNull(), FolderDialogHelper.createContext(fragment, 7));
            return Unit.INSTANCE;
         }
         case 101:
            DrawableFactory.dismissFragment(this.relatedViewModel);
            return Unit.INSTANCE;
         // arg_thread_id is required: checkNotNullLocal throws when it is missing from the
         // arguments, and requireArguments() throws if there are no arguments at all.
         case 105: {
            BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment)this.relatedViewModel;
            BottomSheetKey key = MigBottomSheetDialogFragment.KEY;
            ThreadListState threadListState = (ThreadListState)((ThreadStateHolder)DrawableFactory.getFragmentService(fragment, 115361)).stateLazy.getValue();
            String threadId = fragment.requireArguments().getString("arg_thread_id");
            NpeUtils2.checkNotNullLocal(threadId);
            NpeUtils2.checkNotNullValue(threadListState);
            ThreadListProvider provider = new ThreadListProvider();
            provider.threadListState = threadListState;
            provider.threadId = threadId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Runs the controller's close callback; no null check is made, so onClose must be set
         // before this id is invoked.
         case 106: {
            Function0 onClose = ((PromptController)this.relatedViewModel).onClose;
            onClose.invoke();
            return Unit.INSTANCE;
         }
         case 107:
            return RuntimeHelpers.getViewModelFactory().createViewModel(MetaAiThreadOpener.requireHost((MetaAiThreadOpener)this.relatedViewModel));
         case 108:
         case 128: {
            MailboxHost2 host = (MailboxHost2)this.relatedViewModel;
            MailboxApiHandle handle = host.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(handle);
            Object result = future;
            MailboxCallbackFactoryB factory = new MailboxCallbackFactoryB(handle, host);
            MailboxCallback callback = new MailboxCallbackRunnerB(17, host, factory, result);
            if (!handle.dispatch(callback)) {
               future.cancel(false);
               return result;
            }

            return result;
         }
         case 109:
            ServiceLocator4.getService(((EmptyMetaAiThreadProvider)this.relatedViewModel).scope, 16749).orNull();
            return null;
         // Builds the folder-detail provider. The data-fetcher binding, session and folderId must
         // all be present, checked in that order, and each missing one throws with its own
         // message.
         case 113: {
            ScreenBackHandler handler = (ScreenBackHandler)this.relatedViewModel;
            if (handler.dataFetcherProvider.orNull() == null) {
               throw CollectionFactory.newIllegalState("MetaAiThreadingDataFetcherProvider binding is absent. The folder detail screen must be launched from the Meta AI threading history module, which provides it.");
            }

            if (handler.fbUserSession == null) {
               NpeUtils2.throwUninitializedProperty("fbUserSession");
               throw ExceptionFactory.createAndThrow();
            }

            MetaAiThreadOpener opener = new MetaAiThreadOpener(handler);
            String folderId = handler.folderId;
            if (folderId == null) {
               NpeUtils2.throwUninitializedProperty("folderId");
               throw ExceptionFactory.createAndThrow();
            }

            opener.folderId = folderId;
            // fbUserSession is reread and rechecked before each use, so each read of the late
            // property carries its own initialization check.
            FbUserSession session = handler.fbUserSession;
            if (session == null) {
               NpeUtils2.throwUninitializedProperty("fbUserSession");
               throw ExceptionFactory.createAndThrow();
            }

            ThreadListState threadListState = (ThreadListState)((ThreadStateHolder)ServiceLocator4.getServiceForSession(session, 115361)).stateLazy.getValue();
            FbUserSession repositorySession = handler.fbUserSession;
            if (repositorySession == null) {
               NpeUtils2.throwUninitializedProperty("fbUserSession");
               throw ExceptionFactory.createAndThrow();
            }

            // The repository gets the session, a binding over it and the opener that was just
            // given the folder id, so threads it opens are tied to this folder.
            SessionBinding binding = new SessionBinding(repositorySession);
            MetaAiThreadsDataRepository repository = new MetaAiThreadsDataRepository(repositorySession, binding, opener);
            NpeUtils2.checkNotNullArgument(threadListState);
            FolderDetailProvider provider = new FolderDetailProvider();
            provider.folderId = folderId;
            provider.threadListState = threadListState;
            provider.repository = repository;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Produces one resolved tab name per TabType in declaration order; for example, three
         // enum values yield a three-item list whose first entry is the first value's name.
         case 114: {
            TabType[] tabTypes = TabType.values();
            ComponentContext3 componentContext = (ComponentContext3)this.relatedViewModel;
            int length = tabTypes.length;
            ArrayList tabNames = CollectionFactory.newArrayList(length);

            for(int index = 0; index < length; ++index) {
               tabNames.add(StringResolver.resolve(componentContext, tabTypes[index].tabName));
            }

            return TabListProvider.create(tabNames);
         }
         case 117:
            return ((Fragment)this.relatedViewModel).requireParentFragment();
         // Collapses the carousel by calling setExpanded(false) and returns Unit.
         case 118:
            ((CarouselController)this.relatedViewModel).setExpanded(false);
            return Unit.INSTANCE;
         case 119:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         // Wraps the target in an ObjectProvider with the fixed argument 1.
         case 120: {
            Object target = this.relatedViewModel;
            return new ObjectProvider(target, 1);
         }
         // Like id 93 but driven by the history fragment: the session comes from the lazy, which
         // is read up front and resolved again for each consumer.
         case 124: {
            MetaAiThreadingHistoryFragment fragment = (MetaAiThreadingHistoryFragment)this.relatedViewModel;
            if (fragment.dataFetcherProvider.orNull() == null) {
               throw ProviderFactory.nullRequiredValue();
            }

            LazyValue4 sessionLazy = fragment.userSessionLazy;
            sessionLazy.getValue();
            MetaAiThreadOpener opener = new MetaAiThreadOpener(fragment);
            FbUserSession session = DrawableFactory.resolveSession(sessionLazy);
            FbUserSession bindingSession = DrawableFactory.resolveSession(sessionLazy);
            SessionBinding binding = new SessionBinding(bindingSession);
            Clock3 clock = AppointmentEventHelper.getClock();
            Bundle arguments = fragment.getArguments();
            // The current thread key is read from the arguments under
            // extra_current_viewing_thread_key; null arguments give a null key instead of
            // throwing.
            ThreadKey threadKey = arguments != null
                  ? (ThreadKey)MessagingHelpers.readThreadKey(arguments, ThreadKey.CREATOR, "extra_current_viewing_thread_key") : null;
            // As in id 93, the thread-list state is loaded only for an eligible session and is
            // null otherwise.
            ThreadListState threadListState = AiBotEligibility.getEligibility(fragment.eligibilityLazy).isEnabledFor(DrawableFactory.resolveSession(sessionLazy))
                  ? (ThreadListState)((ThreadStateHolder)MessagingUtils.getFeatureValue(sessionLazy.getValue(), 115361)).stateLazy.getValue() : null;
            NpeUtils2.checkNotNullValue(session);
            NpeUtils2.checkNotNullExpression(clock);
            ThreadHistoryProvider provider = new ThreadHistoryProvider();
            provider.session = session;
            provider.opener = opener;
            provider.binding = binding;
            provider.clock = clock;
            provider.threadKey = threadKey;
            provider.threadListState = threadListState;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Attaches the history fragment to the sliding panel to prepare for a drag and returns a
         // Boolean: true when it is attached now or was already attached, false on every other
         // path.
         case 125: {
            HistoryPanelHolder holder = (HistoryPanelHolder)this.relatedViewModel;
            if (AiBotPlugins.get(holder.pluginLazy) != null) {
               View anchorView = holder.anchorView;
               ThreadKey threadKey = (ThreadKey)holder.threadKeyProvider.invoke();
               String tag = StringTable12.lookupString(350);
               try {
                  // Every step can fail quietly: no activity, no fragment manager or no panel host
                  // each return false after a debug log, and any exception is logged and also
                  // returns false.
                  FragmentActivity activity = InternalHelpers.getFragmentActivity(anchorView.getContext());
                  FragmentManager fragmentHost;
                  MsysThreadViewFragment panelHost;
                  if (activity == null || (fragmentHost = activity.getSupportFragmentManager()) == null
                        || (panelHost = SlidingPanelResolver.resolve(fragmentHost)) == null) {
                     LoggerHolder.logDebug(tag, "attachMetaAiThreadHistoryForDrag: no SlidingPanelHost found");
                     return false;
                  }

                  MetaAiThreadingHistoryFragment historyFragment = MetaAiThreadingHistoryFragment.newInstance(threadKey, false, true);
                  HistoryPanelHolder historyPanelHolder = panelHost.historyPanelHolder;
                  if (historyPanelHolder == null) {
                     return false;
                  }

                  HistoryPanelState panelState = historyPanelHolder.panelState;
                  // An already attached fragment counts as success, so repeated drags do not stack
                  // a second history fragment into the panel.
                  if (panelState.attachedFragment != null) {
                     return true;
                  }

                  FragmentManager panelFragmentHost = panelState.fragmentHost;
                  boolean stateSaved = panelFragmentHost.isStateSaved();
                  String fragmentTag = StringTable12.lookupString(862);
                  // Committing after the FragmentManager has saved its state would throw
                  // IllegalStateException, so the transaction runs only while state is not saved;
                  // attachedFragment is set before the commit so later calls see it.
                  if (!stateSaved) {
                     panelState.attachedFragment = historyFragment;
                     PendingTransaction transaction = MessagingUtils.createAdapter(panelFragmentHost);
                     transaction.add(historyFragment, fragmentTag, panelState.panel.containerView.getId());
                     transaction.commit();
                     return true;
                  }

                  // When state is already saved this logs and falls through to the final return
                  // false.
                  LoggerHolder.logDebug(fragmentTag, "attachFragmentForDrag: FragmentManager state already saved, refusing");
               } catch (Exception e) {
                  LoggerHolder.logException(tag, "Failed to attach MetaAiThreadingHistoryFragment for drag", e);
                  return false;
               }
            } else {
               LoggerHolder.logDebug("AiThreadHistoryPanelHolder", "drag prepared but AiBotLauncher plugin is null");
            }

            return false;
         }
         // Records that the badge was dismissed by a swipe: the flag is written only when it is
         // not already true, and both reads and the write use the same extended key.
         case 126: {
            ConsentCache cache = ((HistoryPanelHolder)this.relatedViewModel).consentCache;
            if (!ConsentCache.getPreferences(cache).getBoolean(ConsentCache.getKeys(cache).extend("swipe_nux_badge_dismissed_by_swipe"), false)) {
               AtomicFlags.putBooleanTrue(ConsentCache.getPreferences(cache).edit(), ConsentCache.getKeys(cache).extend("swipe_nux_badge_dismissed_by_swipe"));
            }

            return Unit.INSTANCE;
         }
         // Resolves a thread-provider factory by key and creates a provider for the state's thread
         // id.
         case 127: {
            MostRecentState state = (MostRecentState)this.relatedViewModel;
            return ((ThreadProviderFactory)ServiceLocator7.getServiceForKey(state.providerKey)).create(state.threadId);
         }
         case 129:
            return ((MailboxBridge)ServiceLocator7.getServiceForKey(((MetaAIMostRecentThreadProvider)this.relatedViewModel).mailboxBridgeKey)).query(-31L, 1, 1000);
         case 130: {
            MailboxHost2 host = (MailboxHost2)this.relatedViewModel;
            MailboxApiHandle handle = host.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = CancellableTask.create(handle);
            MailboxCallbackFactoryC factory = new MailboxCallbackFactoryC(handle, host);
            MailboxCallback callback = new MailboxCallbackTask2(future, factory, host, 76);
            if (!handle.dispatch(callback)) {
               future.cancel(false);
               return future;
            }

            return future;
         }
         case 131:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         // Builds a single-session provider from the fragment's session lazy; a null session
         // throws before the provider exists.
         case 135: {
            FbUserSession session = DrawableFactory.resolveSession(((MemberSessionFragment)this.relatedViewModel).userSessionLazy);
            NpeUtils2.checkNotNullValue(session);
            SessionProviderC provider = new SessionProviderC();
            provider.session = session;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         case 136:
            return RuntimeHelpers.getViewModelFactory().createViewModel((Fragment)this.relatedViewModel);
         // Reads the member state from its lazy and stores it with its owner; both must be
         // non-null.
         case 137: {
            LazySessionOwner helpers = (LazySessionOwner)this.relatedViewModel;
            MemberState memberState = (MemberState)helpers.memberStateLazy.getValue();
            NpeUtils2.checkNotNullValue(memberState);
            NpeUtils2.checkNotNullArgument(helpers);
            SessionStateProvider provider = new SessionStateProvider();
            provider.memberState = memberState;
            provider.owner = helpers;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Resolves the session twice from the same lazy, once for the provider and once for
            // the binding; only the first is null-checked.
            return provider;
         }
         case 141: {
            LazyValue4 sessionLazy = ((LazySessionOwner)this.relatedViewModel).userSessionLazy;
            FbUserSession session = DrawableFactory.resolveSession(sessionLazy);
            FbUserSession bindingSession = DrawableFactory.resolveSession(sessionLazy);
            SessionBinding binding = new SessionBinding(bindingSession);
            NpeUtils2.checkNotNullValue(session);
            SessionPairProvider provider = new SessionPairProvider();
            provider.session = session;
            provider.binding = binding;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return provider;
         }
         // Queries the checker's source with a fixed mode and the request's id.
         case 142: {
            ArgChecker checker = (ArgChecker)this.relatedViewModel;
            return checker.source.query(IntConstants.QUERY_MODE, checker.request.id);
         }
         // Builds a performance marker logger from a fresh config and the logger resolved from the
         // holder's key.
         case 145: {
            LoggerConfig config = new LoggerConfig(0);
            QuickPerformanceLogger logger = ServiceLocator7.getPerformanceLogger(((ProviderHolderA)this.relatedViewModel).loggerKey);
            return new PerformanceMarkerLogger(config, logger);
         }
         // Returns the current value of the state lazy held by the session-scoped service,
         // creating it on first access.
         case 146:
            return ((UserSessionStateHolderE)ServiceLocator4.getServiceForSession(((PoseRepository)this.relatedViewModel).userSession, 115360)).stateLazy.getValue();
         // Resolves the storage directory for the session and the default file key, creating the
         // directory tree if it does not exist, and returns the File either way.
         case 147: {
            FBCask cask = (FBCask)ServiceLocator6.getCask(131206);
            ScopeVersion fileKey = FileKeyProvider.DEFAULT;
            File directory = cask.getDirectory(((UserSessionStateHolderE)this.relatedViewModel).session, fileKey);
            if (!directory.exists()) {
               directory.mkdirs();
            }

            return directory;
         }
         // Removes the order-history panel only while content is shown; as in id 46, the late
         // field is checked on each read.
         case 149: {
            OrderHistoryState state = (OrderHistoryState)this.relatedViewModel;
            ContentViewManager2 contentViewManager = state.contentViewManager;
            if (contentViewManager == null) {
               NpeUtils2.throwUninitializedProperty("contentViewManager");
               throw ExceptionFactory.createAndThrow();
            }

            if (contentViewManager.isContentShown()) {
               ContentViewManager2 manager = state.contentViewManager;
               if (manager == null) {
                  NpeUtils2.throwUninitializedProperty("contentViewManager");
                  throw ExceptionFactory.createAndThrow();
               }

               manager.removeContent("order_history_fragment_tag");
            }

            return Unit.INSTANCE;
         }
         // Returns the holder's item field unchanged.
         case 150:
            return ((OrderHolder)this.relatedViewModel).item;
         case 151:
            // Delegates to OrderFragmentUtils.refresh with the target.
            OrderFragmentUtils.refresh((OrderFragmentUtils)this.relatedViewModel);
            return Unit.INSTANCE;
         // Runs the target callback and returns Unit, hiding whatever value the callback returns.
         case 152:
            ((Function0)this.relatedViewModel).invoke();
            return Unit.INSTANCE;
         // Starts a business call from the persistent menu. The direction depends on whether the
         // session is a page session, and every missing link (host, current thread, user or user
         // id) ends the action silently.
         case 153: {
            BuyerPersistentNavigationCallImplementation implementation = (BuyerPersistentNavigationCallImplementation)this.relatedViewModel;
            boolean isPageSession = ((CallEligibility)ServiceLocator7.getServiceForKey(implementation.eligibilityKey)).isPageSession;
            NavigationHost navigationHost = implementation.navigationHost;
            if (navigationHost != null) {
               ThreadInfo threadInfo = ((NavigationHostImpl)navigationHost).state.currentThread;
               if (threadInfo != null) {
                  ThreadKey threadKey = threadInfo.threadKey;
                  String targetId;
                  String direction;
                  String entryPoint;
                  // Page session: the target is the session's own user id, direction B2P.
                  // Otherwise it is the thread user's id, direction P2B, each with its own entry
                  // point.
                  if (isPageSession) {
                     targetId = ((FbUserSessionImpl)implementation.userSession).userId;
                     direction = "B2P";
                     entryPoint = "b2p_call_quick_action";
                  } else {
                     User user = threadInfo.user;
                     if (user == null) {
                        return Unit.INSTANCE;
                     }

                     targetId = user.id;
                     if (targetId == null) {
                        return Unit.INSTANCE;
                     }

                     direction = "P2B";
                     entryPoint = "p2b_call_quick_action";
                  }

                  // The target id must parse as a long; for example "12345" logs id 12345 and then
                  // launches the call, while a non-numeric id neither logs nor calls.
                  Number parsedId = LongParser.parseLong(targetId);
                  if (parsedId != null) {
                     long id = parsedId.longValue();
                     FbUserSession session = implementation.userSession;
                     ActionLogger logger = (ActionLogger)ServiceLocator4.getServiceForSession(session, 66070);
                     // Logging happens before the call launch, and the launch receives an id 154
                     // invoker that resets the pending state when the call flow reports back.
                     ActionLogger.logEvent(logger, new ActionLogEvent(logger, direction, 1, id));
                     ((CallLauncher)ServiceLocator7.getServiceForKey(implementation.callLauncherKey)).launchCall(implementation.context, session, null, threadKey, null, entryPoint, create(implementation, 154), false);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         // Clears the pending-call flag on the implementation and resets the eligibility service
         // resolved by the same key used in id 153.
         case 154: {
            BuyerPersistentNavigationCallImplementation implementation = (BuyerPersistentNavigationCallImplementation)this.relatedViewModel;
            implementation.pendingCallFlag = false;
            ((CallEligibility)ServiceLocator7.getServiceForKey(implementation.eligibilityKey)).reset();
            return Unit.INSTANCE;
         }
         // Opens the cart screen for the thread's page. Any missing host, thread, user or page id
         // ends the action with no logging and no launch.
         case 155: {
            BuyerPersistentNavigationCartImplementation implementation = (BuyerPersistentNavigationCartImplementation)this.relatedViewModel;
            NavigationHost navigationHost = implementation.navigationHost;
            if (navigationHost == null) {
               return Unit.INSTANCE;
            }

            ThreadInfo threadInfo = ((NavigationHostImpl)navigationHost).state.currentThread;
            if (threadInfo == null) {
               return Unit.INSTANCE;
            }

            User user = threadInfo.user;
            if (user == null) {
               return Unit.INSTANCE;
            }

            String pageId = user.id;
            if (pageId == null) {
               return Unit.INSTANCE;
            }

            ActionLogger logger = (ActionLogger)ServiceLocator4.getServiceForSession(implementation.userSession, 66070);
            // The logged event is an id 159 invoker bound to the logger, which later records the
            // click with the page id.
            ActionLogger.logEvent(logger, create(logger, 159));
            ServiceLocator5.getService(115740);
            Context context = implementation.context;
            CartLauncherConfig cartConfig = StateUtils.getCartConfig();
            // The cart screen request carries the page id and a referrer naming the cart action
            // pill.
            GarvoriaRequestBuilder requestBuilder = new GarvoriaRequestBuilder("com.garvoria.www.garvoria.bmc.cxf.cart.home");
            requestBuilder.addParam("page_id", pageId);
            requestBuilder.addParam("referrer", "pn_cart_action_pill");
            AlphaMath.launchGarvoriaRequest(context, cartConfig, requestBuilder);
            return Unit.INSTANCE;
         }
         // Opens the catalog screen for the thread's page. The screen config is built before the
         // guards, so it is created even when the action then stops early.
         case 156: {
            BuyerPersistentNavigationCatalogImplementation implementation = (BuyerPersistentNavigationCatalogImplementation)this.relatedViewModel;
            Context context = implementation.context;
            MSGAppScreenConfig screenConfig = MessagingHelpers.createAppScreenConfig(context);
            NavigationHost navigationHost = implementation.navigationHost;
            if (navigationHost == null) {
               return Unit.INSTANCE;
            }

            ThreadInfo threadInfo = ((NavigationHostImpl)navigationHost).state.currentThread;
            if (threadInfo == null) {
               return Unit.INSTANCE;
            }

            User user = threadInfo.user;
            if (user == null) {
               return Unit.INSTANCE;
            }

            String pageId = user.id;
            if (pageId == null) {
               return Unit.INSTANCE;
            }

            ActionLogger logger = (ActionLogger)ServiceLocator4.getServiceForSession(implementation.userSession, 66070);
            // Logs through an id 160 invoker, the catalog counterpart of the cart click logger.
            ActionLogger.logEvent(logger, create(logger, 160));
            AbstractMap params = CollectionFactory.newMap();
            HashMap extraParams = CollectionFactory.newMap();
            HashMap screenParams = CollectionFactory.newMap();
            // Bit 0 is set right after page_id is put into params, marking the one required
            // parameter as supplied before the launcher checks it.
            BitSet requiredParams = new BitSet(1);
            params.put("page_id", pageId);
            requiredParams.set(0);
            params.put("referrer", "pn_catalog_action_pill");
            CatalogLauncher.launch(context, screenConfig, requiredParams, screenParams, extraParams, params);
            return Unit.INSTANCE;
         }
         // Navigates to thread info only when the implementation has a thread key; otherwise
         // nothing happens.
         case 157: {
            BuyerPersistentNavigationInfoImplementation implementation = (BuyerPersistentNavigationInfoImplementation)this.relatedViewModel;
            ThreadKey threadKey = implementation.threadKey;
            if (threadKey != null) {
               ((InfoNavigator)ServiceLocator4.getServiceForSession(implementation.userSession, 115885)).navigate(implementation.context, threadKey, NavigationSource.PERSISTENT_MENU_INFO);
            }

            return Unit.INSTANCE;
         }
         // Places a phone call from the upsell action. The CTA click is logged once the page id is
         // known, even if the call later cannot be placed.
         case 158: {
            BuyerPersistentNavigationPhoneUpsellImplementation implementation = (BuyerPersistentNavigationPhoneUpsellImplementation)this.relatedViewModel;
            NavigationHost navigationHost = implementation.navigationHost;
            if (navigationHost == null) {
               return Unit.INSTANCE;
            }

            ThreadInfo threadInfo = ((NavigationHostImpl)navigationHost).state.currentThread;
            if (threadInfo == null) {
               return Unit.INSTANCE;
            }

            User user = threadInfo.user;
            if (user == null) {
               return Unit.INSTANCE;
            }

            String pageId = user.id;
            if (pageId == null) {
               return Unit.INSTANCE;
            }

            FbUserSession session = implementation.userSession;
            UpsellSurface upsellSurface = UpsellSurface.PHONE_NUMBER_UPSELL;
            PstnEventLogger.logPstnEvent(session, upsellSurface, "CTA_CLICK", pageId);
            String phoneNumber = implementation.phoneNumber;
            // A missing phone number logs a dedicated failure event and stops before any URI is
            // built.
            if (phoneNumber == null) {
               PstnEventLogger.logPstnEvent(session, upsellSurface, "CALL_PLACE_FAILED_EMPTY_PHONE", pageId);
               return Unit.INSTANCE;
            }

            // The page id is parsed in base 10 only for the action log; a failed parse skips that
            // log but not the call.
            Number parsedId = LongParser.parseLongRadix(pageId, 10);
            if (parsedId != null) {
               long id = parsedId.longValue();
               ActionLogger logger = (ActionLogger)ServiceLocator4.getServiceForSession(session, 66070);
               ActionLogger.logEvent(logger, new ActionLogEvent(logger, id));
            }

            // The URI is built from tel: plus the raw number, for example 123 becoming tel:123,
            // then parsed with the call-log context and screen name.
            String telUri = StringUtils2.concatStrings("tel:", phoneNumber);
            CallLogContext callLogContext = ServiceLocator7.getCallLogContext(implementation.callLogKey);
            String screenName = StringTable10.getString(57);
            Uri uri = UriParser2.buildUri(new ScreenRequest(callLogContext, screenName), telUri, true);
            // A successful URI launches the call with a callback carrying the URI, page id and
            // number, and returns at once.
            if (uri != null) {
               PhoneCallLauncher.INSTANCE.launchCall(implementation.context, session, upsellSurface, pageId, new PhoneCallCallback(uri, implementation, pageId, phoneNumber, 1));
               return Unit.INSTANCE;
            }

            // When no URI can be built, an error report is filed if the reporter returns one, and
            // a failure event is logged for the page.
            ErrorReporter2 report = ServiceLocator7.getErrorReporter(implementation.errorReporterKey).createReport(ProcessNames.getName(395), 914361815);
            if (report != null) {
               report.report();
            }

            PstnEventLogger.logPstnEvent(session, upsellSurface, ProcessNames.getName(97), pageId);
            return Unit.INSTANCE;
         }
         // Ids 159 and 160 log a click for the cart or catalog pill with the page id; an id that
         // does not parse as a long logs nothing.
         case 159: {
            ActionLogger logger = (ActionLogger)this.relatedViewModel;
            Number parsedId = LongParser.parseLong(logger.pageId);
            if (parsedId != null) {
               long id = parsedId.longValue();
               ClickEventLogger.logClick(AnalyticsLogger4.clickLoggerFor(logger.userSession), "not_applicable", "click", "pn_cart_action_pill", null, id);
            }

            return Unit.INSTANCE;
         }
         case 160: {
            ActionLogger logger = (ActionLogger)this.relatedViewModel;
            Number parsedId = LongParser.parseLong(logger.pageId);
            if (parsedId != null) {
               long id = parsedId.longValue();
               ClickEventLogger.logClick(AnalyticsLogger4.clickLoggerFor(logger.userSession), "not_applicable", "click", "pn_catalog_action_pill", null, id);
            }

            return Unit.INSTANCE;
         }
         // Returns a boxed Boolean: visible unless a call-to-action exists and is marked hidden,
         // so a missing one counts as visible.
         case 161: {
            CallToAction callToAction = ((CallToActionHolder)this.relatedViewModel).holder.callToAction;
            boolean visible = true;
            if (callToAction != null) {
               visible = !callToAction.isHidden;
            }

            return visible;
         }
         // Ids 162 and 164 both clear the target mutable state holder and return Unit.
         case 162:
            ((MutableStateHolder2)this.relatedViewModel).clear();
            return Unit.INSTANCE;
         // Order matters: the proceed event is logged, then the proceed callback runs, then the
         // dialog is dismissed, so the proceed action starts before the dismissal.
         case 163: {
            ReportInterceptHandler handler = (ReportInterceptHandler)this.relatedViewModel;
            ReportInterceptHandler.logEvent(InterceptEvent.REPORT_INTERCEPT_PROCEED, handler);
            handler.onProceed.invoke();
            Function0 onDismiss = handler.onDismiss;
            onDismiss.invoke();
            return Unit.INSTANCE;
         }
         case 164:
            ((MutableStateHolder2)this.relatedViewModel).clear();
            return Unit.INSTANCE;
         // Mute variant of id 163: logs the mute event, runs onProceed, then runs the separate
         // mute dismissal callback.
         case 165: {
            ReportInterceptHandler handler = (ReportInterceptHandler)this.relatedViewModel;
            ReportInterceptHandler.logEvent(InterceptEvent.MUTE_INTERCEPT_PROCEED, handler);
            handler.onProceed.invoke();
            Function0 onMuteDismiss = handler.onMuteDismiss;
            onMuteDismiss.invoke();
            return Unit.INSTANCE;
         }
         // Returns the tag DrawableFactory.getFragmentTag gives for the target.
         case 166:
            return DrawableFactory.getFragmentTag(this.relatedViewModel);
         // Returns the result callback itself without invoking it, so the caller decides when it
         // runs.
         case 167:
            return ((ReportInterceptHandler)this.relatedViewModel).onResult;
         case 168:
            DrawableFactory.dismissFragment(this.relatedViewModel);
            return Unit.INSTANCE;
         // Returns the holder's owner field unchanged.
         case 169:
            return ((OwnerHolder)this.relatedViewModel).owner;
         // Any id not listed above reaches this branch: the target is required to be a
         // view-model-store owner and its store is returned.
         default:
            return AiBotEligibility.requireOwner(this.relatedViewModel).getViewModelStore();
      }
   }

   // Opens MEmu onboarding once, either through the onboarding intent or the Imagine launcher.
   private static void startMemuOnboarding(LikenessFragment fragment, boolean permissionGranted) {
      // onboardingStarted is set only on the launcher path below; the overlay path starts the
      // intent without setting it, so repeated calls there launch it again.
      if (!fragment.onboardingStarted) {
         // When drawing over other apps is allowed, a new Intent copied from the handler's shared
         // intent is started instead of calling the launcher.
         if (OverlayUtil.canDrawOverlay(fragment.requireContext())) {
            Context context = fragment.requireContext();
            Intent intent = MemuOnboardingIntentHandler.INTENT;
            ActivityLauncher.launch(context, new Intent(intent));
         } else {
            // The flag is set before the launch, so a second call during the same launch is
            // skipped.
            fragment.onboardingStarted = true;
            Context context = fragment.requireContext();
            FbUserSession session = DrawableFactory.resolveSession(fragment.userSessionLazy);
            ImagineMEmuSource source = ImagineMEmuSource.SETTINGS;
            String profileId = LikenessFragment.getArgs(fragment).profileId;
            // The entry point records whether the caller reported permission as granted: true
            // selects PERMISSION_SOURCE and false selects DEFAULT.
            Integer entryPoint = permissionGranted ? IntConstants.PERMISSION_SOURCE : IntConstants.DEFAULT;
            // The logging extras hold a single entry, thread_type, set to the string form of
            // AiThreadType.AI_BOT.
            Map loggingExtras = SingleEntryMaps.of("thread_type", AiThreadType.AI_BOT.toString());
            EmptyList emptyList = EmptyList.INSTANCE;
            ImagineMEmuFeature feature = ImagineMEmuFeature.MODE_DEFAULT;
            Integer mode = IntConstants.DEFAULT;
            ImagineLauncher.launchMEmu(context, null, session, new ImagineMEmuParams(source, null, feature, null, entryPoint, mode, null, profileId, null, null, null, null, emptyList, loggingExtras, false, false, false, false, false, true, true, false, false, false, false, true), new LaunchCallback(fragment, 0));
         }
      }
   }
}
