/*
 * Runs nine unrelated coroutine bodies from one suspend lambda class, chosen by switchId from 0 to
 * 8 (8 takes the default branch). Each constructor stores its captured values in the shared slot
 * fields and tag. create copies those captures into a fresh instance for a new continuation and
 * stores the launch receiver in a per-case slot. invoke starts that instance by calling
 * invokeSuspend with Unit. invokeSuspend branches first on switchId, then on the state label.
 * Before each suspending call it sets the next label and returns COROUTINE_SUSPENDED if the callee
 * suspends. When resumed, the block is re-entered at that label with the callee's result.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.aibot.threading.launcher.MetaAINonCanonicalThreadsLauncherHelper;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.marketingmessages.plugins.threadview.MarketingMessageOptInThreadViewOnDemandBannerImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.ondemand.OnDemandControllerManager;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Two-argument suspend lambda: the first argument is the launch receiver (scope) and the second is
 * the continuation.
 */
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Coroutine label of the running block
    public int state;
    // Selects which of the merged blocks this instance runs
    public final int switchId;
    // Storage shared by the merged blocks for their captured values
    public Object slot1;
    /**
     * Main receiver object for most blocks: the repository for 1 and 2, the navigation object for
     * 3, the fetch config for 5, the success callback for 7 and the view model for 8. Block 0
     * never sets it, and only clears it before its second suspension.
     */
    public Object slot6;
    /**
     * String captured by every constructor and never reassigned: the query for blocks 1 and 2, the
     * user id for 3, and the log tag for 7. Each block reads it as its own text argument.
     */
    public final String tag;
    /**
     * slot2 to slot5 hold per-block captures. Some blocks also use slot4 or slot5 to carry the
     * launch receiver or BooleanRefs across suspensions, and null them before suspending so the
     * suspended instance drops those references.
     */
    public Object slot2;
    public Object slot3;
    public Object slot4;
    public Object slot5;

    /**
     * Generic constructor used for blocks 4 and 7. The parameter order differs from the field
     * order, so create passes each field back in this same parameter order to keep every slot in
     * place.
     */
    @NeverInline
    public LaunchCoroutine(Object slot2, Object slot1, Object slot4, Object slot5, Object slot6, Object slot3, String tag,
            Continuation continuation, int switchId) {
        // Arity 2 matches the Function2 signature (receiver plus continuation).
        super(2, continuation);
        this.switchId = switchId;
        this.slot6 = slot6;
        this.tag = tag;
        this.slot2 = slot2;
        this.slot5 = slot5;
        this.slot1 = slot1;
        this.slot4 = slot4;
        this.slot3 = slot3;
    }

    /**
     * Block 3 constructor. slot5 stays unset here; create fills it with the launch receiver, and
     * invokeSuspend uses that as the scope to check for cancellation.
     */
    @NeverInline
    public LaunchCoroutine(Context context, LifecycleOwner owner, CloseFriendsFeedFragmentNavigation navigation,
            Long expectedUserId, String userId, Continuation continuation, Function0 shouldNavigate) {
        super(2, continuation);
        switchId = 3;
        slot6 = navigation;
        tag = userId;
        slot2 = context;
        slot3 = owner;
        slot1 = shouldNavigate;
        slot4 = expectedUserId;
    }

    /**
     * Block 0 constructor. slot6 is left unset, and create drops the launch receiver because this
     * block never reads it.
     */
    @NeverInline
    public LaunchCoroutine(Context context, FbUserSession session, MetaAINonCanonicalThreadsLauncherHelper helper,
            ProfileState profileState, MessageType messageType, String text, Continuation continuation) {
        super(2, continuation);
        switchId = 0;
        slot5 = helper;
        slot1 = profileState;
        slot4 = messageType;
        slot2 = context;
        slot3 = session;
        tag = text;
    }

    /**
     * Block 5 constructor. slot4 is filled by create with the launch receiver, which the block
     * uses as its result listener.
     */
    @NeverInline
    public LaunchCoroutine(Context context, FbUserSession session, RequestParams params, JewelFetchConfig config,
            String text, Continuation continuation) {
        super(2, continuation);
        switchId = 5;
        slot1 = context;
        slot2 = session;
        tag = text;
        slot3 = params;
        slot6 = config;
    }

    /**
     * Block 6 constructor. The executor goes to slot1 and slot5 later receives the launch receiver
     * from create.
     */
    public LaunchCoroutine(Context context, FbUserSession session, RequestParams params, String text, Executor executor,
            Continuation continuation) {
        super(2, continuation);
        switchId = 6;
        slot2 = context;
        slot3 = session;
        slot4 = params;
        slot1 = executor;
        tag = text;
    }

    /**
     * Block 8 constructor. step may be null; invokeSuspend then submits directly instead of
     * sending the idea message first.
     */
    @NeverInline
    public LaunchCoroutine(OnboardingStep step, OnboardingUiState uiState, HatchOnboardingUiFlowViewModel model,
            String text, Continuation continuation) {
        super(2, continuation);
        switchId = 8;
        slot1 = step;
        slot6 = model;
        tag = text;
        slot2 = uiState;
    }

    /**
     * Shared by blocks 1 and 2, which differ only in the integer arguments their bodies pass to
     * the listener, handler and close action. The receiver lands in slot1 through create.
     */
    @NeverInline
    public LaunchCoroutine(AiBotRepository repository, String query, Continuation continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        tag = query;
        slot6 = repository;
    }

    /**
     * Shows a dialog themed with the current color scheme, with a title from a string resource, a
     * dismiss handler and a positive button that runs onConfirm. Block 7 calls it both when the
     * fetch result holds a failure and when an exception is caught.
     */
    @NeverInline
    public static final void showFallbackDialog(Context context, Function0 onConfirm) {
        MigColorScheme scheme = MigThemeProvider.getCurrentMigColorScheme();
        AbstractService.prefetch(82820);
        DialogBuilder builder = Dialogs.create(context, scheme);
        DialogHelpers.setTitleFromResId(context, builder, 2132033849);
        builder.setOnDismiss(DismissHandler.INSTANCE);
        builder.setPositiveButton(new PositiveClickListener(onConfirm, 3));
        builder.show();
    }

    /**
     * Makes a new instance, starting at state 0, bound to the given continuation. value is the
     * launch receiver. Blocks 1 and 2 keep it in slot1, 3 and 6 in slot5, and 5 in slot4. Blocks
     * 0, 4, 7 and 8 drop it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (switchId) {
            case 0: {
                MetaAINonCanonicalThreadsLauncherHelper helper = (MetaAINonCanonicalThreadsLauncherHelper) slot5;
                ProfileState profileState = (ProfileState) slot1;
                MessageType messageType = (MessageType) slot4;
                Context context = (Context) slot2;
                FbUserSession session = (FbUserSession) slot3;
                String text = tag;
                return new LaunchCoroutine(context, session, helper, profileState, messageType, text, continuation);
            }
            case 1: {
                LaunchCoroutine coroutine = new LaunchCoroutine((AiBotRepository) slot6, tag, continuation, 1);
                coroutine.slot1 = value;
                return coroutine;
            }
            case 2: {
                LaunchCoroutine coroutine = new LaunchCoroutine((AiBotRepository) slot6, tag, continuation, 2);
                coroutine.slot1 = value;
                return coroutine;
            }
            case 3: {
                CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) slot6;
                String userId = tag;
                Context context = (Context) slot2;
                LifecycleOwner owner = (LifecycleOwner) slot3;
                Function0 shouldNavigate = (Function0) slot1;
                Long expectedUserId = (Long) slot4;
                LaunchCoroutine coroutine = new LaunchCoroutine(context, owner, navigation, expectedUserId, userId,
                        continuation, shouldNavigate);
                coroutine.slot5 = value;
                return coroutine;
            }
            case 4:
                // Passes the fields in the generic constructor's parameter order, so slot2 goes to
                // slot2 and so on; the same holds for block 7 below.
                return new LaunchCoroutine(slot2, slot1, slot4, slot5, slot6, slot3, tag, continuation, 4);
            case 5: {
                Context context = (Context) slot1;
                FbUserSession session = (FbUserSession) slot2;
                String text = tag;
                RequestParams params = (RequestParams) slot3;
                JewelFetchConfig config = (JewelFetchConfig) slot6;
                LaunchCoroutine coroutine = new LaunchCoroutine(context, session, params, config, text, continuation);
                coroutine.slot4 = value;
                return coroutine;
            }
            case 6: {
                Context context = (Context) slot2;
                FbUserSession session = (FbUserSession) slot3;
                RequestParams params = (RequestParams) slot4;
                Executor executor = (Executor) slot1;
                String text = tag;
                LaunchCoroutine coroutine = new LaunchCoroutine(context, session, params, text, executor, continuation);
                coroutine.slot5 = value;
                return coroutine;
            }
            case 7:
                return new LaunchCoroutine(slot2, slot1, slot4, slot5, slot6, slot3, tag, continuation, 7);
            default: {
                OnboardingStep step = (OnboardingStep) slot1;
                HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) slot6;
                String text = tag;
                OnboardingUiState uiState = (OnboardingUiState) slot2;
                return new LaunchCoroutine(step, uiState, model, text, continuation);
            }
        }
    }

    /**
     * Gets a LaunchCoroutine bound to this scope and continuation, then runs its body from label
     * 0, with Unit as the first result.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchCoroutine) CoroutineErrors.createContinuation(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Branches on switchId to pick the block, then on state to pick the resume point. Any
     * throwable from any block goes through the outer catch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (switchId) {
                // Block 0 has two suspensions. Label 1 resumes after the thread summary lookup on
                // the main dispatcher. Label 2 resumes after the thread open task on the IO
                // dispatcher.
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                // A label this block never set means the instance was resumed in a
                                // state it never suspended in.
                                throw CoroutineErrors.illegalResume();
                            }
                            // Label 2 means the open task already ran, so after rethrowing any
                            // failure nothing is left to do.
                            Results.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        Results.throwOnFailure(result);
                    } else {
                        Results.throwOnFailure(result);
                        MetaAINonCanonicalThreadsLauncherHelper helper = (MetaAINonCanonicalThreadsLauncherHelper) slot5;
                        // The label is set before the call, so a later resume re-enters with the
                        // summary in result and falls through to the code below.
                        state = 1;
                        result = CoroutineContexts.withContext(this, AppDispatchers.getMain(),
                                new HelperQueryTask(helper, null, 53));
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ThreadSummary summary = (ThreadSummary) result;
                    // A null summary or a null thread key ends the block without opening anything.
                    if (summary != null) {
                        ThreadKey key = summary.threadKey;
                        if (key != null) {
                            DispatcherHandle dispatcher = AppDispatchers.getIO();
                            ProfileState profileState = (ProfileState) slot1;
                            MessageType messageType = (MessageType) slot4;
                            Context context = (Context) slot2;
                            FbUserSession session = (FbUserSession) slot3;
                            String text = tag;
                            ThreadOpenTask task = new ThreadOpenTask(context, session, key, profileState, messageType,
                                    text, null);
                            slot6 = null;
                            state = 2;
                            // Opening runs on the IO dispatcher with the captured context,
                            // session, profile state, message type and text.
                            if (CoroutineContexts.withContext(this, dispatcher, task) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Block 1 does all its work at label 0. Label 1 only rethrows a failure from the
                // close action's suspension.
                case 1: {
                    CombinedListener scope = (CombinedListener) slot1;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        Results.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    Results.throwOnFailure(result);
                    String query = tag;
                    // An empty query sends no request. The listener gets a success with an empty
                    // list and then completion with null. For example, "" reports an empty result
                    // at once, while "abc" builds and runs a GraphQL request.
                    if (!StringUtils.isEmpty(query)) {
                        GraphQLRequest request = AiBotRepository.buildRequest((AiBotRepository) slot6, query);
                        AiBotRepository repository = (AiBotRepository) slot6;
                        RepositoryResultListener listener = new RepositoryResultListener(repository, scope, 1);
                        ResultHandler handler = new ResultHandler(scope, 9);
                        // The executor is resolved lazily from the repository and runs the request
                        // on DirectExecutor. The handler and the repository listener both report
                        // to the scope, and the returned Cancellable is wrapped as onClose.
                        Cancellable cancellable = ((GraphQlExecutor) LazyExplicit.getLazy(repository.executorProvider))
                                .execute(handler, listener, request, DirectExecutor.INSTANCE);
                        LazyActionInvoker onClose = LazyActionInvoker.create(cancellable, 143);
                        // The scope is kept in a local, so the slots can be cleared before
                        // suspending; nothing after label 1 reads them.
                        slot1 = null;
                        slot2 = null;
                        slot3 = null;
                        slot4 = null;
                        slot5 = null;
                        state = 1;
                        // Passes onClose and the scope to startCoroutine. If that suspends, the
                        // resume at label 1 just returns.
                        if (CoroutineIntrinsics.startCoroutine(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    scope.onSuccess(ResultWrapper.success(EmptyList.INSTANCE));
                    scope.onComplete(null);
                    return Unit.INSTANCE;
                }
                // Same flow as block 1, including the empty-query shortcut. Only the integer
                // arguments given to the listener, handler and close action differ.
                case 2: {
                    CombinedListener scope = (CombinedListener) slot1;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        Results.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    Results.throwOnFailure(result);
                    String query = tag;
                    if (!StringUtils.isEmpty(query)) {
                        GraphQLRequest request = AiBotRepository.buildRequest((AiBotRepository) slot6, query);
                        AiBotRepository repository = (AiBotRepository) slot6;
                        RepositoryResultListener listener = new RepositoryResultListener(repository, scope, 2);
                        ResultHandler handler = new ResultHandler(scope, 10);
                        Cancellable cancellable = ((GraphQlExecutor) LazyExplicit.getLazy(repository.executorProvider))
                                .execute(handler, listener, request, DirectExecutor.INSTANCE);
                        LazyActionInvoker onClose = LazyActionInvoker.create(cancellable, 144);
                        slot1 = null;
                        slot2 = null;
                        slot3 = null;
                        slot4 = null;
                        slot5 = null;
                        state = 1;
                        if (CoroutineIntrinsics.startCoroutine(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    scope.onSuccess(ResultWrapper.success(EmptyList.INSTANCE));
                    scope.onComplete(null);
                    return Unit.INSTANCE;
                }
                // Block 3 loads the recipient for tag, then either opens a thread with that user
                // or navigates to the user. It has one suspension, at label 1, while awaiting the
                // loader's future.
                case 3: {
                    CoroutineScopeRef scope = (CoroutineScopeRef) slot5;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                    } else {
                        Results.throwOnFailure(result);
                    }
                    User user;
                    // Cancellation is rethrown so it keeps propagating. Any other exception, from
                    // the load or from resuming with a failure, is logged and treated as a null
                    // user, so the navigation fallback below still runs.
                    try {
                        if (label != 0) {
                            Results.throwOnFailure(result);
                        } else {
                            RecipientLoaderFactory factory = (RecipientLoaderFactory) LazyExplicit.getLazy(
                                    ((CloseFriendsFeedFragmentNavigation) slot6).recipientLoaderLazy);
                            UserKey key = CommonHelpers.userKeyFromId(tag);
                            FbUserSession session = ((CloseFriendsFeedFragmentNavigation) slot6).userSession;
                            RecipientLoader loader = factory.create((Context) slot2, session, key);
                            // The owner's lifecycle is checked non-null and assigned to the loader
                            // before load starts.
                            Lifecycle lifecycle = ((LifecycleOwner) slot3).getLifecycle();
                            Preconditions.checkNotNullResult(lifecycle);
                            loader.lifecycle = lifecycle;
                            slot5 = scope;
                            state = 1;
                            result = FutureAwait.await(loader.load(), this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        user = (User) result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        ErrorReporting.warn("CloseFriendsFeedNav", e, "Failed to resolve post-header recipient");
                        user = null;
                    }
                    // If the scope was cancelled during the load, this stops the block before any
                    // navigation.
                    ScopeChecks.ensureActive(scope);
                    // The shouldNavigate callback gates everything below; when it returns false
                    // the block just ends.
                    if (MigThemeProvider.invokeBoolean((Function0) slot1)) {
                        if (user != null) {
                            Number userId = UserFields.getId(user);
                            long expectedUserId = Unboxing.toLong(slot4);
                            // A thread opens directly only when the loaded id equals
                            // expectedUserId and the user is connected or a friend. For example,
                            // with expected 42, a user 42 marked ARE_FRIENDS opens a thread, while
                            // user 43 or an unconnected non-friend falls through to
                            // navigateToUser.
                            if (userId != null && userId.longValue() == expectedUserId
                                    && (user.isConnected || user.friendshipStatus == FriendshipStatus.ARE_FRIENDS)) {
                                ((ThreadLauncher) InjectorLookup.get(
                                        ((CloseFriendsFeedFragmentNavigation) slot6).injectorContext, 115393))
                                        .openThread(((CloseFriendsFeedFragmentNavigation) slot6).userSession, user,
                                                "close_friends_feed_post_header");
                                return Unit.INSTANCE;
                            }
                        }
                        // Also reached when the user is null because the load failed, so a failed
                        // lookup still navigates by id.
                        CloseFriendsFeedFragmentNavigation.navigateToUser((CloseFriendsFeedFragmentNavigation) slot6,
                                tag);
                    }
                    return Unit.INSTANCE;
                }
                // Block 4 fetches a quick promotion definition for the conversation thread view
                // surface (label 1 resumes after the fetch) and then may show a banner.
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        Results.throwOnFailure(result);
                    } else {
                        Results.throwOnFailure(result);
                        // The controller manager is resolved from the captured value in slot3 on
                        // each run.
                        OnDemandControllerManager manager = (OnDemandControllerManager) LazyExplicit.getInstance(slot3);
                        QuickPromotionSurface surface =
                                QuickPromotionSurface.MESSENGER_FOR_ANDROID_BUSINESS_CONVERSATION_THREAD_VIEW_QP;
                        InterstitialTrigger trigger = (InterstitialTrigger) slot2;
                        PromotionParams params = (PromotionParams) slot4;
                        state = 1;
                        result = OnDemandControllerManager.fetchDefinition(trigger, params, manager, surface, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    QuickPromotionDefinition definition = (QuickPromotionDefinition) result;
                    MarketingMessageOptInThreadViewOnDemandBannerImplementation implementation =
                            (MarketingMessageOptInThreadViewOnDemandBannerImplementation) slot6;
                    // isActive is read after the fetch resumes, so a deactivation during the fetch
                    // stops the banner. A null definition also shows nothing.
                    if (implementation.isActive && definition != null) {
                        BannerHost host = (BannerHost) slot5;
                        BannerModel banner = MarketingMessageOptInThreadViewOnDemandBannerImplementation.createBanner(
                                (InterstitialTrigger) slot2, implementation, host, definition, tag);
                        ((BannerHost) slot5).showBanner(banner);
                    }
                    return Unit.INSTANCE;
                }
                // Block 5 starts a fetch on the context's coordinator, routing results and
                // failures to the scope from slot4. It then starts a background runner, and label
                // 1 only rethrows a failure.
                case 5: {
                    CombinedListener scope = (CombinedListener) slot4;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        Results.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    Results.throwOnFailure(result);
                    JewelCoordinator coordinator = DefaultFonts.getOrCreateJewelCoordinator((Context) slot1);
                    // The coordinator must exist for the context; this check fails before any
                    // fetch is issued.
                    Preconditions.checkNotNull(coordinator);
                    FbUserSession session = (FbUserSession) slot2;
                    String text = tag;
                    RequestParams params = (RequestParams) slot3;
                    FailureHandler failureHandler = new FailureHandler(scope, 17);
                    // Success goes through a ResultHandler and failure through a FailureHandler,
                    // both bound to the scope. The config's lazy dependency is resolved at call
                    // time.
                    coordinator.fetch(session, new ResultHandler(scope, 25), failureHandler, params, text,
                            LazyExplicit.getValue(((JewelFetchConfig) slot6).lazyDependency));
                    BackgroundTaskRunner runner = new BackgroundTaskRunner(text, coordinator, 12);
                    // The scope is kept in a local, so these slots are cleared before suspending.
                    slot4 = null;
                    slot5 = null;
                    state = 1;
                    if (CoroutineIntrinsics.startCoroutine(this, runner, scope) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Block 6 runs a GraphQL request with the executor from slot1 and reports to the
                // scope from slot5. On resume at label 1 it returns Unit unless result is a
                // failure, which is rethrown.
                case 6: {
                    CombinedListener scope = (CombinedListener) slot5;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        if (!(result instanceof ResultFailure)) {
                            return Unit.INSTANCE;
                        }
                        Results.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    CommonHelpers.checkResult(result);
                    JewelCoordinator coordinator = DefaultFonts.getOrCreateJewelCoordinator((Context) slot2);
                    Preconditions.checkNotNull(coordinator);
                    // The GraphQL executor comes from the session's injector, not from the
                    // captured executor; the captured executor is only where the request runs.
                    GraphQlExecutor executor = ServiceInjector.getInjectedIndexed((FbUserSession) slot3, 65630);
                    RequestParams params = (RequestParams) slot4;
                    CompletionHandler completion = new CompletionHandler(scope, 6);
                    executor.execute(new ResultHandler(scope, 26), completion, params, (Executor) slot1);
                    String text = tag;
                    // The runner is built with the same tag and coordinator as in block 5, and is
                    // started with the scope like there.
                    BackgroundTaskRunner runner = new BackgroundTaskRunner(text, coordinator, 13);
                    slot5 = null;
                    slot6 = null;
                    state = 1;
                    if (CoroutineIntrinsics.startCoroutine(this, runner, scope) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Block 7 runs the fetch function from slot3 on the main dispatcher (label 1
                // resumes after it). It passes a loaded value to the callback in slot6, or shows
                // the fallback dialog on failure, and ends tracking in every finishing path.
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                    } else {
                        Results.throwOnFailure(result);
                    }
                    // The outer catch ends tracking on any throwable and rethrows, and the code
                    // after it ends tracking on normal completion. Returning COROUTINE_SUSPENDED
                    // skips both, so tracking ends only once, when the block finishes.
                    try {
                        try {
                            if (label != 0) {
                                Results.throwOnFailure(result);
                            } else {
                                DispatcherHandle dispatcher = AppDispatchers.getMain();
                                Function1 fetch = (Function1) slot3;
                                FetchTask task = new FetchTask(fetch, null, 61);
                                state = 1;
                                result = CoroutineContexts.withContext(this, dispatcher, task);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // The fetch returns a ResultBox whose value is either the loaded value
                            // or a ResultFailure.
                            Object value = ((ResultBox) result).value;
                            Function1 onLoaded = (Function1) slot6;
                            // Only a non-failure value reaches onLoaded. A failure value instead
                            // yields a non-null exception below, which is logged before the
                            // fallback dialog is shown.
                            if (!(value instanceof ResultFailure)) {
                                onLoaded.invoke(value);
                            }
                            String logTag = tag;
                            Context context = (Context) slot2;
                            Function0 onFallback = (Function0) slot5;
                            Throwable failure = ResultBox.exceptionOrNull(value);
                            if (failure != null) {
                                ErrorReporting.error(logTag,
                                        "Moment unavailable for jewel; routing to fallback landing", failure);
                                showFallbackDialog(context, onFallback);
                            }
                        } catch (Exception e) {
                            ErrorReporting.reportException(tag, "Unexpected error during jewel landing", e);
                            showFallbackDialog((Context) slot2, (Function0) slot5);
                        }
                    } catch (Throwable e) {
                        ((LandingTracker) slot1).endTracking((TrackingToken) slot4);
                        throw e;
                    }
                    ((LandingTracker) slot1).endTracking((TrackingToken) slot4);
                    return Unit.INSTANCE;
                }
                // Block 8 submits an onboarding step. Label 1 resumes after sendIdeaMessage (step
                // non-null), label 2 after a direct submit, label 3 after persisting completion
                // and label 4 after emitting the event. The success flag lives in a BooleanRef
                // kept in slot4 across suspensions.
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    BooleanRef success;
                    BooleanRef successTarget = null;
                    OnboardingSubmitTask submit = null;
                    // Label 0 creates the submit task and the flag. Labels 1 and 2 restore the
                    // flag from slot4 and slot5, which hold the same object. Label 3 needs only
                    // the flag.
                    if (label == 0) {
                        Results.throwOnFailure(result);
                        submit = new OnboardingSubmitTask(slot1, slot2, slot6, null, 8);
                        successTarget = Refs.newBooleanRef();
                        success = successTarget;
                    } else if (label == 1 || label == 2) {
                        successTarget = (BooleanRef) slot5;
                        success = (BooleanRef) slot4;
                    } else if (label == 3) {
                        success = (BooleanRef) slot4;
                    } else {
                        // Any other label, including 4 after the event emission, only rethrows a
                        // failure and returns.
                        Results.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    try {
                        try {
                            if (label == 0) {
                                OnboardingStep step = (OnboardingStep) slot1;
                                // A null step skips sendIdeaMessage and invokes the submit task
                                // directly; either way result is the Boolean outcome.
                                if (step != null) {
                                    HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) slot6;
                                    String text = tag;
                                    slot3 = null;
                                    slot4 = successTarget;
                                    slot5 = successTarget;
                                    state = 1;
                                    result = HatchOnboardingUiFlowViewModel.sendIdeaMessage(step, model, text, this,
                                            submit);
                                } else {
                                    slot3 = null;
                                    slot4 = successTarget;
                                    slot5 = successTarget;
                                    state = 2;
                                    result = submit.invoke(this);
                                }
                                if (result == suspended) {
                                    return suspended;
                                }
                            } else {
                                Results.throwOnFailure(result);
                            }
                            // Label 3 resumes after the completion was persisted
                            if (label != 3) {
                                // At labels 0, 1 and 2 successTarget and success are the same
                                // BooleanRef, so this sets the flag tested next. At label 3 this
                                // is skipped because the flag already holds the outcome.
                                successTarget.element = (Boolean) result;
                                if (success.element) {
                                    String message = TextHelpers.asString(((OnboardingUiState) slot2).text);
                                    // Empty text becomes null, so onStateChanged fires only for
                                    // non-empty text. For example, "" fires nothing, while "Done"
                                    // calls onStateChanged("Done").
                                    if (message.length() <= 0) {
                                        message = null;
                                    }
                                    if (message != null) {
                                        ((HatchOnboardingUiFlowViewModel) slot6).onStateChanged.invoke(message);
                                    }
                                    HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) slot6;
                                    slot3 = null;
                                    slot4 = success;
                                    slot5 = null;
                                    state = 3;
                                    // Persisting completion is a suspension at label 3. On resume
                                    // the block skips straight to the state update.
                                    if (HatchOnboardingUiFlowViewModel.persistCompletion(model, this) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                        } catch (CancellationException e) {
                            // Cancellation keeps propagating. Other exceptions are logged and the
                            // block continues with the flag as it stood, false unless it was
                            // already set true.
                            throw e;
                        } catch (Exception e) {
                            ErrorReporting.error(StringTable.lookupString(256), "Failed to complete onboarding", e);
                        }
                    } catch (Throwable e) {
                        // On any throwable, including cancellation, the UI state is still updated
                        // with the flag before rethrowing.
                        MutableStateHolder uiState = ((HatchOnboardingUiFlowViewModel) slot6).uiState;
                        Object value;
                        // Compare-and-set loop: it reads the current state, builds a copy carrying
                        // the flag, and retries if another writer changed the state in between.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                OnboardingUiState.copyWithResult((OnboardingUiState) value, success.element))) {}
                        throw e;
                    }
                    MutableStateHolder uiState = ((HatchOnboardingUiFlowViewModel) slot6).uiState;
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            OnboardingUiState.copyWithResult((OnboardingUiState) value, success.element))) {}
                    // Emitting StepCompleted through eventSink happens here only when the flag is
                    // false, and is the block's last suspension (label 4).
                    if (!success.element) {
                        EventSink sink = ((HatchOnboardingUiFlowViewModel) slot6).eventSink;
                        StepCompleted event = StepCompleted.INSTANCE;
                        slot3 = null;
                        slot4 = null;
                        slot5 = null;
                        state = 4;
                        if (sink.emit(event, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, checked or not. The throw of the return value
            // is never reached and only ends the statement for the language's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}
