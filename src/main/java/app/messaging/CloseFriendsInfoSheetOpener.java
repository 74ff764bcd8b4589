/*
 * Runs one of two suspend bodies, chosen by kind, and reuses the same fields for different
 * captured values in each body. Kind 1 collects a view model's state stream into a
 * BrowserStatusReducer built from the captured context, sink, host, author id and Compose states,
 * and stays suspended for as long as the stream runs. Kind 0 starts a user lookup in the given
 * scope, waits for an audience fetch result and then for that user, resolves display names, picks
 * one of three sheet states and shows the close friends info bottom sheet with those values packed
 * into its arguments. Both bodies follow the coroutine state machine pattern: label records the
 * suspension point, and any value needed after resuming is parked in a field before each suspend.
 * Kind 0 clears the navigation's closeFriendsCheckInProgress flag on every way out, and falls back
 * to the audience explainer when the fetch is empty or when opening the sheet fails.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.closefriendsfeed.ui.CloseFriendsFeedCloseFriendsInfoBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.user.model.User;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both suspend lambdas live in one class: the constructor fixes the body, and create clones
 * whichever body this instance holds.
 */
public final class CloseFriendsInfoSheetOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspension point to resume from: 0 means not started, and 1 and 2 mark the waits. Instances
     * built by create start at 0.
     */
    public int label;
    // Selects which of the two coroutine bodies this instance runs (0 or 1).
    public final int kind;
    /**
     * Holds the navigation in kind 0 and the view model in kind 1. Each dual-named field is cast
     * back to the type that matches kind.
     */
    public final Object navigationOrViewModel;
    public final Object callbackOrHost;
    public final Object contextOrHolderState;
    public final Object launchResultOrContext;
    public final String authorId;
    public final Object requestOrStateA;
    /**
     * Mutable because kind 0 reuses it: it holds the scope from create and is cleared before the
     * first suspend.
     */
    public Object scopeOrSink;
    /**
     * In kind 0 it keeps the fetched AudienceInfo across the second wait, so the label 2 resume
     * can read it back.
     */
    public Object audienceInfoOrFirstState;
    /**
     * In kind 0 it keeps the launched user lookup across the first wait, and it is cleared once
     * that handle is back in a local.
     */
    public Object jobOrSecondState;

    /**
     * Builds a kind 1 instance. Every argument lands in a field that create copies into the fresh
     * instance and that the body casts back.
     */
    public CloseFriendsInfoSheetOpener(Context context, FloatSink sink, MutableState holderState, MutableState stateA,
                                       MutableState firstStateIn, MutableState secondStateIn, BrowserHost host,
                                       ViewModelState viewModel, String authorId, Continuation continuation) {
        // Arity 2 matches the receiver and continuation taken by invoke.
        super(2, continuation);
        this.kind = 1;
        this.navigationOrViewModel = viewModel;
        this.callbackOrHost = host;
        this.contextOrHolderState = holderState;
        this.launchResultOrContext = context;
        this.authorId = authorId;
        this.requestOrStateA = stateA;
        this.scopeOrSink = sink;
        this.audienceInfoOrFirstState = firstStateIn;
        this.jobOrSecondState = secondStateIn;
    }

    /**
     * Builds a kind 0 instance. scopeOrSink, audienceInfoOrFirstState and jobOrSecondState start
     * null and are filled by create and by the body as it runs.
     */
    public CloseFriendsInfoSheetOpener(Context context, InfoSheetRequest requestParams, CloseFriendsFeedFragmentNavigation navigation, String authorId,
                                       Continuation continuation, Function0 function, BrowserLaunchResult launchResult) {
        super(2, continuation);
        this.kind = 0;
        // In this body scopeOrSink holds the CoroutineScope passed to create, not a sink.
        this.launchResultOrContext = launchResult;
        this.navigationOrViewModel = navigation;
        this.requestOrStateA = requestParams;
        this.callbackOrHost = function;
        this.contextOrHolderState = context;
        this.authorId = authorId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each call yields a new instance with label 0, so the body starts from the top rather
        // than from an earlier suspension point.
        if (this.kind != 0) {
            ViewModelState viewModel = (ViewModelState) this.navigationOrViewModel;
            BrowserHost host = (BrowserHost) this.callbackOrHost;
            MutableState holderState = (MutableState) this.contextOrHolderState;
            Context context = (Context) this.launchResultOrContext;
            String authorId = this.authorId;
            MutableState stateA = (MutableState) this.requestOrStateA;
            FloatSink sink = (FloatSink) this.scopeOrSink;
            MutableState firstStateArg = (MutableState) this.audienceInfoOrFirstState;
            MutableState secondArg = (MutableState) this.jobOrSecondState;
            return new CloseFriendsInfoSheetOpener(context, sink, holderState, stateA, firstStateArg, secondArg,
                    host, viewModel, authorId, completion);
        } else {
            BrowserLaunchResult launchResult = (BrowserLaunchResult) this.launchResultOrContext;
            CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel;
            InfoSheetRequest requestParams = (InfoSheetRequest) this.requestOrStateA;
            Function0 function = (Function0) this.callbackOrHost;
            Context context = (Context) this.contextOrHolderState;
            String authorId = this.authorId;
            CloseFriendsInfoSheetOpener instance = new CloseFriendsInfoSheetOpener(context, requestParams, navigation, authorId,
                    completion, function, launchResult);
            // The receiver passed in is the CoroutineScope that the kind 0 body launches its
            // lookup into. Kind 1 does not store it.
            instance.scopeOrSink = obj;
            return instance;
        }
    }

    @Override
    public Object invoke(Object o, Object c) {
        // Gets a fresh instance for this receiver and completion, then runs its body at once with
        // Unit as the first result. The value returned is either the body's result or the
        // suspended marker.
        return ((CloseFriendsInfoSheetOpener) CoroutineUtils.createCoroutine(c, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object coroutineResult = result;
            if (this.kind != 0) {
                CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 means the collection suspended and has now resumed. Only a failure
                // result needs handling here, since a finished collection falls through to the
                // throw below.
                int labelCopy = this.label;
                if (labelCopy != 0) {
                    if (labelCopy != 1) {
                        // Any label other than 0 or 1 cannot occur for this body.
                        throw CoroutineUtils.illegalStateError();
                    }
                    ResultUnwrapper2.throwOnFailure(coroutineResult);
                } else {
                    ResultUnwrapper2.throwOnFailure(coroutineResult);
                    // The reducer receives each emitted state. When collect pauses it returns the
                    // suspended marker, which is handed back to the caller unchanged.
                    StateStream collector = ((ViewModelState) this.navigationOrViewModel).stateFlow;
                    BrowserHost host = (BrowserHost) this.callbackOrHost;
                    MutableState holderState = (MutableState) this.contextOrHolderState;
                    Context context = (Context) this.launchResultOrContext;
                    String authorId = this.authorId;
                    MutableState stateA = (MutableState) this.requestOrStateA;
                    FloatSink sink = (FloatSink) this.scopeOrSink;
                    MutableState firstState = (MutableState) this.audienceInfoOrFirstState;
                    MutableState secondState = (MutableState) this.jobOrSecondState;
                    BrowserStatusReducer reducer = new BrowserStatusReducer(context, sink, holderState, stateA, firstState,
                            secondState, host, authorId);
                    // Set before collect so that a resume enters the label 1 branch instead of
                    // starting a second collection.
                    this.label = 1;
                    if (collector.collect(reducer, this) == status) {
                        return status;
                    }
                }
                // Reached only if the collection ends.
                throw LayoutHelpers.newZeroU3();
            } else {
                // Read before the label check, but only the label 0 path uses it, because the
                // field is cleared before the first suspend.
                CoroutineScope scope = (CoroutineScope) this.scopeOrSink;
                CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                int labelCopy = this.label;
                // On a fresh start the incoming value is only checked for failure. On a resume it
                // is checked inside the branch that restores the state for that label.
                if (labelCopy == 0) {
                    ResultUnwrapper2.throwOnFailure(coroutineResult);
                }
                try {
                    try {
                        AudienceInfo audienceInfo;
                        // Labels 0 and 1 share the fetch handling. The else branch is the resume
                        // after the second wait, with audienceInfo restored from its field.
                        if (labelCopy == 0 || labelCopy == 1) {
                            BrowserLaunchResult launchRequest;
                            if (labelCopy == 1) {
                                launchRequest = (BrowserLaunchResult) this.jobOrSecondState;
                                ResultUnwrapper2.throwOnFailure(coroutineResult);
                            } else {
                                String authorKey = this.authorId;
                                CloseFriendsFeedFragmentNavigation navReq = (CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel;
                                // Starts the user lookup before awaiting the fetch, so both run at
                                // the same time. The returned handle is awaited later for the
                                // User.
                                MultiTaskCoroutine coroutine = new MultiTaskCoroutine(navReq, authorKey, (Continuation) null, 0);
                                launchRequest = CoroutineLauncher.launchCoroutine(DispatcherProvider.dispatcher, coroutine, scope);
                                BrowserLaunchResult resultHandle = (BrowserLaunchResult) this.launchResultOrContext;
                                // The scope is not needed past this point, so its reference is
                                // dropped before suspending, while the launched handle is parked
                                // for the resume.
                                this.scopeOrSink = null;
                                this.jobOrSecondState = launchRequest;
                                this.label = 1;
                                // First suspension point: waits for the fetch result held by the
                                // captured launch result. A resume lands in the label 1 branch
                                // above.
                                coroutineResult = resultHandle.awaitResult(this);
                                if (coroutineResult == status) {
                                    return status;
                                }
                            }
                            FetchResult fetchResult = (FetchResult) coroutineResult;
                            // There are three outcomes. FetchSuccess continues, FetchEmpty shows
                            // the audience explainer and ends, and any other value throws.
                            if (!(fetchResult instanceof FetchSuccess)) {
                                if (IntrinsicChecks.areEqual(fetchResult, FetchEmpty.INSTANCE)) {
                                    CloseFriendsFeedFragmentNavigation navigation3 = (CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel;
                                    // The empty path clears the override and the in-progress flag
                                    // itself, because it returns early and skips the shared reset
                                    // at the end.
                                    navigation3.closeFriendsConsumptionOverride = false;
                                    launchRequest.clearResult(null);
                                    navigation3.scopeJob = null;
                                    CloseFriendsFeedFragmentNavigation.showAudienceExplainer((InfoSheetRequest) this.requestOrStateA, navigation3, AudienceListPayload.buildPayload(navigation3, 65), (Function0) this.callbackOrHost);
                                    navigation3.closeFriendsCheckInProgress = false;
                                    return Unit.INSTANCE;
                                }
                                throw CoroutineUtils.createUnexpectedError();
                            }
                            FetchSuccess successResult = (FetchSuccess) fetchResult;
                            ((CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel).closeFriendsConsumptionOverride = successResult.consumed;
                            audienceInfo = successResult.info;
                            this.scopeOrSink = null;
                            this.jobOrSecondState = null;
                            // audienceInfo is parked in a field because the second wait may
                            // suspend, and the label 2 resume reads it back from there.
                            this.audienceInfoOrFirstState = audienceInfo;
                            this.label = 2;
                            // Second suspension point: waits for the user lookup started earlier.
                            // Its result is a User or null.
                            coroutineResult = launchRequest.awaitResult(this);
                            if (coroutineResult == status) {
                                return status;
                            }
                        } else {
                            audienceInfo = (AudienceInfo) this.audienceInfoOrFirstState;
                            ResultUnwrapper2.throwOnFailure(coroutineResult);
                        }
                        User user = (User) coroutineResult;
                        // First-name fallback: the user's first name if it is present and not
                        // blank, otherwise a string resource. For example, a user whose first name
                        // is " " gets the resource text.
                        String expandedAlias = user != null ? user.name.firstName : null;
                        String creatorFirstName = expandedAlias;
                        String firstName = (creatorFirstName == null || StringChecks.isBlank(creatorFirstName)) ? null : creatorFirstName;
                        if (firstName == null) {
                            firstName = ((Context) this.contextOrHolderState).getString(2132020764);
                        }
                        String creatorName = ((InfoSheetRequest) this.requestOrStateA).creatorName;
                        // Display-name fallback chain: the request's creatorName, then the user's
                        // key string, then the first name resolved above, skipping null or blank
                        // values at each step. With creatorName "" and a user whose key string is
                        // "sam", the result is "sam".
                        String result2 = (creatorName == null || StringChecks.isBlank(creatorName)) ? null : creatorName;
                        if (result2 == null) {
                            // creatorName is reused here to hold the user's key string. When the
                            // user is null, the chain goes straight to the first name.
                            result2 = (user == null || (creatorName = MessagingUtils.getUserKeyString(user)) == null || StringChecks.isBlank(creatorName)) ? null : creatorName;
                            if (result2 == null) {
                                result2 = firstName;
                            }
                        }
                        CloseFriendsFeedFragmentNavigation navigation2 = (CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel;
                        // If the fragment is no longer added, no sheet can be shown, so pending
                        // callbacks are flushed and the flag is cleared before returning.
                        if (!navigation2.fragment.isAdded()) {
                            CloseFriendsFeedFragmentNavigation.flushPendingCallbacks(navigation2);
                            navigation2.closeFriendsCheckInProgress = false;
                            return Unit.INSTANCE;
                        }
                        ServiceLocator.bindProvider(navigation2.viewerGateProvider);
                        FbUserSession viewerSession = navigation2.userSession;
                        boolean redesignEnabled = false;
                        // The redesign flag is true only when the session passes the mobile config
                        // check and the gate lookup on that config is enabled. It affects both the
                        // state choice and the sheet arguments.
                        if (SessionChecks.isMobileConfigEnabledFor(viewerSession) &&
                                CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72344227271097213L)) {
                            redesignEnabled = true;
                        }
                        String authorId = this.authorId;
                        String creatorId = ((InfoSheetRequest) this.requestOrStateA).creatorId;
                        // Falls back to the user's key when the request has no creator id. Both
                        // may end up null.
                        if (creatorId == null) {
                            creatorId = user != null ? user.userKey : null;
                        }
                        StateContent content;
                        // No audience info, or an empty member list under the redesign, gives the
                        // default state. A member list that contains the author gives the
                        // alternative state. Otherwise the audience list state carries the list
                        // id, name and emoji. For example, members ["a", "b"] with author "a"
                        // choose the alternative state.
                        if (audienceInfo == null || (redesignEnabled && audienceInfo.memberIds.isEmpty())) {
                            content = new DefaultStateContent(result2, firstName, creatorId);
                        } else if (audienceInfo.memberIds.contains(authorId)) {
                            content = new AltStateContent(result2, firstName, creatorId);
                        } else {
                            String listId = audienceInfo.listId;
                            String listName = audienceInfo.listName;
                            String listEmoji = audienceInfo.listEmoji;
                            content = new AudienceListStateContent(result2, firstName, creatorId, listId, listName, listEmoji);
                        }
                        ContentType contentType = ((InfoSheetRequest) this.requestOrStateA).contentType;
                        Function0 function = (Function0) this.callbackOrHost;
                        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
                        FragmentRegistry fragmentManager = ProviderFactory.fragmentManagerOf(navigation2.fragment);
                        IntrinsicChecks.checkParameter(authorId, 2);
                        boolean shown = false;
                        // The sheet is shown only when the fragment manager has not saved its
                        // state and no sheet with this tag is already present, which keeps
                        // repeated calls from stacking a second sheet.
                        if (!fragmentManager.stateSaved && fragmentManager.findFragmentByTag("CloseFriendsFeedCloseFriendsInfoBottomSheetFragment") == null) {
                            CloseFriendsFeedCloseFriendsInfoBottomSheetFragment sheet = new CloseFriendsFeedCloseFriendsInfoBottomSheetFragment(0);
                            // The caller's callback is handed to the sheet as its start callback.
                            sheet.ON_START_CALLBACK = function;
                            Bundle args = CollectionFactory.newBundle();
                            // state_type encodes the chosen state as 0 for default, 1 for audience
                            // list and 2 for alternative. All three states share the creator keys,
                            // and only the audience list state adds the list keys.
                            if (content instanceof DefaultStateContent) {
                                args.putInt("state_type", 0);
                                DefaultStateContent defaultContent = (DefaultStateContent) content;
                                args.putString("creator_name", defaultContent.creatorName);
                                args.putString("creator_first_name", defaultContent.creatorFirstName);
                                args.putString("creator_profile_pic_url", defaultContent.creatorPicUrl);
                            } else if (content instanceof AudienceListStateContent) {
                                args.putInt("state_type", 1);
                                AudienceListStateContent listContentArgs = (AudienceListStateContent) content;
                                args.putString("creator_name", listContentArgs.first);
                                args.putString("creator_first_name", listContentArgs.second);
                                args.putString("creator_profile_pic_url", listContentArgs.third);
                                args.putString("audience_list_id", listContentArgs.fourth);
                                args.putString("audience_list_name", listContentArgs.fifth);
                                args.putString("audience_list_emoji", listContentArgs.sixth);
                            } else if (content instanceof AltStateContent) {
                                args.putInt("state_type", 2);
                                AltStateContent altArgs = (AltStateContent) content;
                                args.putString("creator_name", altArgs.creatorName);
                                args.putString("creator_first_name", altArgs.creatorFirstName);
                                args.putString("creator_profile_pic_url", altArgs.creatorPicUrl);
                            } else {
                                throw CoroutineUtils.createUnexpectedError();
                            }
                            args.putString("author_id", authorId);
                            BundleHelpers.putEnumName(args, contentType, "content_type");
                            args.putBoolean("redesign_enabled", redesignEnabled);
                            sheet.setArguments(args);
                            sheet.show(fragmentManager, "CloseFriendsFeedCloseFriendsInfoBottomSheetFragment");
                            shown = true;
                        }
                        // consumptionPending records whether a sheet was shown. When none was,
                        // pending callbacks are flushed right away instead.
                        navigation2.consumptionPending = shown;
                        if (!shown) {
                            CloseFriendsFeedFragmentNavigation.flushPendingCallbacks(navigation2);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger4.logError("CloseFriendsFeedNav", e, "Failed to open Close Friends info sheet");
                        CloseFriendsFeedFragmentNavigation navigation = (CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel;
                        CloseFriendsFeedFragmentNavigation.showAudienceExplainer((InfoSheetRequest) this.requestOrStateA, navigation, AudienceListPayload.buildPayload(navigation, 64), (Function0) this.callbackOrHost);
                    }
                } catch (Throwable failure) {
                    ((CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel).closeFriendsCheckInProgress = false;
                    // The in-progress flag is cleared on every throwing exit, cancellation
                    // included, before the failure is passed on.
                    throw failure;
                }
                ((CloseFriendsFeedFragmentNavigation) this.navigationOrViewModel).closeFriendsCheckInProgress = false;
                // Normal completion clears the flag just above. The early returns inside the try
                // clear it themselves.
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, checked or not, through the generic helper below.
            throw rethrow(th);
        }
    }

    /**
     * Generic erasure lets a checked throwable pass without a throws clause. The RuntimeException
     * return type exists only so that callers can write throw rethrow(th) and satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
