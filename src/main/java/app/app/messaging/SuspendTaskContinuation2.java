/*
 * Runs ten separate suspendable tasks on one class as a resumable state machine. The tasks open a
 * gaming profile editor after a profile fetch, accept a message request and may show a safety
 * bottom sheet, collect archive grid state, launch a recap post, run a viewer NUX step, query
 * audience membership, push list member changes, save a hide-from audience, observe
 * status-creation mutations and delete a note. create copies the captured arguments into a fresh
 * instance with label 0, invoke builds that copy through CoroutineUtils.createContinuation and
 * starts it, and invokeSuspend dispatches on caseIndex and then on label. The savedArg fields
 * carry captured inputs, and some bodies reuse them to hold locals across a suspension.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSProfileCardComponent;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridFragment;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewFragment;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapPreviewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSourceKt;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.xapp.messaging.wellbeing.safetyinterventionplatform.ui.bottomsheet.SafetyInterventionBottomSheetFragment;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// One class backs several coroutine bodies: caseIndex selects the body, label holds its resume point.
public final class SuspendTaskContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point within the body chosen by caseIndex. 0 means a fresh start, and each body sets
     * 1 or 2 just before a call that may suspend, so the next invokeSuspend call resumes after
     * that call. Bodies 0, 1, 2, 3, 6, 8 and 9 throw CoroutineUtils.illegalState for any label
     * other than 0 or 1. Bodies 4, 5 and 7 treat every value above 1 as their second resume point.
     */
    public int label;
    /**
     * Fixed at construction, and create passes it on so a copy runs the same body. Values 0 to 8
     * select their own case. Any other value, which create always builds as 9, runs the
     * note-deletion body in the default branch.
     */
    public final int caseIndex;
    /**
     * The meaning of each of the five savedArg slots depends on caseIndex. Bodies 2, 5, 6, 8 and 9
     * null some slots before suspending. Bodies 4, 6, 7 and 9 also write locals such as preview
     * data, a callback, an audience store or a scope into spare slots, because a resumed call has
     * no other way to get them back.
     */
    public Object savedArg1;
    public Object savedArg2;
    public Object savedArg3;
    public Object savedArg4;
    public Object savedArg5;

    /**
     * Used by bodies 0, 1 and 3. The parameters map as obj to savedArg2, obj2 to savedArg3, obj3
     * to savedArg4, obj4 to savedArg5 and obj5 to savedArg1. create passes the slots back in that
     * same order, so each value returns to its own slot in the copy. The arity 2 given to super
     * matches the Function2 this class implements.
     */
    public SuspendTaskContinuation2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation continuation, int i) {
        this.caseIndex = i;
        this.savedArg5 = obj4;
        this.savedArg3 = obj2;
        this.savedArg2 = obj;
        this.savedArg4 = obj3;
        this.savedArg1 = obj5;
        super(2, continuation);
    }

    /**
     * Used by body 5 and the default body. obj goes to savedArg1, obj2 to savedArg2 and obj3 to
     * savedArg5, matching the order create uses for both.
     */
    public SuspendTaskContinuation2(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        this.caseIndex = i;
        this.savedArg5 = obj3;
        this.savedArg2 = obj2;
        this.savedArg1 = obj;
        super(2, continuation);
    }

    /**
     * Body 6. fr is later invoked as the result callback and fr2 is passed to updateMembers, and
     * the list changes arrive later through create into savedArg3.
     */
    public SuspendTaskContinuation2(Continuation continuation, SuspendFunction2 fr, SuspendFunction2 fr2) {
        this.caseIndex = 6;
        this.savedArg2 = fr;
        this.savedArg1 = fr2;
        super(2, continuation);
    }

    /**
     * Body 2. Only the fragment is captured here, and create later puts its receiver, the
     * collecting scope, into savedArg1.
     */
    public SuspendTaskContinuation2(MsgrQuicksnapArchiveGridFragment msgrQuicksnapArchiveGridFragment, Continuation continuation) {
        this.caseIndex = 2;
        this.savedArg5 = msgrQuicksnapArchiveGridFragment;
        super(2, continuation);
    }

    /**
     * Body 7. The view model sits in savedArg5 and the set of ids to hide in savedArg1, and create
     * adds the scope in savedArg2.
     */
    public SuspendTaskContinuation2(HideFromPickerViewModel hideFromPickerViewModel, Set set, Continuation continuation) {
        this.caseIndex = 7;
        this.savedArg5 = hideFromPickerViewModel;
        this.savedArg1 = set;
        super(2, continuation);
    }

    /**
     * Body 8. create later stores its receiver in savedArg2, and the body passes that value to the
     * emitter as the target of the status updates.
     */
    public SuspendTaskContinuation2(MutationEngine mutationEngine, Continuation continuation) {
        this.caseIndex = 8;
        this.savedArg1 = mutationEngine;
        super(2, continuation);
    }

    /**
     * Body 4. The session goes in savedArg1, the optional callback in savedArg3, the launcher in
     * savedArg5 and function0 in savedArg2. savedArg4 stays free so it can later hold the preview
     * data across the second suspension.
     */
    public SuspendTaskContinuation2(FbUserSession fbUserSession, ViewerLaunchCallback launchCallback, ViewerLauncher msgrQuickSnapViewerLauncher, Continuation continuation, Function0 function0) {
        this.caseIndex = 4;
        this.savedArg5 = msgrQuickSnapViewerLauncher;
        this.savedArg1 = fbUserSession;
        this.savedArg3 = launchCallback;
        this.savedArg2 = function0;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance with label 0 for a new run, carrying over the captured values.
     * Bodies 2, 6, 7, 8 and 9 also store the receiver obj in the slot their body reads, while
     * bodies 0, 1, 3, 4 and 5 ignore obj.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTaskContinuation2(this.savedArg2, this.savedArg3, this.savedArg4, this.savedArg5, this.savedArg1, continuation, 0);
            case 1:
                return new SuspendTaskContinuation2(this.savedArg2, this.savedArg3, this.savedArg4, this.savedArg5, this.savedArg1, continuation, 1);
            case 2: {
                SuspendTaskContinuation2 copy = new SuspendTaskContinuation2((MsgrQuicksnapArchiveGridFragment) this.savedArg5, continuation);
                // The receiver becomes the scope that body 2 reads as taskScope and launches its
                // refresh block in.
                copy.savedArg1 = obj;
                return copy;
            }
            case 3:
                return new SuspendTaskContinuation2(this.savedArg2, this.savedArg3, this.savedArg4, this.savedArg5, this.savedArg1, continuation, 3);
            case 4:
                return new SuspendTaskContinuation2((FbUserSession) this.savedArg1, (ViewerLaunchCallback) this.savedArg3, (ViewerLauncher) this.savedArg5, continuation, (Function0) this.savedArg2);
            case 5:
                return new SuspendTaskContinuation2(this.savedArg1, this.savedArg2, this.savedArg5, continuation, 5);
            case 6: {
                SuspendTaskContinuation2 copy = new SuspendTaskContinuation2(continuation, (SuspendFunction2) this.savedArg2, (SuspendFunction2) this.savedArg1);
                // The receiver is the ListMemberChanges value that body 6 reads from savedArg3.
                copy.savedArg3 = obj;
                return copy;
            }
            case 7: {
                SuspendTaskContinuation2 copy = new SuspendTaskContinuation2((HideFromPickerViewModel) this.savedArg5, (Set) this.savedArg1, continuation);
                // The receiver becomes the scope that body 7 checks when a save throws.
                copy.savedArg2 = obj;
                return copy;
            }
            case 8: {
                SuspendTaskContinuation2 copy = new SuspendTaskContinuation2((MutationEngine) this.savedArg1, continuation);
                // The receiver becomes statusTarget, the value body 8 hands to its StatusEmitter.
                copy.savedArg2 = obj;
                return copy;
            }
            default: {
                // Any caseIndex above 8 is rebuilt as 9, so later copies keep running the default
                // body. The receiver becomes its launch scope in savedArg3.
                SuspendTaskContinuation2 copy = new SuspendTaskContinuation2(this.savedArg1, this.savedArg2, this.savedArg5, continuation, 9);
                copy.savedArg3 = obj;
                return copy;
            }
        }
    }

    /**
     * obj is the receiver and obj2 the completion, and they are passed to createContinuation in
     * swapped order. The result is cast back to this class and started with Unit as its first
     * resume value.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SuspendTaskContinuation2) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called once with label 0 to start and again each time a suspended call completes, with obj
     * holding that call's result. Every body returns either COROUTINE_SUSPENDED or its final
     * value, which is Unit for every body except 5, which returns a wrapped Result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            // Fetches the gaming profile, hides the progress indicator, then shows an edit-profile
            // component in the view controller's container and brings it to the front.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                ProfileQueryResult profileResult;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                } else {
                    // On a fresh start obj is the initial resume value, so unwrapping it outside
                    // the try lets an incoming failure propagate unreported.
                    ResultUnwrapper2.unwrap(obj);
                }
                try {
                    // On resume obj is the fetchProfile outcome. Unwrapping it inside the try
                    // means a fetch failure that arrives after suspension reaches the same catch
                    // as one thrown at once.
                    if (state == 1) {
                        ResultUnwrapper2.unwrap(obj);
                    } else {
                        GamingLoginNativeToSProfileCardComponent component = (GamingLoginNativeToSProfileCardComponent) this.savedArg5;
                        FbUserSession fbUserSession = (FbUserSession) this.savedArg3;
                        ProfileCardParams params = (ProfileCardParams) this.savedArg4;
                        // Set before the call so that, if fetchProfile suspends, the next
                        // invokeSuspend takes the state 1 branch instead of fetching again.
                        this.label = 1;
                        result = GamingLoginNativeToSProfileCardComponent.fetchProfile(fbUserSession, params, component, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Reached both when the fetch completes without suspending and after a resume.
                    profileResult = (ProfileQueryResult) result;
                } catch (Throwable e) {
                    // Only I/O and runtime failures are reported; anything else propagates.
                    if (!(e instanceof IOException) && !(e instanceof RuntimeException)) {
                        NativeToSViewController.hideProgress(((GamingLoginNativeToSProfileCardComponent) this.savedArg5).viewState.controller);
                        throw e;
                    }
                    try {
                        // savedArg2 is the Context used for the error report. If reporting itself
                        // throws, progress is still hidden before that error propagates.
                        GamingLoginNativeToSProfileCardComponent.reportError((Context) this.savedArg2, (Exception) e, "Fails to open edit Gaming Profile NT surface");
                    } catch (Throwable th) {
                        NativeToSViewController.hideProgress(((GamingLoginNativeToSProfileCardComponent) this.savedArg5).viewState.controller);
                        throw th;
                    }
                    // A reported failure still opens the editor, only with no profile data.
                    profileResult = null;
                }
                // Hiding progress appears on the success path and on each failure path, so the
                // indicator is not left showing.
                NativeToSViewController.hideProgress(((GamingLoginNativeToSProfileCardComponent) this.savedArg5).viewState.controller);
                // savedArg1 is the Litho context the editor component is built from.
                EditProfileComponentBuilder builder = EditProfileComponent.create((LithoContext) this.savedArg1);
                ProfileData profileData = null;
                // A null result or a null profile node both leave profileData null, and the
                // builder accepts that.
                if (profileResult != null) {
                    ProfileNode profileNode = profileResult.getProfile();
                    if (profileNode != null) {
                        profileData = profileNode.getProfileData();
                    }
                }
                builder.profileData(profileData);
                GamingLoginNativeToSProfileCardComponent gamingLoginNativeToSProfileCardComponent = (GamingLoginNativeToSProfileCardComponent) this.savedArg5;
                ProfileCardParams params2 = (ProfileCardParams) this.savedArg4;
                // The save callback captures the same params and component that were used for the
                // fetch.
                ProfileSavedCallback savedCallback = new ProfileSavedCallback(params2, gamingLoginNativeToSProfileCardComponent);
                EventHandlerHolder handlerHolder = new EventHandlerHolder();
                handlerHolder.handler = savedCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builder.component.onSaveHandler = handlerHolder;
                EditProfileComponent editComponent = builder.build();
                Preconditions2.checkNotNull(editComponent);
                // The container LithoView must already be set on the controller. A null container
                // fails with its field name and throws instead of dropping the editor.
                NativeToSViewController viewController = ((GamingLoginNativeToSProfileCardComponent) this.savedArg5).viewState.controller;
                LithoView lithoView = viewController.nativeToSEditGamingProfileNTViewContainer;
                if (lithoView == null) {
                    Preconditions2.fail("nativeToSEditGamingProfileNTViewContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                // The new component is mounted into the container before the container is brought
                // to the front.
                lithoView.A14(editComponent);
                View view = viewController.nativeToSEditGamingProfileNTViewContainer;
                if (view == null) {
                    Preconditions2.fail("nativeToSEditGamingProfileNTViewContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                view.bringToFront();
                return Unit.INSTANCE;
            }
            // Accepts a message request and waits for the resulting thread summary. Then either a
            // safety bottom sheet is shown or AcceptMessageRequestHelper.onAccepted is called
            // directly. Any exception while starting, awaiting or casting the result still calls
            // onAccepted, with a null summary.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // On resume a failed accept future surfaces here, and it is handled the same
                    // way as a failure to start the request.
                    try {
                        ResultUnwrapper2.unwrap(obj);
                    } catch (Exception e) {
                        AcceptMessageRequestHelper.onAccepted((FbUserSession) this.savedArg2, (ThreadKey) this.savedArg5, null, (CoroutineScope) this.savedArg1);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    try {
                        // savedArg4 is resolved through ServiceLocator7 into the factory that
                        // issues the accept operation.
                        ThreadViewModelFactory2 factory = (ThreadViewModelFactory2) ServiceLocator7.resolve(this.savedArg4);
                        CallerContext callerContext = CallerContext.fromName("AcceptMessageRequestHandlerPluginSpec");
                        ThreadKey threadKey = (ThreadKey) this.savedArg5;
                        FbUserSession fbUserSession = (FbUserSession) this.savedArg2;
                        // The operation is created with RequestSource.DEFAULT and a CallerContext
                        // named for the accept-request plugin.
                        AcceptOperation operation = ThreadViewModelFactory2.acceptThread(RequestSource.DEFAULT, fbUserSession, callerContext, factory, threadKey);
                        this.label = 1;
                        // Suspends on the operation's future, and the thread summary arrives as
                        // obj on the state 1 resume.
                        result = RequestExecutor.await(operation.future(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        AcceptMessageRequestHelper.onAccepted((FbUserSession) this.savedArg2, (ThreadKey) this.savedArg5, null, (CoroutineScope) this.savedArg1);
                        return Unit.INSTANCE;
                    }
                }
                // The cast sits in its own try so an unexpected result type also falls back to
                // onAccepted with a null summary.
                ThreadSummary threadSummary;
                try {
                    threadSummary = (ThreadSummary) result;
                } catch (Exception e) {
                    AcceptMessageRequestHelper.onAccepted((FbUserSession) this.savedArg2, (ThreadKey) this.savedArg5, null, (CoroutineScope) this.savedArg1);
                    return Unit.INSTANCE;
                }
                CoroutineScope coroutineScope2 = (CoroutineScope) this.savedArg1;
                FbUserSession fbUserSession2 = (FbUserSession) this.savedArg2;
                ThreadKey threadKey = (ThreadKey) this.savedArg5;
                FragmentManager fragmentHost = (FragmentManager) this.savedArg3;
                // The safety controller is fetched from the registry by a numeric id, and its
                // deferred notice store is read several times below.
                MessageRequestSafetyController safetyController = (MessageRequestSafetyController) ServiceRegistry.get(82629);
                Context context = coroutineScope2.context;
                AcceptedAction acceptedAction = new AcceptedAction(2, coroutineScope2, threadKey, threadSummary, fbUserSession2);
                ArgChecks.checkNotNulls(1, fbUserSession2, threadKey, threadSummary);
                Preconditions2.checkNotNullValue(fragmentHost);
                // noticeStoreLazy.get() is called again at each later lookup instead of caching
                // the store.
                DeferredValue noticeStoreLazy = safetyController.dependencies.noticeStore;
                SafetyNoticeStore noticeStore = (SafetyNoticeStore) noticeStoreLazy.get();
                Number counterpartUserId = threadSummary.counterpartUserId;
                // Uses the counterpart id when the summary has one, and otherwise uses the thread
                // key's first user id. For example, counterpart 42 gives 42, and a null
                // counterpart gives threadKey.firstUserId.
                long userId = counterpartUserId != null ? counterpartUserId.longValue() : threadKey.firstUserId;
                boolean sheetShown = false;
                // An excluded session skips the sheet entirely and goes straight to onAccepted
                // with the summary.
                if (!((ExclusionChecker) ServiceLocator7.get(noticeStore.gatekeeper)).isExcluded(fbUserSession2)) {
                    // Any participant whose participantInfo is marked exempt also suppresses the
                    // sheet. The loop stops at the first one found.
                    ImmutableList participants = threadSummary.participants;
                    Preconditions2.checkNotNull(participants);
                    boolean hasExemptParticipant = false;
                    Iterator iterator = participants.iterator();
                    while (iterator.hasNext()) {
                        if (((ThreadParticipant) iterator.next()).participantInfo.isExempt) {
                            hasExemptParticipant = true;
                            break;
                        }
                    }
                    // The sheet is shown only when no participant is exempt, a notice exists for
                    // userId, and the mobile config flag is enabled. If any of these fails,
                    // sheetShown stays false.
                    if (!hasExemptParticipant && noticeStore.getNotice(fbUserSession2, userId) != null && CoroutineUtils.isConfigEnabled(MobileConfigProvider.get(), 72339472741697732L)) {
                        // The notice is looked up again to choose the logged notice type.
                        ThreadSummary6 notice = ((SafetyNoticeStore) noticeStoreLazy.get())
                                .getNotice(fbUserSession2, counterpartUserId != null ? counterpartUserId.longValue() : threadSummary.threadKey.firstUserId);
                        ThreadType4 threadType4 = notice != null ? notice.noticeType : null;
                        ThreadType4 threadType42 = ThreadType4.MSGR_RECIPIENT_COMMON_COUNTRY_SCAMS_SAFETY_NOTICES;
                        // The common-country-scams notice type picks its own logging name, and
                        // every other type, or no notice, uses the generic name.
                        String str = threadType4 == threadType42 ? "msgr_recipient_safety_notices_common_country_scams"
                                : "msgr_recipient_safety_notices";
                        ServiceRegistry.get(231828);
                        ThreadSummary6 loggedNotice = ((SafetyNoticeStore) noticeStoreLazy.get())
                                .getNotice(fbUserSession2, counterpartUserId != null ? counterpartUserId.longValue() : threadSummary.threadKey.firstUserId);
                        // A notice was found just above, so this lookup must also return one, and
                        // a null here throws.
                        if (loggedNotice == null) {
                            throw CollectionFactory.missingValue();
                        }
                        // The notice id, as text, becomes the logger's target id.
                        String valueOf = String.valueOf(loggedNotice.noticeId);
                        String otherUserIdText = MessageRequestSafetyController.getOtherUserId(fbUserSession2, threadSummary);
                        Number parsedUserId;
                        long longValue;
                        // The other user's id is parsed from text, and -1 stands in when the text
                        // is null or the parse returns null. For example, "12345" gives 12345.
                        if (otherUserIdText != null && (parsedUserId = LongParser.toLongOrNull(otherUserIdText)) != null) {
                            longValue = parsedUserId.longValue();
                        } else {
                            longValue = -1L;
                        }
                        String product = StringPool.get(860);
                        // The logger is filled in field by field and stored on the controller. The
                        // later SheetShownEvent log reads it back from there.
                        SafetyInterventionLogger interventionLogger = new SafetyInterventionLogger();
                        interventionLogger.targetId = valueOf;
                        interventionLogger.otherUserId = longValue;
                        interventionLogger.noticeType = str;
                        interventionLogger.product = product;
                        interventionLogger.entryPoint = "accept_message_request";
                        interventionLogger.analyticsLogger = (AnalyticsLogger) AppServiceRegistry.get(131932);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        safetyController.safetyInterventionInteractionLogger = interventionLogger;
                        // SheetRequestedEvent is logged before the sheet is built, and
                        // SheetShownEvent is logged after show returns.
                        SafetyInterventionLogger.log(interventionLogger, null, SheetRequestedEvent.INSTANCE);
                        // This third lookup chooses the sheet body text and is passed to the sheet
                        // action.
                        ThreadSummary6 sheetNotice = ((SafetyNoticeStore) noticeStoreLazy.get())
                                .getNotice(fbUserSession2, counterpartUserId != null ? counterpartUserId.longValue() : threadKey.firstUserId);
                        // This is the default body-text resource. The alternate resource is used
                        // only when the notice is of the common-country-scams type and a second
                        // config flag is enabled.
                        int i8 = 2132036399;
                        if (sheetNotice != null) {
                            noticeStoreLazy.get();
                            if (sheetNotice.noticeType == threadType42 && CoroutineUtils.isConfigEnabled(MobileConfigProvider.get(), 72339472743336147L)) {
                                i8 = 2132036400;
                            }
                        }
                        String string2 = context.getString(2132027752);
                        String string3 = context.getString(i8);
                        String string4 = context.getString(2132024413);
                        // The sheet action gets everything needed to act on the thread, including
                        // the notice used for the text.
                        SafetySheetAction sheetAction = new SafetySheetAction(2, context, fragmentHost, fbUserSession2, threadKey, threadSummary, safetyController, sheetNotice);
                        String string5 = context.getString(2132036398);
                        // acceptedAction, which carries the scope, key, summary and session, is
                        // handed to the sheet callback instead of being run here. When the sheet
                        // is shown, this body does not call onAccepted itself.
                        SafetySheetCallback sheetCallback = new SafetySheetCallback(acceptedAction, safetyController, 17);
                        SafetySheetListener sheetListener = new SafetySheetListener(12, fbUserSession2, safetyController, threadSummary);
                        Integer num = LazyMode.ALTERNATE;
                        WarningIcon warningIcon = WarningIcon.EXCLAMATION_MARK_WARNING;
                        IconSpec iconSpec = new IconSpec(warningIcon, num);
                        Integer num2 = LazyMode.DEFAULT;
                        // The sheet is shown on the stored FragmentManager with the warning icon
                        // and the four resolved strings.
                        SafetyInterventionBottomSheetFragment.show(sheetAction, sheetCallback, sheetListener, fragmentHost, null, iconSpec, num2,
                                num2, num2, string2, string3, string4, string5, null, null, null,
                                null, false, true);
                        // The controller's logger was set just before show. A null logger fails
                        // with its field name and throws.
                        SafetyInterventionLogger shownLogger = safetyController.safetyInterventionInteractionLogger;
                        if (shownLogger == null) {
                            Preconditions2.fail("safetyInterventionInteractionLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        SafetyInterventionLogger.log(shownLogger, null, SheetShownEvent.INSTANCE);
                        // Marks that acceptance was handed to the sheet, so the fallback below is
                        // skipped.
                        sheetShown = true;
                    }
                }
                // Reached when the session is excluded, a participant is exempt, no notice exists
                // or the flag is off. In each of those cases the request is completed here with
                // the summary.
                if (!sheetShown) {
                    AcceptMessageRequestHelper.onAccepted((FbUserSession) this.savedArg2, (ThreadKey) this.savedArg5, threadSummary, (CoroutineScope) this.savedArg1);
                }
                return Unit.INSTANCE;
            }
            // Launches a refresh block in the scope, then collects the archive grid's combined
            // view-model state into a StatusEmitter until that collection ends.
            case 2: {
                // savedArg1 holds the receiver that create stored, used as the scope for the
                // concurrent launch.
                CoroutineScope taskScope = (CoroutineScope) this.savedArg1;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // A resume means collect has returned, so the body only unwraps its outcome
                    // and finishes.
                    ResultUnwrapper2.unwrap(obj);
                    return Unit.INSTANCE;
                }
                ObjectHolder objectRef = RefHelpers.checkedHolder(obj);
                LongHolder longRef = new LongHolder(0);
                ObjectHolder objectRef2 = HolderFactory.create();
                // The refresh block is launched in the same scope with the default start mode and
                // an empty context, so it runs alongside the collection below rather than before
                // it.
                ArchiveLambdaFactory refreshBlock = ArchiveLambdaFactory.create(this.savedArg5, null, 52);
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                Integer startMode = LazyMode.DEFAULT;
                CoroutineLauncher.launch(startMode, emptyContext, refreshBlock, taskScope);
                // The items, filter, header and footer flows all come from the fragment's view
                // model, which is fetched again for each one.
                MutableStateFlow itemsFlow = MsgrQuicksnapArchiveGridFragment.getViewModel((MsgrQuicksnapArchiveGridFragment) this.savedArg5).itemsState;
                MutableStateFlow filterFlow = MsgrQuicksnapArchiveGridFragment.getViewModel((MsgrQuicksnapArchiveGridFragment) this.savedArg5).filterState;
                // The filter flow is first passed through OffsetFlowTransform, and that derived
                // flow takes its place in the combination.
                DataFlow offsetFlow = FlowBuilder.build(new OffsetFlowTransform(filterFlow, 4));
                MutableStateFlow headerFlow = MsgrQuicksnapArchiveGridFragment.getViewModel((MsgrQuicksnapArchiveGridFragment) this.savedArg5).headerState;
                MutableStateFlow footerFlow = MsgrQuicksnapArchiveGridFragment.getViewModel((MsgrQuicksnapArchiveGridFragment) this.savedArg5).footerState;
                // Combines the four flows, so the emitter sees a new value whenever any of them
                // emits.
                CombinedFlow combinedFlow = FlowCombiner.combine(new CombineBlock(0, null), itemsFlow, offsetFlow, headerFlow, footerFlow);
                Object fragment = this.savedArg5;
                // The combined flow is transformed with a block capturing the fragment, and
                // FilterUtil.apply is then called with the default mode and -1.
                DataFlow flow = FilterUtil.apply(startMode, SearchFlow.transform(new MultiSiteCoroutine(fragment, null, 41), combinedFlow), -1);
                Object fragment2 = this.savedArg5;
                // The emitter holds the fragment, a long counter starting at 0 and the two
                // holders, and it keeps them across emissions.
                StatusEmitter emitter = new StatusEmitter(0, fragment2, longRef, objectRef, objectRef2);
                // The captured slots are cleared before suspending. The fragment in savedArg5 is
                // kept, and the emitter has its own references.
                this.savedArg1 = null;
                this.savedArg2 = null;
                this.savedArg3 = null;
                this.savedArg4 = null;
                this.label = 1;
                // Collection may run for the life of the scope, and the body completes only when
                // collect returns.
                if (flow.collect(emitter, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Asks the recap preview view model to launch a post, and shows a post-error toast
            // when the outcome is not RecapPreviewState.LAUNCHED.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.unwrap(obj);
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    // The view model is read through the fragment's lazy recapViewModel holder.
                    MsgrQuicksnapRecapPreviewViewModel viewModel = (MsgrQuicksnapRecapPreviewViewModel) ((MsgrQuicksnapRecapPreviewFragment) this.savedArg5).recapViewModel
                            .getValue();
                    Function1 function1 = (Function1) this.savedArg4;
                    // The post callback captures savedArg2, savedArg3 and the fragment.
                    MultiLambda2 postCallback = MultiLambda2.create(this.savedArg2, this.savedArg3, this.savedArg5, 50);
                    this.label = 1;
                    // savedArg4 is the Function1 passed to launchPost, and this continuation is
                    // passed so the call can suspend.
                    result = viewModel.launchPost(this, function1, postCallback);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Every outcome other than LAUNCHED, including any other state value, shows the
                // error toast with the context in savedArg1.
                if (result != RecapPreviewState.LAUNCHED) {
                    Context context2 = (Context) this.savedArg1;
                    Preconditions2.checkNotNullLocal(context2);
                    ToastUtils.showPostError(context2);
                }
                return Unit.INSTANCE;
            }
            // Loads NUX preview data, runs a NUX block on a dispatcher, and dismisses through the
            // optional callback when the block reports false. Otherwise it records a NUX
            // impression. Each load or show failure dismisses, logs a warning and ends the body.
            // CancellationException is always rethrown so that cancellation propagates instead of
            // being treated as a failure.
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                PreviewData previewData;
                // Labels 0 and 1 share the load path. Label 2 resumes after the NUX block in the
                // else branch below.
                if (state == 0 || state == 1) {
                    if (state == 0) {
                        ResultUnwrapper2.unwrap(obj);
                    }
                    try {
                        if (state == 1) {
                            ResultUnwrapper2.unwrap(obj);
                        } else {
                            // The store provider is loaded before the session's quicksnap config
                            // is read.
                            ServiceLocator7.load(((ViewerLauncher) this.savedArg5).storeProvider);
                            // The config's nuxPreviewData is wrapped as a pending result so it can
                            // be awaited.
                            PendingResult pendingResult = ThreadSettingsHelpers.asPending(ChildResult.getQuicksnapConfig(AudienceStoreAccessor.getQuicksnapComponent((FbUserSession) this.savedArg1)).nuxPreviewData);
                            this.label = 1;
                            // Suspends until CoroutineAwaiter.firstMatching yields a value, which
                            // arrives as obj on the state 1 resume.
                            result = CoroutineAwaiter.firstMatching(this, pendingResult);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // A cast failure here is caught just like a failed load.
                        previewData = (PreviewData) result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // The callback is optional, so a null callback skips the dismissal but
                        // still logs and returns.
                        ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                        if (launchCallback != null) {
                            launchCallback.onDismiss();
                        }
                        Logger4.warn("MsgrQuickSnapViewerLauncher", "Failed to load consumption NUX preview data", e);
                        return Unit.INSTANCE;
                    }
                    // The NUX block gets the function0, launcher, callback and preview data. Its
                    // Boolean result decides whether the flow continues.
                    try {
                        TaskDispatcher dispatcher = DispatcherProvider.get();
                        ViewerLauncher msgrQuickSnapViewerLauncher = (ViewerLauncher) this.savedArg5;
                        Function0 function0 = (Function0) this.savedArg2;
                        ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                        NuxSuspendBlock nuxBlock = new NuxSuspendBlock(function0, msgrQuickSnapViewerLauncher, launchCallback, previewData, null, 11);
                        // Saved because the label 2 resume has no local copy, and the else branch
                        // below reads it back from savedArg4.
                        this.savedArg4 = previewData;
                        this.label = 2;
                        // Runs the block through CoroutineLauncher.runWithContext on the
                        // dispatcher from DispatcherProvider.
                        result = CoroutineLauncher.runWithContext(this, dispatcher, nuxBlock);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                        if (launchCallback != null) {
                            launchCallback.onDismiss();
                        }
                        Logger4.warn("MsgrQuickSnapViewerLauncher", "Failed to show consumption NUX before opening viewer", e);
                        return Unit.INSTANCE;
                    }
                } else {
                    // On the label 2 resume, previewData comes back from its slot and obj carries
                    // the block's outcome.
                    previewData = (PreviewData) this.savedArg4;
                    try {
                        ResultUnwrapper2.unwrap(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                        if (launchCallback != null) {
                            launchCallback.onDismiss();
                        }
                        Logger4.warn("MsgrQuickSnapViewerLauncher", "Failed to show consumption NUX before opening viewer", e);
                        return Unit.INSTANCE;
                    }
                }
                // Unboxing sits in its own try, so a non-Boolean result takes the same
                // dismiss-and-warn path.
                boolean z;
                try {
                    z = CollectionFactory.unboxBoolean(result);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                    if (launchCallback != null) {
                        launchCallback.onDismiss();
                    }
                    Logger4.warn("MsgrQuickSnapViewerLauncher", "Failed to show consumption NUX before opening viewer", e);
                    return Unit.INSTANCE;
                }
                // A false result dismisses without logging. Only true goes on to record the
                // impression.
                if (!z) {
                    ViewerLaunchCallback launchCallback = (ViewerLaunchCallback) this.savedArg3;
                    if (launchCallback != null) {
                        launchCallback.onDismiss();
                    }
                    return Unit.INSTANCE;
                }
                // The config check runs only when the preview has more than one item, for example
                // two items but not one.
                if (previewData.items.size() > 1) {
                    ServiceLocator7.load(((ViewerLauncher) this.savedArg5).configProvider);
                    CoroutineUtils.isConfigEnabled(ProviderFactory.forSession((FbUserSession) this.savedArg1), 72344360415608096L);
                }
                // The impression count is read under the quicksnap_consumption_bottomsheet_nux
                // child key of the store's key root, then written back through storeInt.
                try {
                    ServiceLocator7.load(((ViewerLauncher) this.savedArg5).nuxProvider);
                    FbUserSession fbUserSession = (FbUserSession) this.savedArg1;
                    Preconditions2.checkIndex(fbUserSession, 0);
                    NuxPreferenceStore nuxStore = AudienceStoreAccessor.getNuxPreferences(fbUserSession);
                    PrefKey prefKey = ChildResult.getPrefKeyRoot(nuxStore.keyRoot).child("quicksnap_consumption_bottomsheet_nux");
                    int impressions = NuxPreferenceStore.getPrefs(nuxStore).getInt(prefKey, 0);
                    ProviderFactory.storeInt(NuxPreferenceStore.getPrefs(nuxStore).edit(), prefKey, impressions);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.warn("MsgrQuickSnapViewerLauncher", "Failed to record consumption NUX impression", e);
                }
                return Unit.INSTANCE;
            }
            // Queries audience membership for up to 120 member ids and returns a wrapped Result.
            // That Result holds the parsed membership, null when the audience has no membership
            // data or is unavailable, or a failure. The labelled blocks route each outcome to the
            // matching assignment of result before the single return.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                AudienceMembership membership = null;
                Object result;
                // Exit paths: done wraps result as it stands, failed wraps the caught throwable as
                // a failure, empty leaves membership null, and parsedOk stores the parsed
                // membership.
                done: {
                    Throwable failure;
                    failed: {
                        empty: {
                            AudienceMembership parsed;
                            parsedOk: {
                                // Label 2 resumes the query by list type; labels 0 and 1 use the audience id query.
                                byType: {
                                    // On resume, label 1 continues below with the audience-id
                                    // response, and any higher label jumps to the by-type response
                                    // handling.
                                    if (state != 0) {
                                        result = RefHelpers.checkedResult(obj, obj);
                                        if (state != 1) {
                                            break byType;
                                        }
                                    } else {
                                        ResultUnwrapper2.unwrap(obj);
                                        // Only the first 120 ids from savedArg2 are taken for the
                                        // member_ids parameter.
                                        List memberIds = CollectionOps.take((Iterable) this.savedArg2, 120);
                                        AudienceListType listType;
                                        try {
                                            // An audience that cannot be mapped to a list type
                                            // makes the whole body return a wrapped failure at
                                            // once, without sending any query.
                                            listType = AudienceTypeMapper.toListType((QuicksnapAudience) this.savedArg1);
                                        } catch (IllegalArgumentException e) {
                                            // This early return skips the labelled exits, so the
                                            // failure is built from the exception right here.
                                            return ResultWrapper.wrap(IteratorUtil.failure(e));
                                        }
                                        MsgrQuicksnapAudienceMemberRepository repository = (MsgrQuicksnapAudienceMemberRepository) this.savedArg5;
                                        GraphQlQueryParamSet paramSet = GraphQlRequestFactory.newParamSet();
                                        // A non-null list type selects the by-type query, and a
                                        // null one falls through to the query keyed by audience
                                        // id.
                                        if (listType != null) {
                                            String listTypeName = listType.toString();
                                            Preconditions2.checkIndex(listTypeName, 0);
                                            paramSet.putString("list_type", listTypeName);
                                            // is_close_friends is true only when the mapped type
                                            // equals AudienceListType.CLOSE_FRIENDS.
                                            ChildResult.putBoolean(paramSet, "is_close_friends",
                                                    CollectionFactory.isEqual(listType, AudienceListType.CLOSE_FRIENDS));
                                            Preconditions2.checkIndex(memberIds, 0);
                                            paramSet.putList("member_ids", memberIds);
                                            AudienceStoreAccessor.addCommonParams(paramSet,
                                                    MsgrQuicksnapAudienceMemberRepository.getCommonParams((MsgrQuicksnapAudienceMemberRepository) this.savedArg5));
                                            Class<AudienceMembershipByTypeQueryModel> modelClass = AudienceMembershipByTypeQueryModel.class;
                                            MembershipByTypeParser parser = MembershipByTypeParser.INSTANCE;
                                            QueryRequest request = GraphQlRequests.buildQuery(paramSet,
                                                    new QueryDescriptor(modelClass, "FBQuicksnapAudienceMembershipByTypeQuery",
                                                    null, "fbandroid", parser, -1706641178, 0, 3695572394L,
                                                    3695572394L, false, true));
                                            // Both queries run as QueryKind.MEMBER_IDS. They
                                            // differ in model class, parser and which response
                                            // shape is read back.
                                            QueryKind queryKind = QueryKind.MEMBER_IDS;
                                            // These slots are unused by this body, so they are
                                            // cleared before suspending.
                                            this.savedArg3 = null;
                                            this.savedArg4 = null;
                                            this.label = 2;
                                            result = repository.executeQuery(request, queryKind, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break byType;
                                        }
                                        // The audience-id query sends the audience's audienceId
                                        // instead of list_type and is_close_friends.
                                        String audienceId = ((QuicksnapAudience) this.savedArg1).audienceId;
                                        Preconditions2.checkIndex(audienceId, 0);
                                        paramSet.putString("audience_id", audienceId);
                                        Preconditions2.checkIndex(memberIds, 0);
                                        paramSet.putList("member_ids", memberIds);
                                        AudienceStoreAccessor.addCommonParams(paramSet,
                                                MsgrQuicksnapAudienceMemberRepository.getCommonParams((MsgrQuicksnapAudienceMemberRepository) this.savedArg5));
                                        Class<AudienceMembershipQueryModel> modelClass = AudienceMembershipQueryModel.class;
                                        MembershipParser parser = MembershipParser.INSTANCE;
                                        QueryRequest request = GraphQlRequests.buildQuery(paramSet,
                                                new QueryDescriptor(modelClass, "FBQuicksnapAudienceMembershipQuery", null,
                                                "fbandroid", parser, 220387273, 0, 4268762773L, 4268762773L,
                                                false, true));
                                        QueryKind queryKind = QueryKind.MEMBER_IDS;
                                        this.savedArg3 = null;
                                        this.savedArg4 = null;
                                        // Label 1 tells the resume path to read an audience-id
                                        // response rather than a by-type one.
                                        this.label = 1;
                                        result = repository.executeQuery(request, queryKind, this);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // A Failure result skips parsing and is wrapped as is through
                                    // done.
                                    if (!(result instanceof Result.Failure)) {
                                        try {
                                            AudienceMembershipNode membershipNode = ((AudienceMembershipResponse) result).getAudience();
                                            if (membershipNode != null) {
                                                parsed = MsgrQuicksnapAudienceMemberRepository.toMembership(membershipNode.asMembers());
                                                break parsedOk;
                                            }
                                            // A response with no audience node exits through
                                            // empty, so the body returns a wrapped null rather
                                            // than a failure.
                                            break empty;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // Reached only when the audience-id result was a Failure.
                                    break done;
                                }
                                // By-type path: a Failure result is likewise passed through
                                // unchanged.
                                if (result instanceof Result.Failure) {
                                    break done;
                                }
                                try {
                                    ViewerNode viewerNode = ((MembershipByTypeResponse) result).getViewer();
                                    QuicksnapNode quicksnapNode;
                                    AudienceListNode audienceListNode;
                                    // The viewer, quicksnap and audience-list nodes must all be
                                    // present. A gap throws a state exception, which the catch
                                    // turns into a wrapped failure.
                                    if (viewerNode == null || (quicksnapNode = viewerNode.getQuicksnap()) == null || (audienceListNode = quicksnapNode.getAudienceList()) == null) {
                                        throw CollectionFactory.newStateException("The read has no Quicksnap data");
                                    }
                                    MembershipNode membershipNode = audienceListNode.getMembership();
                                    if (membershipNode != null) {
                                        parsed = MsgrQuicksnapAudienceMemberRepository.toMembership(membershipNode.asMembers());
                                    } else {
                                        // A list with no membership node falls back to
                                        // DEFAULT_MEMBERSHIP unless the list reports itself
                                        // unavailable.
                                        parsed = MsgrQuicksnapAudienceMemberRepository.DEFAULT_MEMBERSHIP;
                                        // An unavailable list yields null instead of the default.
                                        // For example, a missing membership together with
                                        // isUnavailable true gives a wrapped null.
                                        if (audienceListNode.isUnavailable()) {
                                            break empty;
                                        }
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Both query paths meet here with a parsed membership, which is then
                            // returned through done.
                            membership = parsed;
                        }
                        result = membership;
                        break done;
                    }
                    // Exceptions raised while reading either response become a failure value
                    // instead of propagating.
                    result = IteratorUtil.failure(failure);
                }
                // Each of the exits ends here, so the caller always gets a wrapped result. The
                // only exception is the early return for an unmappable audience.
                return ResultWrapper.wrap(result);
            }
            // Sends a list's added and removed members through updateMembers, then passes the
            // original changes and the update's result to the callback.
            case 6: {
                ListMemberChanges changes = (ListMemberChanges) this.savedArg3;
                Object callbackArg = changes;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                SuspendFunction2 callback;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    // After resume, the callback and its first argument come back from the slots
                    // they were parked in before suspending.
                    callbackArg = this.savedArg5;
                    callback = (SuspendFunction2) this.savedArg4;
                    ResultUnwrapper2.unwrap(obj);
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    // savedArg2 holds the callback and savedArg1 the function passed to
                    // updateMembers.
                    callback = (SuspendFunction2) this.savedArg2;
                    List addedMembers = changes.addedMembers;
                    List removedMembers = changes.removedMembers;
                    SuspendFunction2 fetcher = (SuspendFunction2) this.savedArg1;
                    // The changes value is moved into savedArg5 so that savedArg3 can be cleared.
                    this.savedArg3 = null;
                    this.savedArg4 = callback;
                    this.savedArg5 = callbackArg;
                    this.label = 1;
                    // The added and removed lists are passed in that order, followed by this
                    // continuation and the function.
                    result = MsgrQuicksnapListMemberRemoteDataSourceKt.updateMembers(addedMembers, removedMembers, this, fetcher);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The callback gets the same ListMemberChanges that started the run, together with
                // whatever updateMembers returned.
                callback.invoke(callbackArg, result);
                return Unit.INSTANCE;
            }
            // Saves the chosen hide-from ids through the view model's audience store, then
            // publishes a SavedResult or UnchangedResult on saveState. Label 1 resumes after the
            // current hidden ids load, and label 2 resumes after the save.
            case 7: {
                CoroutineScope taskScope = (CoroutineScope) this.savedArg2;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                CallbackNote saveState;
                Object saveResult;
                saved: {
                    notSaved: {
                        // On a fresh start the incoming value is unwrapped outside the try, so its
                        // failure is not logged as a save failure.
                        if (state == 0) {
                            ResultUnwrapper2.unwrap(obj);
                        }
                        try {
                            // Labels above 1 only unwrap the save's outcome, which is then checked
                            // as a Boolean below.
                            if (state != 0 && state != 1) {
                                ResultUnwrapper2.unwrap(obj);
                            } else {
                                Set hiddenIds;
                                TransformProvider audienceStore;
                                // The label 1 resume restores the store and the ids from the slots
                                // they were parked in.
                                if (state == 1) {
                                    hiddenIds = (Set) this.savedArg4;
                                    audienceStore = (TransformProvider) this.savedArg3;
                                    ResultUnwrapper2.unwrap(obj);
                                } else {
                                    HideFromPickerViewModel hideFromPickerViewModel = (HideFromPickerViewModel) this.savedArg5;
                                    audienceStore = hideFromPickerViewModel.audienceStore;
                                    // With no audience store the save is skipped and the body
                                    // takes the not-saved branch.
                                    if (audienceStore == null) {
                                        break notSaved;
                                    }
                                    hiddenIds = (Set) this.savedArg1;
                                    this.savedArg2 = taskScope;
                                    this.savedArg3 = audienceStore;
                                    this.savedArg4 = hiddenIds;
                                    this.label = 1;
                                    // Loads the ids that are currently hidden, and the save call
                                    // below compares against them.
                                    result = HideFromPickerViewModel.loadHiddenIds(hideFromPickerViewModel, this);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                }
                                Set currentIds = (Set) result;
                                this.savedArg2 = taskScope;
                                this.savedArg3 = null;
                                this.savedArg4 = null;
                                this.label = 2;
                                // The save gets both the new set and the currently hidden set, and
                                // the scope is parked again for the label 2 resume.
                                result = audienceStore.saveHiddenAudience(hiddenIds, currentIds, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            // A false result is treated exactly like a missing store.
                            if (!CollectionFactory.unboxBoolean(result)) {
                                break notSaved;
                            }
                        } catch (Exception e) {
                            // The scope is checked with ScopeChecks.ensureActive before the
                            // failure is logged and treated as not saved.
                            ScopeChecks.ensureActive(taskScope);
                            Logger4.error("HideFromPickerViewModel", e, "Failed to save the hide from audience");
                            break notSaved;
                        }
                        ((HideFromPickerViewModel) this.savedArg5).selectionState.update(this.savedArg1);
                        HideFromPickerViewModel hideFromPickerViewModel = (HideFromPickerViewModel) this.savedArg5;
                        hideFromPickerViewModel.initialAudience = null;
                        saveState = hideFromPickerViewModel.saveState;
                        // The saved result records how many ids were hidden. For example, saving
                        // three ids gives hiddenCount 3.
                        int size = ((Set) this.savedArg1).size();
                        SavedResult savedResult = new SavedResult();
                        saveResult = savedResult;
                        savedResult.hiddenCount = size;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break saved;
                    }
                    HideFromPickerViewModel hideFromPickerViewModel2 = (HideFromPickerViewModel) this.savedArg5;
                    // The not-saved branch marks the selection dirty so it is still treated as
                    // pending.
                    hideFromPickerViewModel2.selectionDirty = true;
                    boolean z2 = hideFromPickerViewModel2.movedToFriends;
                    // When the user had moved to friends, initialAudience is restored from the
                    // current audience unless that is null or UNSET, and a reload is requested.
                    if (z2) {
                        AudienceSetting currentAudience = hideFromPickerViewModel2.currentAudience;
                        hideFromPickerViewModel2.initialAudience = currentAudience != null && currentAudience != AudienceSetting.UNSET ? currentAudience : null;
                        hideFromPickerViewModel2.needsReload = true;
                    }
                    // An outcome is emitted only when no initial audience remains. For example,
                    // movedToFriends with an UNSET current audience emits LEFT_ON_FRIENDS, and
                    // otherwise NOTHING_CHANGED is emitted.
                    if (hideFromPickerViewModel2.initialAudience == null) {
                        StateUpdates.emit(hideFromPickerViewModel2.loadingFlag, z2 ? HideFromOutcome.LEFT_ON_FRIENDS : HideFromOutcome.NOTHING_CHANGED);
                    }
                    saveState = ((HideFromPickerViewModel) this.savedArg5).saveState;
                    saveResult = UnchangedResult.INSTANCE;
                }
                // Both branches publish exactly one result on saveState.
                saveState.update(saveResult);
                return Unit.INSTANCE;
            }
            // Observes status-creation mutations from the mutation engine and feeds each one to a
            // StatusEmitter until the stream ends.
            case 8: {
                Object statusTarget = this.savedArg2;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrap(obj);
                // The accumulator and the ordered set are fresh for each run and are shared by
                // every emission of this collection.
                StatusAccumulator accumulator = new StatusAccumulator();
                LinkedHashSet newLinkedSet = CoroutineUtils.newLinkedSet();
                // The flag starts true so the emitter can tell the first emission from later ones.
                kotlin.jvm.internal.Ref.BooleanRef isFirst = DrawableFactory.createStateRef();
                isFirst.element = true;
                // Observes only MutationType.STATUS_CREATION, with no extra arguments.
                MutationFlow mutations = ((MutationEngine) this.savedArg1).observe(MutationType.STATUS_CREATION, EmptyArgs.INSTANCE);
                // The emitter also receives statusTarget, the value create stored from its
                // receiver.
                StatusEmitter emitter = new StatusEmitter(3, accumulator, newLinkedSet, isFirst, statusTarget);
                // The captured slots are cleared before suspending, since the emitter and the
                // mutation flow already hold what they need.
                this.savedArg2 = null;
                this.savedArg3 = null;
                this.savedArg4 = null;
                this.savedArg5 = null;
                this.label = 1;
                // The body finishes only when the mutation stream completes.
                if (mutations.collect(emitter, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Deletes a note through the session's notes repository. It then launches a follow-up
            // block on a dispatcher in the scope from savedArg3, building the block differently
            // for deleted and failed outcomes.
            default: {
                CoroutineScope taskScope = (CoroutineScope) this.savedArg3;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Object result = obj;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUnwrapper2.unwrap(obj);
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    // The controller's userSession must be set. A null session fails with the
                    // field name and throws.
                    FbUserSession userSession = ((SelfStatusViewerController) this.savedArg5).userSession;
                    if (userSession == null) {
                        Preconditions2.fail("userSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The repository is resolved per session through ServiceLocator8.
                    NotesRepository notesRepository = (NotesRepository) ServiceLocator8.get(userSession, 114838);
                    FbUserSession userSession2 = ((SelfStatusViewerController) this.savedArg5).userSession;
                    if (userSession2 == null) {
                        Preconditions2.fail("userSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // savedArg2 is the note to delete. The scope is re-parked in savedArg3 so the
                    // resume can launch in it.
                    Note note = (Note) this.savedArg2;
                    this.savedArg3 = taskScope;
                    this.savedArg4 = null;
                    this.label = 1;
                    // Suspends on the deletion, and the outcome arrives as obj on the state 1
                    // resume.
                    result = notesRepository.deleteNote(userSession2, note, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                TaskDispatcher dispatcher;
                StatusDeleteBlock deleteBlock;
                // A NoteDeleted outcome builds the follow-up block from savedArg1 and the
                // controller. The failed case differs only in the block's last argument.
                if (result instanceof NoteDeleted) {
                    dispatcher = DispatcherProvider.get();
                    deleteBlock = new StatusDeleteBlock(this.savedArg1, this.savedArg5, null, 45);
                } else {
                    // The repository result must be NoteDeleted or NoteDeleteFailed, and any other
                    // type throws.
                    if (!(result instanceof NoteDeleteFailed)) {
                        throw CoroutineUtils.illegalStateAlt();
                    }
                    SelfStatusViewerController uw = (SelfStatusViewerController) this.savedArg5;
                    try {
                        // The failure is logged as status_legacy_delete_failed. A throw from the
                        // logger is passed to ResultUnwrapper2.fail rather than stopping the
                        // follow-up.
                        BundleUtil.logEvent(AudienceStoreAccessor.getEventLogger(uw.loggerProvider), "status_legacy_delete_failed", "SelfStatusViewerDelegate", null);
                    } catch (Throwable th5) {
                        ResultUnwrapper2.fail(th5);
                    }
                    dispatcher = DispatcherProvider.get();
                    deleteBlock = new StatusDeleteBlock(this.savedArg1, this.savedArg5, null, 46);
                }
                // The follow-up runs as a separate launch in the scope, so this body returns Unit
                // without waiting for it.
                CoroutineLauncher.launchOn(dispatcher, deleteBlock, taskScope);
                return Unit.INSTANCE;
            }
        }
    }
}
