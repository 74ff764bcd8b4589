/*
 * Runs one of forty coroutine bodies (variants 0 to 38 plus a default) behind a single Kotlin
 * SuspendLambda. The variant is fixed at construction, and the body casts the one captured object
 * in L$0 to whatever type it needs. create and invoke copy the variant, and for most variants the
 * captured object, into a fresh instance and start it through invokeSuspend. invokeSuspend
 * switches on variant and uses label to remember where a suspended body must resume. The bodies
 * cover recording and loading consent for two view models, wiring and overlay setup for an instant
 * game activity, a social context query, message list and thread subscriptions, coordination
 * through a pair of signals, and creation of encrypted preferences. Some bodies build other
 * variants of this same class, so the variant numbers are a contract inside the file: variant 7
 * runs variant 6 and variant 14 runs variant 13, each under a timeout.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.oxygen.preloads.integration.install.fb4a.hatch.HatchZariRepository;
import com.facebook.oxygen.preloads.integration.install.fb4a.silverstone.viewmodel.SilverstoneZariRepository;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.silverstone.deeplink.FbMuseHsdpZariActivity;
import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.meta.casper.Casper;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadMatchingNetworkLoader;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Several merged suspend lambdas; {@code variant} selects which body runs.
 */
public final class ZariConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body. It is 0 on first entry and, after that, the number of the
     * suspension the body is waiting on. Each body reads it on entry, and any value the body does
     * not expect raises the exception returned by illegalResumeState. The exception is the
     * flow-collecting and multi-step bodies (17, 24, 25, 30, 31), which treat any label above 1 as
     * a finished run. The label is written before each call that may suspend, so a resume always
     * lands on the step after that call.
     */
    public int label;
    /**
     * Selects the body in create, invoke and invokeSuspend. It is final, so an instance runs the
     * same body every time it is started. Values outside 0 to 38 all fall to the default arm, and
     * create turns that arm into variant 39.
     */
    public final int variant;
    /**
     * The single captured object, and its type depends on variant. Variant 0 holds a Function1,
     * variants 3 to 7 hold a consent view model, variants 9 and 10 hold an
     * InstantGamePlayerActivity, variants 23 to 27 hold a message list subscription, and variants
     * 35 to 37 hold a Context. A value of the wrong type for the variant fails with
     * ClassCastException at the cast inside invokeSuspend.
     */
    public Object L$0;

    /**
     * Builds an instance with nothing captured, so L$0 stays null until the caller assigns it.
     * create and invoke do that assignment right after construction for variants 18 and 38 and the
     * default. The arity 2 passed to super matches the two parameters of Function2.invoke.
     */
    public ZariConsentCoroutine(int variant, Continuation continuation) {
        this.variant = variant;
        super(2, continuation);
    }

    /**
     * Builds an instance that already holds its captured object. The static create and the generic
     * create use this constructor for every variant except 18, 38 and the default, which go
     * through the two-argument constructor instead.
     */
    @NeverInline
    public ZariConsentCoroutine(Object captured, Continuation continuation, int variant) {
        this.variant = variant;
        this.L$0 = captured;
        super(2, continuation);
    }

    /**
     * Factory over the three-argument constructor. The generic create calls it to copy the
     * ordinary variants. Variants 7 and 14 call it with a null continuation to build a child body
     * (variant 6 or 13) that they pass to TimeoutHelper.withTimeout.
     */
    public static ZariConsentCoroutine create(Object obj, Continuation continuation, int i) {
        return new ZariConsentCoroutine(obj, continuation, i);
    }

    /**
     * Produces a fresh instance for a new run. For variants 0 to 37 other than 18, the obj
     * argument is ignored and the new instance keeps this instance's L$0. For example, a variant 5
     * instance holding a view model yields another variant 5 instance holding the same view model.
     * Variants 18 and 38 and the default capture obj instead, so their captured value comes from
     * the caller.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The switch maps each ordinary variant to the same number. Its only effect is to route
        // the three variants that capture obj away from the shared copy at the end.
        int i;
        switch (this.variant) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                i = 6;
                break;
            case 7:
                i = 7;
                break;
            case 8:
                i = 8;
                break;
            case 9:
                i = 9;
                break;
            case 10:
                i = 10;
                break;
            case 11:
                i = 11;
                break;
            case 12:
                i = 12;
                break;
            case 13:
                i = 13;
                break;
            case 14:
                i = 14;
                break;
            case 15:
                i = 15;
                break;
            case 16:
                i = 16;
                break;
            case 17:
                i = 17;
                break;
            // Variant 18 captures the incoming argument, so its body tests that argument rather
            // than anything this instance held before.
            case 18: {
                ZariConsentCoroutine coroutine = new ZariConsentCoroutine(18, continuation);
                coroutine.L$0 = obj;
                return coroutine;
            }
            case 19:
                i = 19;
                break;
            case 20:
                i = 20;
                break;
            case 21:
                i = 21;
                break;
            case 22:
                i = 22;
                break;
            case 23:
                i = 23;
                break;
            case 24:
                i = 24;
                break;
            case 25:
                i = 25;
                break;
            case 26:
                i = 26;
                break;
            case 27:
                i = 27;
                break;
            case 28:
                i = 28;
                break;
            case 29:
                i = 29;
                break;
            case 30:
                i = 30;
                break;
            case 31:
                i = 31;
                break;
            case 32:
                i = 32;
                break;
            case 33:
                i = 33;
                break;
            case 34:
                i = 34;
                break;
            case 35:
                i = 35;
                break;
            case 36:
                i = 36;
                break;
            case 37:
                i = 37;
                break;
            // Variant 38 also captures the argument, and its body hands that argument back
            // unchanged.
            case 38: {
                ZariConsentCoroutine coroutine = new ZariConsentCoroutine(38, continuation);
                coroutine.L$0 = obj;
                return coroutine;
            }
            // Every other value, including negatives and anything above 38, becomes variant 39,
            // which the default body of invokeSuspend turns into Unit.
            default: {
                ZariConsentCoroutine coroutine = new ZariConsentCoroutine(39, continuation);
                coroutine.L$0 = obj;
                return coroutine;
            }
        }
        // Shared exit for the ordinary variants. It copies L$0 into a new instance with the same
        // variant, and this instance's label is not touched.
        return create(this.L$0, continuation, i);
    }

    /**
     * Function2 entry used when the lambda is called directly. receiver is the first argument and
     * continuationArg is the caller's continuation. Most variants build a fresh copy through
     * create and run it until its first suspension or until it completes. The result is then
     * COROUTINE_SUSPENDED or the body's own value. Variants 18 and 38 and the default take the
     * shortcuts below.
     */
    @Override
    public Object invoke(Object receiver, Object continuationArg) {
        // The cast fails with ClassCastException if the second argument is not a Continuation. A
        // null argument passes the cast, and the null checks below allow for that case.
        Continuation continuation = (Continuation) continuationArg;
        int target;
        ZariConsentCoroutine coroutine;
        switch (this.variant) {
            case 0:
                target = 0;
                break;
            case 1:
                target = 1;
                break;
            case 2:
                target = 2;
                break;
            case 3:
                target = 3;
                break;
            case 4:
                target = 4;
                break;
            case 5:
                target = 5;
                break;
            case 6:
                target = 6;
                break;
            case 7:
                target = 7;
                break;
            case 8:
                target = 8;
                break;
            case 9:
                target = 9;
                break;
            case 10:
                target = 10;
                break;
            case 11:
                target = 11;
                break;
            case 12:
                target = 12;
                break;
            case 13:
                target = 13;
                break;
            case 14:
                target = 14;
                break;
            case 15:
                target = 15;
                break;
            case 16:
                target = 16;
                break;
            case 17:
                target = 17;
                break;
            // Variant 18 captures receiver in place of this instance's L$0 and runs its body at
            // once. The result is CollectionFactory.isNonNull applied to receiver.
            case 18:
                coroutine = new ZariConsentCoroutine(18, continuation);
                coroutine.L$0 = receiver;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            case 19:
                target = 19;
                break;
            case 20:
                target = 20;
                break;
            case 21:
                target = 21;
                break;
            case 22:
                target = 22;
                break;
            case 23:
                target = 23;
                break;
            case 24:
                target = 24;
                break;
            case 25:
                target = 25;
                break;
            case 26:
                target = 26;
                break;
            case 27:
                target = 27;
                break;
            case 28:
                target = 28;
                break;
            case 29:
                target = 29;
                break;
            case 30:
                target = 30;
                break;
            case 31:
                target = 31;
                break;
            case 32:
                target = 32;
                break;
            case 33:
                target = 33;
                break;
            case 34:
                target = 34;
                break;
            case 35:
                target = 35;
                break;
            case 36:
                target = 36;
                break;
            case 37:
                target = 37;
                break;
            // Variant 38 never builds or runs a coroutine: it returns receiver directly, which is
            // what its invokeSuspend body would return. The context lookup's result is discarded.
            case 38:
                if (continuation != null) {
                    continuation.getContext();
                }
                ResultUnwrapper2.checkResult(Unit.INSTANCE);
                return receiver;
            // The default arm also returns Unit without building an instance, which matches the
            // default body of invokeSuspend.
            default: {
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUnwrapper2.checkResult(unit);
                return unit;
            }
        }
        // The fresh copy starts at label 0, so invokeSuspend runs its body from the top with Unit
        // as the first resume value.
        coroutine = create(this.L$0, continuation, target);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs or resumes the body for variant. result holds the value of the call that last suspended
     * the body, or Unit on first entry. The labeled blocks are exits shared by all bodies.
     * Breaking done returns Unit. awaitOutcome returns a child call's value unless that call
     * suspended. awaitPending returns the suspended marker, or Unit once the child finishes.
     * rethrow throws error unchanged. arcadeFailure rethrows a CancellationException and logs any
     * other failure from variant 10.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // value starts as the resume value. A child call that completes without suspending
            // overwrites it with that call's result. The code after each suspension point
            // therefore reads the same variable whether the call suspended or not.
            Object value = result;
            done: {
                Throwable failure;
                arcadeFailure: {
                    Object outcome;
                    returnOutcome: {
                        CoroutineSingletons suspended;
                        awaitOutcome: {
                            Throwable error;
                            rethrow: {
                                CoroutineSingletons pendingMarker;
                                Object pending;
                                awaitPending: {
                                    EventFlow flow;
                                    Object collectorTarget;
                                    int collectorKind;
                                    int nextLabel;
                                    MDCoreMessageListSubscriptionImpl subscription;
                                    Throwable caught;
                                    MetaAiZariViewModel metaAiViewModel;
                                    String message;
                                    switch (this.variant) {
                                        // Runs the captured suspending function with this instance
                                        // as its continuation. Label 1 means that function
                                        // suspended earlier and has now finished, so its result is
                                        // returned as this body's value.
                                        case 0: {
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                // This body suspends at most once, so only labels 0
                                                // and 1 are valid.
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            // The captured object must be a Function1 that accepts
                                            // a continuation. Its return value is either the
                                            // function's result or the suspended marker.
                                            Function1 block = (Function1) this.L$0;
                                            // label is set before the call, so a suspension
                                            // resumes in the label 1 branch above.
                                            this.label = 1;
                                            outcome = block.invoke(this);
                                            break awaitOutcome;
                                        }
                                        // Sets up the followup loader on the controller held in
                                        // L$0. It builds params from the controller's session and
                                        // the default mobile config, creates a data source and a
                                        // loader, starts the loader on the background executor and
                                        // stores it on the controller. This body has no suspension
                                        // point, so any label other than 0 is rejected.
                                        case 1: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            Exception initError;
                                            // An exception while building the params, or while
                                            // creating or starting the loader, is reported under
                                            // the inbox_followup_init key, and the body still ends
                                            // with Unit.
                                            initFailed: {
                                                FbUserSession session;
                                                FollowupParams params;
                                                try {
                                                    session = ((InboxFollowupController) this.L$0).session;
                                                    params = new FollowupParams();
                                                    params.session = session;
                                                    params.mobileConfig = MobileConfigs.getDefault();
                                                } catch (Exception ex) {
                                                    initError = ex;
                                                    break initFailed;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                try {
                                                    FollowupDataSource dataSource = new FollowupDataSource(session, params);
                                                    FollowupLoader followupLoader = new FollowupLoader(dataSource);
                                                    // The loader is started before it is stored. If
                                                    // start throws, the controller's followupLoader
                                                    // field keeps its previous value and the error goes
                                                    // to the report below.
                                                    followupLoader.start(BackgroundExecutors.get());
                                                    ((InboxFollowupController) this.L$0).followupLoader = followupLoader;
                                                    break done;
                                                } catch (Exception ex) {
                                                    initError = ex;
                                                }
                                            }
                                            ErrorReporters.getInstance().reportException("inbox_followup_init", initError);
                                            break done;
                                        }
                                        // Finishes the activity held by the captured
                                        // ActivityHolder. A null activity is skipped without
                                        // error, and the body ends with Unit.
                                        case 2: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            Activity activity = ((ActivityHolder) this.L$0).activity;
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            break done;
                                        }
                                        // Records consent through a repository that is obtained
                                        // lazily from the view model's provider, then checks the
                                        // outcome. A FetchSuccess whose value is not true, and a
                                        // FetchFailure, both produce the same error report. A true
                                        // success ends quietly. CancellationException goes to
                                        // rethrow so cancellation reaches the caller. Any other
                                        // throwable, including the exception for an unmatched
                                        // result type, is soft-reported with the throwable
                                        // attached.
                                        case 3: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            Throwable recordError;
                                            recordFailed: {
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CommonHelpers.illegalResumeState();
                                                    }
                                                    // Resume path: the record call suspended earlier,
                                                    // and its outcome has arrived in result, which value
                                                    // already holds.
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.checkResult(result);
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        recordError = ex;
                                                        break recordFailed;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.checkResult(result);
                                                    try {
                                                        try {
                                                            // The repository is resolved through LazyProvider4
                                                            // on each start of this body and is not cached on
                                                            // this instance.
                                                            HatchZariRepository repository = (HatchZariRepository) LazyProvider4.get(((HatchZariViewModel) this.L$0).repositoryProvider);
                                                            FbUserSession session = ((HatchZariViewModel) this.L$0).session;
                                                            // label is set before the call, so a suspending
                                                            // recordConsent resumes in the state 1 branch and
                                                            // continues with the outcome check below.
                                                            this.label = 1;
                                                            value = repository.recordConsent(session, this);
                                                            if (value == suspendedState) {
                                                                return suspendedState;
                                                            }
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        recordError = ex;
                                                        break recordFailed;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        // Worked paths. A FetchSuccess holding false reports
                                                        // once, is replaced by FetchSuccess(Unit) and exits
                                                        // at the success check. A FetchFailure skips the
                                                        // first branch and reports at the second check. Each
                                                        // outcome therefore reports at most once.
                                                        FetchResult fetchResult = (FetchResult) value;
                                                        HatchZariViewModel viewModel = (HatchZariViewModel) this.L$0;
                                                        UnmatchedBranchException unmatched;
                                                        if (fetchResult instanceof FetchSuccess) {
                                                            if (!CollectionFactory.isTrue(((FetchSuccess) fetchResult).value)) {
                                                                viewModel.errorReporter.report("OxygenInstallSDK_Error",
                                                                        "failed to record Hatch ZARI consent");
                                                            }
                                                            Unit unit = Unit.INSTANCE;
                                                            // Rewrapping the success as Unit lets the second
                                                            // check only tell success from failure. The boolean
                                                            // has already been acted on.
                                                            fetchResult = new FetchSuccess(unit);
                                                        } else if (!(fetchResult instanceof FetchFailure)) {
                                                            // A result that is neither success nor failure
                                                            // raises the exception from unmatchedBranch. The
                                                            // outer catch sends it to the soft report, unless it
                                                            // is a CancellationException.
                                                            unmatched = CommonHelpers.unmatchedBranch();
                                                            throw unmatched;
                                                        }
                                                        HatchZariViewModel currentViewModel = (HatchZariViewModel) this.L$0;
                                                        // After the rewrap, only a FetchFailure continues
                                                        // past this check.
                                                        if (fetchResult instanceof FetchSuccess) {
                                                            break done;
                                                        }
                                                        if (!(fetchResult instanceof FetchFailure)) {
                                                            unmatched = CommonHelpers.unmatchedBranch();
                                                            throw unmatched;
                                                        }
                                                        currentViewModel.errorReporter.report("OxygenInstallSDK_Error",
                                                                "failed to record Hatch ZARI consent");
                                                        break done;
                                                    } catch (CancellationException ex) {
                                                        error = ex;
                                                        break rethrow;
                                                    }
                                                } catch (Throwable ex) {
                                                    recordError = ex;
                                                }
                                            }
                                            ((HatchZariViewModel) this.L$0).errorReporter
                                                    .softReport("OxygenInstallSDK_Error",
                                                    "failed to record Hatch ZARI consent", recordError);
                                            break done;
                                        }
                                        // Loads stored consent for the view model's session and
                                        // returns the repository's result as this body's value.
                                        // The result is returned through awaitOutcome when the
                                        // call completes at once, or through the label 1 branch
                                        // after a suspension.
                                        case 4: {
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            // Uses the same lazily provided repository as variant
                                            // 3. Only the called method differs.
                                            HatchZariRepository repository = (HatchZariRepository) LazyProvider4.get(((HatchZariViewModel) this.L$0).repositoryProvider);
                                            FbUserSession session = ((HatchZariViewModel) this.L$0).session;
                                            this.label = 1;
                                            outcome = repository.loadConsent(session, this);
                                            break awaitOutcome;
                                        }
                                        // Follows the same record-and-check flow as variant 3, but
                                        // against the SilverstoneZariRepository and a different
                                        // view model. It reports through the view model's
                                        // services.errorReporter with its own message. False
                                        // success and failure both report, a true success is
                                        // silent, other throwables are soft-reported and
                                        // cancellation is rethrown.
                                        case 5: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            recordFailed: {
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CommonHelpers.illegalResumeState();
                                                    }
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.checkResult(result);
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        caught = ex;
                                                        break recordFailed;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.checkResult(result);
                                                    try {
                                                        try {
                                                            // The repository again comes from LazyProvider4,
                                                            // here cast to SilverstoneZariRepository.
                                                            SilverstoneZariRepository repository = (SilverstoneZariRepository) LazyProvider4.get(((MetaAiZariViewModel) this.L$0).repositoryProvider);
                                                            FbUserSession session = ((MetaAiZariViewModel) this.L$0).session;
                                                            this.label = 1;
                                                            // A non-suspending completion leaves the outcome in
                                                            // value, and the check below reads it on both the
                                                            // immediate and the resumed path.
                                                            value = repository.recordConsent(session, this);
                                                            if (value == suspendedState) {
                                                                return suspendedState;
                                                            }
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        caught = ex;
                                                        break recordFailed;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        FetchResult fetchResult = (FetchResult) value;
                                                        MetaAiZariViewModel viewModel = (MetaAiZariViewModel) this.L$0;
                                                        UnmatchedBranchException unmatched;
                                                        if (fetchResult instanceof FetchSuccess) {
                                                            // Only a success value that CollectionFactory.isTrue
                                                            // accepts skips the report.
                                                            if (!CollectionFactory.isTrue(((FetchSuccess) fetchResult).value)) {
                                                                viewModel.services.errorReporter.report("OxygenInstallSDK_Error",
                                                                        "failed to record meta ai zari consent");
                                                            }
                                                            Unit unit = Unit.INSTANCE;
                                                            fetchResult = new FetchSuccess(unit);
                                                        } else if (!(fetchResult instanceof FetchFailure)) {
                                                            unmatched = CommonHelpers.unmatchedBranch();
                                                            throw unmatched;
                                                        }
                                                        MetaAiZariViewModel currentViewModel = (MetaAiZariViewModel) this.L$0;
                                                        if (fetchResult instanceof FetchSuccess) {
                                                            break done;
                                                        }
                                                        if (!(fetchResult instanceof FetchFailure)) {
                                                            unmatched = CommonHelpers.unmatchedBranch();
                                                            throw unmatched;
                                                        }
                                                        currentViewModel.services.errorReporter.report("OxygenInstallSDK_Error",
                                                                "failed to record meta ai zari consent");
                                                        break done;
                                                    } catch (CancellationException ex) {
                                                        error = ex;
                                                        break rethrow;
                                                    }
                                                } catch (Throwable ex) {
                                                    caught = ex;
                                                }
                                            }
                                            // Shared soft-report exit for any non-cancellation
                                            // throwable caught in this body, with the throwable
                                            // passed along.
                                            metaAiViewModel = (MetaAiZariViewModel) this.L$0;
                                            message = "failed to record meta ai zari consent";
                                            metaAiViewModel.services.errorReporter.softReport("OxygenInstallSDK_Error", message, caught);
                                            break done;
                                        }
                                        // Fetches the consent payload for the view model's session
                                        // and entry point and returns the repository's result.
                                        // Variant 7 runs this body as its child under a timeout,
                                        // so the value returned here is what variant 7 reads as
                                        // fetchResult.
                                        case 6: {
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            SilverstoneZariRepository repository = (SilverstoneZariRepository) LazyProvider4.get(((MetaAiZariViewModel) this.L$0).repositoryProvider);
                                            MetaAiZariViewModel viewModel = (MetaAiZariViewModel) this.L$0;
                                            FbUserSession session = viewModel.session;
                                            // The entry point is read from the view model together
                                            // with the session and passed to the fetch.
                                            String entryPoint = viewModel.entryPoint;
                                            this.label = 1;
                                            outcome = repository.fetchConsentPayload(session, entryPoint, this);
                                            break awaitOutcome;
                                        }
                                        // Fetches the consent payload under a timeout and
                                        // publishes one UI state to consentState. That state is a
                                        // payload state when the payload is usable, and otherwise
                                        // an unavailable state with a reason. A null result, a
                                        // FetchFailure and any non-cancellation throwable each
                                        // post the FAILED reason. Of these, only the last two also
                                        // report an error.
                                        case 7: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            // Used as the variant when the payload is null. A null
                                            // payload therefore never compares equal to
                                            // FB_ANDROID_CONTROL and is classed as INELIGIBLE.
                                            ZariVariant noVariant = null;
                                            fetchFailed: {
                                                if (state != 0) {
                                                    if (state != 1) {
                                                        throw CommonHelpers.illegalResumeState();
                                                    }
                                                    try {
                                                        try {
                                                            ResultUnwrapper2.checkResult(result);
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        caught = ex;
                                                        break fetchFailed;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.checkResult(result);
                                                    try {
                                                        try {
                                                            // The timeout is a mobile config long raised to at
                                                            // least 1000 ms. A configured 400 becomes 1000, 2500
                                                            // stays 2500, and zero or a negative value also
                                                            // becomes 1000.
                                                            long timeoutMs = CommonHelpers.getLong(MobileConfigs.getStore(), 36603777175853972L);
                                                            long boundedTimeoutMs = timeoutMs < 1000L ? 1000L : timeoutMs;
                                                            // Builds a variant 6 child with the same view model
                                                            // and no continuation. withTimeout runs the child,
                                                            // so the payload fetch is the step the timeout
                                                            // bounds.
                                                            ZariConsentCoroutine fetchBlock = create((MetaAiZariViewModel) this.L$0, null, 6);
                                                            // label is set before withTimeout, so a suspension
                                                            // resumes in the state 1 branch, where value already
                                                            // holds the child's result.
                                                            this.label = 1;
                                                            value = TimeoutHelper.withTimeout(this, fetchBlock, boundedTimeoutMs);
                                                            if (value == suspendedState) {
                                                                return suspendedState;
                                                            }
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        caught = ex;
                                                        break fetchFailed;
                                                    }
                                                }
                                                MutableLiveData stateData;
                                                ZariUnavailableState unavailable;
                                                publishState: {
                                                    UnmatchedBranchException unmatched;
                                                    unmatchedBranch: {
                                                        FetchResult fetchResult;
                                                        handleResult: {
                                                            MutableLiveData payloadData;
                                                            DataClassSuper uiState;
                                                            publishPayload: {
                                                                try {
                                                                    try {
                                                                        fetchResult = (FetchResult) value;
                                                                        // A null result takes the FAILED reason and goes
                                                                        // straight to publishState. That exit posts the
                                                                        // state and returns without an error report.
                                                                        if (fetchResult == null) {
                                                                            stateData = ((MetaAiZariViewModel) this.L$0).consentState;
                                                                            Integer reason = IntConstants.FAILED;
                                                                            unavailable = new ZariUnavailableState();
                                                                            unavailable.reason = reason;
                                                                            break publishState;
                                                                        }
                                                                        MetaAiZariViewModel viewModel = (MetaAiZariViewModel) this.L$0;
                                                                        // A result that is neither success nor failure goes
                                                                        // to unmatchedBranch. A FetchFailure skips payload
                                                                        // handling and is dealt with after handleResult.
                                                                        if (!(fetchResult instanceof FetchSuccess)) {
                                                                            if (!(fetchResult instanceof FetchFailure)) {
                                                                                unmatched = CommonHelpers.unmatchedBranch();
                                                                                break unmatchedBranch;
                                                                            }
                                                                            break handleResult;
                                                                        }
                                                                        ZariPayload payload = (ZariPayload) ((FetchSuccess) fetchResult).value;
                                                                        payloadData = viewModel.consentState;
                                                                        // A payload is shown only when its variant is
                                                                        // FB_ANDROID_ZARI_PRELOADS_SDK and it carries
                                                                        // content. A matching variant with null content, or
                                                                        // any other variant, falls through to an unavailable
                                                                        // state.
                                                                        if (payload != null) {
                                                                            int eligible;
                                                                            if (payload.variant == ZariVariant.FB_ANDROID_ZARI_PRELOADS_SDK) {
                                                                                ZariContent content = payload.content;
                                                                                eligible = 1;
                                                                                if (content == null) {
                                                                                    eligible = 0;
                                                                                }
                                                                            } else {
                                                                                eligible = 0;
                                                                            }
                                                                            if (eligible != 0) {
                                                                                ZariPayloadState payloadState = new ZariPayloadState();
                                                                                uiState = payloadState;
                                                                                payloadState.payload = payload;
                                                                                break publishPayload;
                                                                            }
                                                                        }
                                                                        // Reason choice: a payload whose variant is
                                                                        // FB_ANDROID_CONTROL gives CONTROL. Any other
                                                                        // variant, and a null payload, give INELIGIBLE. For
                                                                        // example, a PRELOADS_SDK payload with no content is
                                                                        // INELIGIBLE, not CONTROL.
                                                                        Integer reason = (payload != null ? payload.variant : noVariant)
                                                                                == ZariVariant.FB_ANDROID_CONTROL ? IntConstants.CONTROL
                                                                                : IntConstants.INELIGIBLE;
                                                                        ZariUnavailableState unavailableState = new ZariUnavailableState();
                                                                        uiState = unavailableState;
                                                                        unavailableState.reason = reason;
                                                                    } catch (CancellationException ex) {
                                                                        error = ex;
                                                                        break rethrow;
                                                                    }
                                                                } catch (Throwable ex) {
                                                                    caught = ex;
                                                                    break fetchFailed;
                                                                }
                                                            }
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            try {
                                                                try {
                                                                    // Payload states and unavailable states from a
                                                                    // successful fetch are both posted here to
                                                                    // consentState. MutableLiveData.setValue must be
                                                                    // called on the main thread, so this body has to
                                                                    // resume there. The result is then rewrapped as
                                                                    // FetchSuccess(Unit) for the check below.
                                                                    payloadData.setValue(uiState);
                                                                    Unit unit = Unit.INSTANCE;
                                                                    fetchResult = new FetchSuccess(unit);
                                                                } catch (CancellationException ex) {
                                                                    error = ex;
                                                                    break rethrow;
                                                                }
                                                            } catch (Throwable ex) {
                                                                caught = ex;
                                                                break fetchFailed;
                                                            }
                                                        }
                                                        MetaAiZariViewModel viewModel;
                                                        MutableLiveData failureData;
                                                        ZariUnavailableState failedState;
                                                        try {
                                                            try {
                                                                viewModel = (MetaAiZariViewModel) this.L$0;
                                                                // A successful fetch reaches this check as
                                                                // FetchSuccess(Unit) and exits quietly. A
                                                                // FetchFailure arrives unchanged through
                                                                // handleResult.
                                                                if (fetchResult instanceof FetchSuccess) {
                                                                    break done;
                                                                }
                                                                if (!(fetchResult instanceof FetchFailure)) {
                                                                    unmatched = CommonHelpers.unmatchedBranch();
                                                                    break unmatchedBranch;
                                                                }
                                                                // A FetchFailure posts FAILED and then reports a
                                                                // plain error message without a throwable.
                                                                failureData = viewModel.consentState;
                                                                Integer reason = IntConstants.FAILED;
                                                                failedState = new ZariUnavailableState();
                                                                failedState.reason = reason;
                                                            } catch (CancellationException ex) {
                                                                error = ex;
                                                                break rethrow;
                                                            }
                                                        } catch (Throwable ex) {
                                                            caught = ex;
                                                            break fetchFailed;
                                                        }
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        try {
                                                            try {
                                                                failureData.setValue(failedState);
                                                                viewModel.services.errorReporter.report("OxygenInstallSDK_Error",
                                                                        "failed to fetch meta ai zari consent payload");
                                                                break done;
                                                            } catch (CancellationException ex) {
                                                                error = ex;
                                                                break rethrow;
                                                            }
                                                        } catch (Throwable ex) {
                                                            caught = ex;
                                                            break fetchFailed;
                                                        }
                                                    }
                                                    // The unmatched-branch exception is thrown inside
                                                    // these try blocks so that, like any other
                                                    // non-cancellation error, it ends at the FAILED
                                                    // state and the soft report below.
                                                    try {
                                                        try {
                                                            throw unmatched;
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Throwable ex) {
                                                        caught = ex;
                                                        break fetchFailed;
                                                    }
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                try {
                                                    try {
                                                        // Null-result exit: posts the FAILED state and
                                                        // returns Unit directly, without an error report.
                                                        stateData.setValue(unavailable);
                                                        return Unit.INSTANCE;
                                                    } catch (CancellationException ex) {
                                                        error = ex;
                                                        break rethrow;
                                                    }
                                                } catch (Throwable ex) {
                                                    caught = ex;
                                                }
                                            }
                                            // Failure exit for any non-cancellation throwable. It
                                            // posts FAILED to consentState first and then
                                            // soft-reports the message with the throwable
                                            // attached.
                                            MutableLiveData errorData = ((MetaAiZariViewModel) this.L$0).consentState;
                                            Integer reason = IntConstants.FAILED;
                                            ZariUnavailableState errorState = new ZariUnavailableState();
                                            errorState.reason = reason;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            errorData.setValue(errorState);
                                            metaAiViewModel = (MetaAiZariViewModel) this.L$0;
                                            message = "failed to fetch meta ai zari consent payload";
                                            metaAiViewModel.services.errorReporter.softReport("OxygenInstallSDK_Error", message, caught);
                                            break done;
                                        }
                                        // Dismisses the captured host and returns Unit. There is
                                        // no suspension point.
                                        case 8:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            ((DismissibleHost) this.L$0).dismiss();
                                            return Unit.INSTANCE;
                                        // Wires provider helpers into the game once a player
                                        // controller exists. It fetches a service holder and a
                                        // provider config from ServiceLocator6 and builds the
                                        // helper objects. It attaches them to the controller's
                                        // provider host, bridge and loader, and records
                                        // compatibility on the game tracker. A null controller
                                        // makes the whole step do nothing except end with Unit.
                                        case 9:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            try {
                                                GamePlayerController playerController = InstantGamePlayerActivity.access$getController((InstantGamePlayerActivity) this.L$0);
                                                if (playerController != null) {
                                                    UnifiedServiceHolder unifiedServiceHolder = (UnifiedServiceHolder) ServiceLocator6.get(197507);
                                                    ProviderConfig providerConfig = (ProviderConfig) ServiceLocator6.get(197483);
                                                    ContextHelper contextHelper = new ContextHelper();
                                                    StatusBarController statusBarController = new StatusBarController();
                                                    PurchaseHelper purchaseHelper = new PurchaseHelper();
                                                    InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) this.L$0;
                                                    InstantGamePlayerController instantGamePlayerController = new InstantGamePlayerController(instantGamePlayerActivity);
                                                    InstantGamePlayerActivity instantGamePlayerActivity2 = (InstantGamePlayerActivity) this.L$0;
                                                    GameActivityHelper activityHelper = new GameActivityHelper(instantGamePlayerActivity2);
                                                    // Compatibility is computed before the provider host
                                                    // check, so the tracker still records it when the
                                                    // controller has no provider host.
                                                    boolean compatible = ProviderChecks.areCompatible(unifiedServiceHolder, providerConfig);
                                                    ProviderHost providerHost = playerController.providerHost;
                                                    if (providerHost != null) {
                                                        ConsentHolder consentHolder = playerController.consentHolder;
                                                        ConsentRequest request;
                                                        String requestId;
                                                        // The request id comes from the request in the
                                                        // controller's consent holder. A missing holder or
                                                        // request yields null, and a null id also blocks the
                                                        // load below.
                                                        if (consentHolder != null && (request = consentHolder.request) != null) {
                                                            requestId = request.requestId;
                                                        } else {
                                                            requestId = null;
                                                        }
                                                        // The service holder and status bar controller go on
                                                        // the host, the config, context helper and activity
                                                        // helper go on its bridge, and the purchase helper,
                                                        // activity controller and request id go on its
                                                        // loader.
                                                        providerHost.serviceHolder = unifiedServiceHolder;
                                                        ProviderBridge bridge = providerHost.bridge;
                                                        bridge.providerConfig = providerConfig;
                                                        bridge.contextHelper = contextHelper;
                                                        providerHost.statusBarController = statusBarController;
                                                        bridge.activityHelper = activityHelper;
                                                        ProviderLoader providerLoader = providerHost.loader;
                                                        providerLoader.purchaseHelper = purchaseHelper;
                                                        providerLoader.activityBridge = instantGamePlayerController;
                                                        providerLoader.requestId = requestId;
                                                        // The load starts only from the IDLE state with a
                                                        // non-null request id. In any other state the new
                                                        // helpers are attached, but this code triggers no
                                                        // load.
                                                        if (providerLoader.state == IntConstants.IDLE && requestId != null) {
                                                            ProviderLoader.load(providerLoader);
                                                        }
                                                    }
                                                    GrowthGameTracker growthGameTracker = ((InstantGamePlayerActivity) this.L$0).gameTracker;
                                                    if (growthGameTracker != null) {
                                                        growthGameTracker.providerState.compatible = compatible;
                                                        // The tracker event text is the concatenation of the
                                                        // two literal parts.
                                                        GrowthGameTracker.recordEvent(growthGameTracker, StringPairs.concat("Provider wired: ", "v1Helpers"), null);
                                                    }
                                                }
                                                break done;
                                            } catch (Exception ex) {
                                                failure = ex;
                                                // A CancellationException is rethrown so that
                                                // cancelling the scope still stops this body. Any
                                                // other exception is logged against the activity
                                                // with its message, and the body ends with Unit.
                                                if (failure instanceof CancellationException) {
                                                    throw failure;
                                                }
                                                SharedHelpers.logGameError((InstantGamePlayerActivity) this.L$0, "Failed to wire V1 helpers: ",
                                                        failure.getMessage(), failure);
                                                break done;
                                            }
                                        // Prepares the arcade overlay for the game activity. First
                                        // it waits 2000 ms. Then it notifies the loading listener
                                        // that the root view is ready and prefetches arcade data
                                        // under a 2000 ms timeout. Finally, when the nav bar is
                                        // visible and no fragment exists yet, it creates and shows
                                        // the arcade fragment. Label 1 resumes after the delay and
                                        // label 2 after the prefetch, and any other exception goes
                                        // to arcadeFailure.
                                        case 10: {
                                            // Here the suspended marker is kept in outcome, so a
                                            // suspending prefetch can leave through returnOutcome,
                                            // which returns outcome as it is.
                                            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            prefetchDone: {
                                                if (state != 0) {
                                                    try {
                                                        // Any label above 1 means the prefetch suspended and
                                                        // has now finished. The body then checks the resume
                                                        // value and skips to the overlay step, and the
                                                        // prefetch result is not used.
                                                        if (state != 1) {
                                                            ResultUnwrapper2.checkResult(result);
                                                            break prefetchDone;
                                                        }
                                                        ResultUnwrapper2.checkResult(result);
                                                    } catch (Exception ex) {
                                                        failure = ex;
                                                        break arcadeFailure;
                                                    }
                                                } else {
                                                    ResultUnwrapper2.checkResult(result);
                                                    try {
                                                        this.label = 1;
                                                        // label 1 is set before the delay, so a resume skips
                                                        // the delay and continues with the listener
                                                        // notification.
                                                        if (DelayHelper.delay(this, 2000L) == outcome) {
                                                            return outcome;
                                                        }
                                                    } catch (Exception ex) {
                                                        failure = ex;
                                                        break arcadeFailure;
                                                    }
                                                }
                                                try {
                                                    InstantGamePlayerActivity instantGamePlayerActivity = (InstantGamePlayerActivity) this.L$0;
                                                    LoadingNotifier loadingNotifier = instantGamePlayerActivity.loadingListener;
                                                    if (loadingNotifier != null) {
                                                        // The listener receives the activity's root view. A
                                                        // null listener skips this notification without
                                                        // affecting the prefetch.
                                                        loadingNotifier.onRootReady(InstantGamePlayerActivity.access$getRootView(instantGamePlayerActivity));
                                                    }
                                                    InstantGamePlayerActivity gameActivity = (InstantGamePlayerActivity) this.L$0;
                                                    // label is set to 2 before the prefetch, so a
                                                    // suspending prefetch resumes past both the delay
                                                    // and the listener notification.
                                                    this.label = 2;
                                                    ConsentHolder consentHolder = gameActivity.holder;
                                                    ConsentRequest request = consentHolder.request;
                                                    Object prefetchResult;
                                                    prefetch: {
                                                        String requestId;
                                                        // The prefetch runs only when the holder's request
                                                        // has a request id. When there is no id, or the
                                                        // prefetcher lookup throws, the step yields Unit and
                                                        // the body moves on without suspending.
                                                        if (request != null && (requestId = request.requestId) != null) {
                                                            String token = consentHolder.token;
                                                            ArcadePrefetcher prefetcher;
                                                            try {
                                                                prefetcher = (ArcadePrefetcher) ComponentLocator2.get(gameActivity, 149055);
                                                            } catch (Exception ex) {
                                                                prefetchResult = Unit.INSTANCE;
                                                                break prefetch;
                                                            }
                                                            // The prefetch task gets the holder's token and the
                                                            // request id and is bounded to 2000 ms. Its result
                                                            // is only compared with the suspended marker.
                                                            prefetchResult = TimeoutHelper.withTimeout(this,
                                                                    new ArcadePrefetchTask(prefetcher, token, requestId, null, 6), 2000L);
                                                        } else {
                                                            prefetchResult = Unit.INSTANCE;
                                                        }
                                                    }
                                                    // Only a suspended prefetch leaves here. An
                                                    // immediate result falls through to the overlay
                                                    // step.
                                                    if (prefetchResult == outcome) {
                                                        break returnOutcome;
                                                    }
                                                } catch (Exception ex) {
                                                    failure = ex;
                                                    break arcadeFailure;
                                                }
                                            }
                                            InstantGamePlayerActivity activity;
                                            ArcadeOverlayManager overlayManager;
                                            ArcadeFragment existingFragment;
                                            try {
                                                activity = (InstantGamePlayerActivity) this.L$0;
                                                NavBarManager navBarManager = activity.navBarManager;
                                                // A null field throws through
                                                // NullChecks.uninitialized. That throw lands in
                                                // the arcadeFailure log.
                                                if (navBarManager == null) {
                                                    NullChecks.uninitialized("navBarManager");
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                // A hidden nav bar ends the body without touching
                                                // the overlay.
                                                if (!navBarManager.visible) {
                                                    break done;
                                                }
                                                overlayManager = activity.arcadeOverlayManager;
                                                if (overlayManager == null) {
                                                    NullChecks.uninitialized("arcadeOverlayManager");
                                                    throw ThrowHelper.createAndThrow();
                                                }
                                                existingFragment = overlayManager.fragment;
                                            } catch (Exception ex) {
                                                failure = ex;
                                                break arcadeFailure;
                                            }
                                            // Creation is skipped when the overlay manager already
                                            // holds a fragment. The check is repeated just before
                                            // creation, so repeated runs do not add a second
                                            // fragment.
                                            if (!CollectionFactory.isNonNull(existingFragment)) {
                                                try {
                                                    FragmentManager fragmentHost = activity.getFragmentHost();
                                                    // The fragment host must be non-null. A failed check
                                                    // throws into the catch below and ends at
                                                    // arcadeFailure.
                                                    NullChecks.checkNotNull(fragmentHost, 1);
                                                    if (overlayManager.fragment == null) {
                                                        try {
                                                            NavBarCallback navCallback = activity.navCallback;
                                                            if (navCallback == null) {
                                                                NullChecks.uninitialized("navBarCallback");
                                                                throw ThrowHelper.createAndThrow();
                                                            }
                                                            // The new fragment is stored on the overlay manager
                                                            // before the transaction. An IllegalStateException
                                                            // from creation or the transaction clears the field
                                                            // again and is only logged as a warning, so the body
                                                            // still ends normally.
                                                            ArcadeFragment fragment = ArcadeFragment.newInstance(navCallback, activity.holder.extra, false,
                                                                    activity.fragmentArgs);
                                                            overlayManager.fragment = fragment;
                                                            // The transaction adds the fragment to the manager's
                                                            // container, shows it and commits.
                                                            FragmentOps fragmentOps = FragmentOpsFactory.begin(fragmentHost);
                                                            fragmentOps.add(fragment, overlayManager.containerId);
                                                            fragmentOps.show(fragment);
                                                            fragmentOps.commit();
                                                            View mView = fragment.mView;
                                                            // Sizing applies only when the fragment already has
                                                            // a view right after commit.
                                                            if (mView != null) {
                                                                ViewSizing.setSize(mView, -1);
                                                            }
                                                        } catch (IllegalStateException ex) {
                                                            overlayManager.fragment = null;
                                                            Logger4.warn("InstantGameV2",
                                                                    StringPairs.concat("Failed to pre-create arcade fragment: ",
                                                                    ex.getMessage()), ex);
                                                        }
                                                    }
                                                } catch (Exception ex) {
                                                    failure = ex;
                                                    break arcadeFailure;
                                                }
                                            }
                                            break done;
                                        }
                                        // Awaits the captured signal and returns its value, either
                                        // directly when the await completes at once or after
                                        // resuming at label 1.
                                        case 11: {
                                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                return result;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            AwaitableSignal signal = (AwaitableSignal) this.L$0;
                                            this.label = 1;
                                            outcome = signal.await(this);
                                            break awaitOutcome;
                                        }
                                        // Queries the social context for the activity's session
                                        // and posts its text to socialContextText. A successful
                                        // response posts the text when it is non-empty, and null
                                        // otherwise, including when the data or the social context
                                        // is missing. A FetchFailure posts nothing.
                                        // Non-cancellation exceptions are logged with
                                        // Logger4.error, and the body ends with Unit.
                                        case 12: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            boolean fallback = false;
                                            String contextText = null;
                                            Exception fetchError;
                                            fetchFailed: {
                                                RuntimeException pendingThrow;
                                                throwPending: {
                                                    handleResponse: {
                                                        if (state == 0) {
                                                            ResultUnwrapper2.checkResult(result);
                                                            try {
                                                                try {
                                                                    FbUserSession session = ((FbMuseHsdpZariActivity) this.L$0).session;
                                                                    if (session != null) {
                                                                        GraphQlService graphQlService = (GraphQlService) ContextServiceLocator.get(session, 65630);
                                                                        GraphQlQueryParamSet params = GraphQlQueries.newParams();
                                                                        // include_profile_pics is set to false in the query
                                                                        // parameters.
                                                                        QueryParams.putBoolean(params, "include_profile_pics", false);
                                                                        Class<HatchSocialContextResponse> responseClass = HatchSocialContextResponse.class;
                                                                        QueryConfig queryConfig = QueryConfig.DEFAULT;
                                                                        QueryRequest request = GraphQlQueries.newRequest(params,
                                                                                new QuerySpec(responseClass, "HatchSocialContextFbQuery",
                                                                                null, "fbandroid", queryConfig, 765965483, 0,
                                                                                2477360380L, 2477360380L, false, true));
                                                                        // The request's cache policy, query name and caller
                                                                        // context are set after it is built. The numeric
                                                                        // arguments of the query spec are passed through as
                                                                        // given.
                                                                        request.cachePolicy = 2;
                                                                        request.queryName = FbMuseHsdpZariActivity.QUERY_NAME;
                                                                        request.setCallerContext(FbMuseHsdpZariActivity.CALLER_CONTEXT);
                                                                        // label 1 is set before execute. A suspended query
                                                                        // resumes in the state 1 branch, and its result then
                                                                        // feeds the same response handling as an immediate
                                                                        // result.
                                                                        this.label = 1;
                                                                        value = GraphQlCalls.execute(graphQlService, request, this);
                                                                        if (value == suspendedState) {
                                                                            return suspendedState;
                                                                        }
                                                                        break handleResponse;
                                                                    }
                                                                    // Reached only when the session is null: the null
                                                                    // value is reported, and the body then takes the
                                                                    // createAndThrow path below instead of querying.
                                                                    CommonHelpers.reportNullValue();
                                                                } catch (CancellationException ex) {
                                                                    error = ex;
                                                                    break rethrow;
                                                                }
                                                            } catch (Exception ex) {
                                                                fetchError = ex;
                                                                break fetchFailed;
                                                            }
                                                            pendingThrow = ThrowHelper.createAndThrow();
                                                            break throwPending;
                                                        }
                                                        if (state != 1) {
                                                            throw CommonHelpers.illegalResumeState();
                                                        }
                                                        try {
                                                            try {
                                                                ResultUnwrapper2.checkResult(result);
                                                            } catch (CancellationException ex) {
                                                                error = ex;
                                                                break rethrow;
                                                            }
                                                        } catch (Exception ex) {
                                                            fetchError = ex;
                                                            break fetchFailed;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            // value holds the query's FetchResult from either
                                                            // the immediate or the resumed path.
                                                            FetchResult fetchResult = (FetchResult) value;
                                                            FbMuseHsdpZariActivity activity = (FbMuseHsdpZariActivity) this.L$0;
                                                            if (fetchResult instanceof FetchSuccess) {
                                                                GraphQlResponse response = (GraphQlResponse) ((FetchSuccess) fetchResult).value;
                                                                MutableLiveData textData = activity.socialContextText;
                                                                SocialContextData data = (SocialContextData) response.getData();
                                                                if (data != null) {
                                                                    SocialContext socialContext = data.getSocialContext();
                                                                    if (socialContext != null) {
                                                                        String text = socialContext.getText();
                                                                        // fallback is only ever false, so the condition
                                                                        // reduces to text.length() > 0. For example, an
                                                                        // empty string leaves contextText null and null is
                                                                        // posted, while a non-empty string is posted as it
                                                                        // is.
                                                                        if (text != null
                                                                                && BoolHelpers.booleanOf(text.length() > 0 ? true : fallback)) {
                                                                            contextText = text;
                                                                        }
                                                                    }
                                                                }
                                                                // Posting happens for every successful response, so
                                                                // a previous text is replaced by null when the new
                                                                // response has none. setValue requires the main
                                                                // thread.
                                                                textData.setValue(contextText);
                                                                break done;
                                                            }
                                                            // A FetchFailure leaves socialContextText unchanged
                                                            // and is not logged.
                                                            if (fetchResult instanceof FetchFailure) {
                                                                break done;
                                                            }
                                                            pendingThrow = CommonHelpers.unmatchedBranch();
                                                        } catch (CancellationException ex) {
                                                            error = ex;
                                                            break rethrow;
                                                        }
                                                    } catch (Exception ex) {
                                                        fetchError = ex;
                                                        break fetchFailed;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        throw pendingThrow;
                                                    } catch (CancellationException ex) {
                                                        error = ex;
                                                        break rethrow;
                                                    }
                                                } catch (Exception ex) {
                                                    fetchError = ex;
                                                }
                                            }
                                            // Only non-cancellation exceptions reach this log.
                                            // Each inner catch sends a CancellationException to
                                            // rethrow first.
                                            Logger4.error("FbMuseHsdpZariActivity", fetchError,
                                                    "Hatch social context fetch failed");
                                            break done;
                                        }
                                        // Waits for the view model's consent job to finish, if one
                                        // exists, and ends at once when there is none. label is
                                        // set to 1 before join, so a suspended join resumes into
                                        // the state 1 branch, which ends with Unit.
                                        case 13: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                break done;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            // The view model comes from the activity's viewModel
                                            // holder and is cast to HatchZariViewModel.
                                            HatchZariViewModel viewModel = (HatchZariViewModel) ((FbMuseHsdpZariActivity) this.L$0).viewModel.getValue();
                                            this.label = 1;
                                            Job consentJob = viewModel.consentJob;
                                            if (consentJob != null) {
                                                // The result of join goes to the awaitPending tail,
                                                // which returns the suspended marker or ends with
                                                // Unit.
                                                pending = consentJob.join(this);
                                                break awaitPending;
                                            }
                                            break done;
                                        }
                                        // Waits up to 2000 ms for the consent job through a
                                        // variant 13 child, then runs finishSetup on the activity.
                                        // The timeout's return value is only compared with the
                                        // suspended marker.
                                        case 14: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                // The child captures the same activity and gets no
                                                // continuation of its own.
                                                ZariConsentCoroutine waitBlock = create(this.L$0, null, 13);
                                                this.label = 1;
                                                if (TimeoutHelper.withTimeout(this, waitBlock, 2000L) == suspendedState) {
                                                    return suspendedState;
                                                }
                                            }
                                            // finishSetup runs on both the immediate path and the
                                            // resumed path.
                                            FbMuseHsdpZariActivity.access$finishSetup((FbMuseHsdpZariActivity) this.L$0);
                                            return Unit.INSTANCE;
                                        }
                                        // Hides overlay controls for the captured object and
                                        // returns Unit. There is no suspension point.
                                        case 15:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            OverlayHelpers.hideControls(this.L$0);
                                            return Unit.INSTANCE;
                                        // Returns the current value of the updater's state holder.
                                        // There is no suspension point.
                                        case 16:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            return ((DeviceContactsUpdaterAsync) this.L$0).updater.state.getValue();
                                        // Walks every element of the prediction config's primary
                                        // sequence, then every element of its secondary sequence,
                                        // discarding the elements. The writes of label 1 and label
                                        // 2 happen without any suspension between them. On resume,
                                        // label 1 continues with the secondary sequence, and any
                                        // higher label ends the body.
                                        case 17: {
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    ResultUnwrapper2.checkResult(result);
                                                    break done;
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                Casper casper = (Casper) this.L$0;
                                                this.label = 1;
                                                Iterator iterator = CollectionFactory.iteratorOf(casper.predictionConfig.getPrimarySequence());
                                                while (iterator.hasNext()) {
                                                    iterator.next();
                                                }
                                            }
                                            Casper casper = (Casper) this.L$0;
                                            this.label = 2;
                                            Iterator iterator = CollectionFactory.iteratorOf(casper.predictionConfig.getSecondarySequence());
                                            while (iterator.hasNext()) {
                                                iterator.next();
                                            }
                                            break done;
                                        }
                                        // Returns CollectionFactory.isNonNull applied to the
                                        // object that create or invoke captured.
                                        case 18: {
                                            Object captured = this.L$0;
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            return CollectionFactory.isNonNull(captured);
                                        }
                                        // Waits periodicSyncIntervalMillis. Then, only when the
                                        // app is in the background, it logs the target sync group
                                        // and triggers a high-signal sync with the
                                        // PERIODIC_BACKGROUND_SYNC trigger. When the app is in the
                                        // foreground, the body ends with Unit after the wait.
                                        case 19: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                long periodicSyncIntervalMillis = ((MDCoreSyncManagerImpl) this.L$0).periodicSyncIntervalMillis;
                                                this.label = 1;
                                                // label 1 is set before the delay, so a resume goes
                                                // straight to the background check.
                                                if (DelayHelper.delay(this, periodicSyncIntervalMillis) == suspendedState) {
                                                    return suspendedState;
                                                }
                                            }
                                            if (((MDCoreSyncManagerImpl) this.L$0).backgroundDetectorProvider
                                                    .isAppBackgrounded()) {
                                                MDCoreSyncManagerImpl syncManager = (MDCoreSyncManagerImpl) this.L$0;
                                                syncManager.debugLogger.i("MDCoreSyncManagerImpl",
                                                        StringJoin.join("Running periodic background sync, targetSyncGroup=",
                                                        syncManager.targetSyncGroup));
                                                MDCoreSyncManagerImpl.access$triggerHighSignalSync((MDCoreSyncManagerImpl) this.L$0,
                                                        SyncTrigger.PERIODIC_BACKGROUND_SYNC);
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            break done;
                                        }
                                        // Awaits the pair's secondary signal and ends with Unit
                                        // once it completes. The awaited value is discarded.
                                        case 20: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                break done;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            AwaitableSignal secondary = ((SignalPair) this.L$0).secondary;
                                            this.label = 1;
                                            pending = secondary.await(this);
                                            break awaitPending;
                                        }
                                        // Completes the pair's primary signal with Unit, which
                                        // releases any variant 22 body waiting on it.
                                        case 21: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            CompletableSignal primary = ((SignalPair) this.L$0).primary;
                                            Unit unit = Unit.INSTANCE;
                                            SignalHelpers.complete(primary, unit);
                                            return unit;
                                        }
                                        // Counts down the pair's shared counter, then waits on the
                                        // primary signal. With a counter of 2, the first caller
                                        // moves it to 1 and only waits. The second caller moves it
                                        // to 0, completes secondary, which releases variant 20
                                        // waiters, and then waits too.
                                        case 22: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                break done;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            // Only the call that moves the counter from 1 to 0
                                            // completes secondary. Later calls see negative values
                                            // and skip that step.
                                            if (((SignalPair) this.L$0).counter.decrementAndGet() == 0) {
                                                SignalHelpers.complete(((SignalPair) this.L$0).secondary, Unit.INSTANCE);
                                            }
                                            AwaitableSignal primary = ((SignalPair) this.L$0).primary;
                                            this.label = 1;
                                            pending = primary.await(this);
                                            break awaitPending;
                                        }
                                        // Logs that the thread has no local message list snapshot,
                                        // then cancels the subscription's coroutine scope and
                                        // returns Unit.
                                        case 23: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                            LogHelpers.logWithId(listSubscription.logger,
                                                    "no local message list snapshot for thread with id: ",
                                                    listSubscription.threadId);
                                            ((MDCoreMessageListSubscriptionImpl) this.L$0).coroutineScope.cancel();
                                            return Unit.INSTANCE;
                                        }
                                        // Loads the thread from the network, then logs and
                                        // publishes the message list. Label 1 resumes after the
                                        // load and label 2 after the publish, and a label above 1
                                        // ends the body with Unit.
                                        case 24: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            nextLabel = 2;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    ResultUnwrapper2.checkResult(result);
                                                    break done;
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                                String threadId = listSubscription.threadId;
                                                this.label = 1;
                                                // label 1 is set before the load, so a suspended
                                                // load resumes directly at the log and publish step.
                                                if (MDCoreMessageListSubscriptionImpl.loadThreadByIdFromNetwork(listSubscription, threadId, this) == pendingMarker) {
                                                    return pendingMarker;
                                                }
                                            }
                                            ((MDCoreMessageListSubscriptionImpl) this.L$0).logger
                                                    .i("MDCoreMessageListSubscriptionImpl",
                                                    "loadThreadByIdFromNetwork updated, going to call publishMessageList");
                                            subscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                            // label moves to 2 before publishing, so a resume
                                            // after publishing ends the body.
                                            this.label = nextLabel;
                                            pending = MDCoreMessageListSubscriptionImpl.publishMessageList(subscription, this);
                                            break awaitPending;
                                        }
                                        // Observes the thread in the store and collects the
                                        // returned flow with a FlowCollectors built from the
                                        // subscription and kind 30. Every throwable, cancellation
                                        // or not, goes to rethrow, so this body adds no handling
                                        // of its own.
                                        case 25: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                try {
                                                    if (state != 1) {
                                                        ResultUnwrapper2.checkResult(result);
                                                        break done;
                                                    }
                                                    ResultUnwrapper2.checkResult(result);
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break rethrow;
                                                }
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                try {
                                                    MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                                    MDCoreAuthoritativeStore store = listSubscription.store;
                                                    String threadId = listSubscription.threadId;
                                                    this.label = 1;
                                                    // label 1 is set before observeThread, so a resume
                                                    // skips straight to collecting the flow that was
                                                    // delivered in result.
                                                    value = store.observeThread(threadId, this);
                                                    if (value == suspendedState) {
                                                        return suspendedState;
                                                    }
                                                } catch (Throwable ex) {
                                                    error = ex;
                                                    break rethrow;
                                                }
                                            }
                                            try {
                                                EventFlow threadFlow = (EventFlow) value;
                                                MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                                FlowCollectors collector = new FlowCollectors(listSubscription, 30);
                                                // Label 2 marks the collection step, and a resume at
                                                // label 2 or above ends the body.
                                                this.label = 2;
                                                if (threadFlow.collect(collector, this) == suspendedState) {
                                                    return suspendedState;
                                                }
                                                break done;
                                            } catch (Throwable ex) {
                                                error = ex;
                                                break rethrow;
                                            }
                                        }
                                        // Publishes the message list once and ends with Unit,
                                        // either directly or after resuming at label 1.
                                        case 26: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                break done;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                            this.label = 1;
                                            pending = MDCoreMessageListSubscriptionImpl.publishMessageList(listSubscription, this);
                                            break awaitPending;
                                        }
                                        // Logs the thread id for a delta update job, then
                                        // publishes the message list the same way variant 26 does.
                                        case 27: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            nextLabel = 1;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    throw CommonHelpers.illegalResumeState();
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                                break done;
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            MDCoreMessageListSubscriptionImpl listSubscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                            LogHelpers.logWithId(listSubscription.logger,
                                                    "on didUpdateThreadFromDeltaCallback job running for thread with id: ",
                                                    listSubscription.threadId);
                                            subscription = (MDCoreMessageListSubscriptionImpl) this.L$0;
                                            this.label = nextLabel;
                                            pending = MDCoreMessageListSubscriptionImpl.publishMessageList(subscription, this);
                                            break awaitPending;
                                        }
                                        // Refreshes the captured thread subscription and returns
                                        // Unit.
                                        case 28:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            ThreadSubscription.refresh((ThreadSubscription) this.L$0);
                                            return Unit.INSTANCE;
                                        // Logs the thread key and id for a delta update job, then
                                        // refreshes the subscription the same way variant 28 does.
                                        case 29: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            ThreadSubscription threadSubscription = (ThreadSubscription) this.L$0;
                                            LogHelpers.logWithIds(threadSubscription.logger, "on didUpdateThreadFromDeltaCallback job running for ",
                                                    threadSubscription.threadKey, threadSubscription.threadId);
                                            ThreadSubscription.refresh((ThreadSubscription) this.L$0);
                                            return Unit.INSTANCE;
                                        }
                                        // Observes all threads from the subscription's store.
                                        // Then, through the shared tail after the switch, it
                                        // collects that flow with collector kind 33 and this
                                        // subscription as the target.
                                        case 30: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    ResultUnwrapper2.checkResult(result);
                                                    break done;
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                MDCoreAuthoritativeStore store = ((ThreadSubscription) this.L$0).store;
                                                this.label = 1;
                                                value = store.observeThreads(this);
                                                if (value == pendingMarker) {
                                                    return pendingMarker;
                                                }
                                            }
                                            // The flow, target and collector kind are handed to
                                            // the code after the switch, which is shared with
                                            // variant 31.
                                            flow = (EventFlow) value;
                                            collectorTarget = this.L$0;
                                            collectorKind = 33;
                                            break;
                                        }
                                        // Follows the same path as variant 30, but for the V2
                                        // thread subscription and with collector kind 36.
                                        case 31: {
                                            pendingMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    ResultUnwrapper2.checkResult(result);
                                                    break done;
                                                }
                                                ResultUnwrapper2.checkResult(result);
                                            } else {
                                                ResultUnwrapper2.checkResult(result);
                                                MDCoreAuthoritativeStore store = ((MDCoreThreadSubscriptionImplV2) this.L$0).store;
                                                this.label = 1;
                                                value = store.observeThreads(this);
                                                if (value == pendingMarker) {
                                                    return pendingMarker;
                                                }
                                            }
                                            flow = (EventFlow) value;
                                            collectorTarget = this.L$0;
                                            collectorKind = 36;
                                            break;
                                        }
                                        // Hands a SubscriptionTasks task, built with kind 38, to
                                        // runNamed under the name onServerThreadNotFound, then
                                        // returns Unit.
                                        case 32: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            MDCoreThreadSubscriptionImplV2 threadSubscription = (MDCoreThreadSubscriptionImplV2) this.L$0;
                                            MDCoreThreadSubscriptionImplV2.runNamed(threadSubscription, "onServerThreadNotFound",
                                                    new SubscriptionTasks(threadSubscription, 38));
                                            return Unit.INSTANCE;
                                        }
                                        // Applies the entry returned by peek on the ephemeral
                                        // store. The entry's second element and its string first
                                        // element are passed to applyThread. A null entry is
                                        // logged and skipped.
                                        case 33: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            KeyedPair entry = ((MDCoreThreadSubscriptionImplV2) this.L$0).ephemeralStore.peek();
                                            MDCoreThreadSubscriptionImplV2 threadSubscription = (MDCoreThreadSubscriptionImplV2) this.L$0;
                                            if (entry == null) {
                                                threadSubscription.logger.i("MDCoreThreadSubscriptionImplV2",
                                                        "loaded thread is no longer in the ephemeral store; skipping");
                                                break done;
                                            }
                                            String first = (String) entry.first;
                                            MDCoreThreadSubscriptionImplV2.applyThread(threadSubscription, entry.second, first);
                                            break done;
                                        }
                                        // Loads the thread through the network loader with a
                                        // matcher, thread callbacks and a loader callback, all
                                        // built from this subscription. It then marks loaded when
                                        // the load returns a non-null value. A non-cancellation
                                        // error is logged and enqueued on the dispatcher as an
                                        // ErrorTask, and cancellation is rethrown. The loading
                                        // flag is cleared on each exit: success, logged failure,
                                        // cancellation, and a failure while logging.
                                        case 34: {
                                            CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int state = this.label;
                                            boolean found = true;
                                            finished: {
                                                CancellationException cancellation;
                                                cancelled: {
                                                    Throwable loadError;
                                                    loadFailed: {
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                throw CommonHelpers.illegalResumeState();
                                                            }
                                                            try {
                                                                ResultUnwrapper2.checkResult(result);
                                                            } catch (CancellationException ex) {
                                                                cancellation = ex;
                                                                break cancelled;
                                                            } catch (Throwable ex) {
                                                                loadError = ex;
                                                                break loadFailed;
                                                            }
                                                        } else {
                                                            ResultUnwrapper2.checkResult(result);
                                                            try {
                                                                MDCoreThreadSubscriptionImplV2 threadSubscription = (MDCoreThreadSubscriptionImplV2) this.L$0;
                                                                MDCoreThreadMatchingNetworkLoader networkLoader = threadSubscription.loader;
                                                                ThreadCallbacks callbacks = ThreadCallbacks.create(threadSubscription, 95);
                                                                LoaderCallback loaderCallback = SharedHelpers.createLoaderCallback(threadSubscription, 39);
                                                                ThreadMatcher matcher = new ThreadMatcher(threadSubscription, 25);
                                                                // label 1 is set before the load, so a suspended
                                                                // load resumes with its result in value and goes
                                                                // straight to setting loaded.
                                                                this.label = 1;
                                                                value = networkLoader.load(this, matcher, callbacks, loaderCallback);
                                                                if (value == suspendedState) {
                                                                    return suspendedState;
                                                                }
                                                            } catch (CancellationException ex) {
                                                                cancellation = ex;
                                                                break cancelled;
                                                            } catch (Throwable ex) {
                                                                loadError = ex;
                                                                break loadFailed;
                                                            }
                                                        }
                                                        Object target;
                                                        try {
                                                            target = this.L$0;
                                                        } catch (CancellationException ex) {
                                                            cancellation = ex;
                                                            break cancelled;
                                                        } catch (Throwable ex) {
                                                            loadError = ex;
                                                            break loadFailed;
                                                        }
                                                        MDCoreThreadSubscriptionImplV2 threadSubscription = (MDCoreThreadSubscriptionImplV2) target;
                                                        try {
                                                            // found is only ever true, so loaded is true exactly
                                                            // when the loader's result is non-null. A null
                                                            // result marks the thread as not loaded without
                                                            // treating it as an error.
                                                            threadSubscription.loaded = value == null ? false : found;
                                                            break finished;
                                                        } catch (CancellationException ex) {
                                                            cancellation = ex;
                                                            break cancelled;
                                                        } catch (Throwable ex) {
                                                            loadError = ex;
                                                        }
                                                    }
                                                    try {
                                                        ((MDCoreThreadSubscriptionImplV2) this.L$0).logger
                                                                .e("MDCoreThreadSubscriptionImplV2",
                                                                "Failed to load thread from network", loadError);
                                                        MDCoreThreadSubscriptionImplV2 threadSubscription = (MDCoreThreadSubscriptionImplV2) this.L$0;
                                                        // The error task carries the throwable and this
                                                        // subscription into the dispatcher's queue.
                                                        threadSubscription.dispatcher.enqueue(new ErrorTask(loadError, threadSubscription, null, 70));
                                                        break finished;
                                                    } catch (Throwable ex) {
                                                        // If logging or enqueueing throws, the loading flag
                                                        // is still cleared before that throwable propagates.
                                                        failure = ex;
                                                        ((MDCoreThreadSubscriptionImplV2) this.L$0).loading.set(false);
                                                        throw failure;
                                                    }
                                                }
                                                // The cancellation is thrown and caught again so
                                                // that the same clear-then-rethrow code handles it.
                                                try {
                                                    throw cancellation;
                                                } catch (Throwable ex) {
                                                    failure = ex;
                                                }
                                                ((MDCoreThreadSubscriptionImplV2) this.L$0).loading.set(false);
                                                throw failure;
                                            }
                                            ((MDCoreThreadSubscriptionImplV2) this.L$0).loading.set(false);
                                            return Unit.INSTANCE;
                                        }
                                        // Builds encrypted shared preferences named
                                        // acdc-shared-pref-encrypted with a key from
                                        // StorageKeys.getOrCreate, logs under a pooled tag first,
                                        // and returns the preferences object as this body's value.
                                        case 35: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            StorageKey storageKey = StorageKeys.getOrCreate((Context) this.L$0);
                                            Logger4 debugLog = StorageLogs.LOGGER;
                                            String logMessage = "Creating encrypted storage";
                                            debugLog.i(StringPool.get(737), logMessage);
                                            return EncryptedPrefs.create((Context) this.L$0, storageKey, "acdc-shared-pref-encrypted");
                                        }
                                        // Does the same as variant 35 but logs under the literal
                                        // DeviceRecordStore tag. All three of variants 35 to 37
                                        // open the same preference name.
                                        case 36: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            StorageKey storageKey = StorageKeys.getOrCreate((Context) this.L$0);
                                            StorageLogs.LOGGER.i("DeviceRecordStore", "Creating encrypted storage");
                                            return EncryptedPrefs.create((Context) this.L$0, storageKey, "acdc-shared-pref-encrypted");
                                        }
                                        // Does the same as variant 35 but uses a different pooled
                                        // log tag. The key and the preference name are the same.
                                        case 37: {
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            StorageKey storageKey = StorageKeys.getOrCreate((Context) this.L$0);
                                            Logger4 debugLog = StorageLogs.LOGGER;
                                            String logMessage = "Creating encrypted storage";
                                            debugLog.i(StringPool.get(365), logMessage);
                                            return EncryptedPrefs.create((Context) this.L$0, storageKey, "acdc-shared-pref-encrypted");
                                        }
                                        // Returns the captured object unchanged. invoke returns
                                        // its receiver without reaching here, so only a run
                                        // started through create takes this path.
                                        case 38: {
                                            Object captured = this.L$0;
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            return captured;
                                        }
                                        // Body for variant 39 and for any other unlisted variant:
                                        // it checks the label and returns Unit.
                                        default:
                                            if (this.label != 0) {
                                                throw CommonHelpers.illegalResumeState();
                                            }
                                            ResultUnwrapper2.checkResult(result);
                                            return Unit.INSTANCE;
                                    }
                                    // Cases 30 and 31 continue here to collect the store's flow.
                                    FlowCollectors collector = new FlowCollectors(collectorTarget, collectorKind);
                                    this.label = 2;
                                    pending = flow.collect(collector, this);
                                }
                                // awaitPending tail: a suspended child call passes the marker up
                                // to the caller. An immediate completion ends the body with Unit
                                // and discards the child's value.
                                if (pending == pendingMarker) {
                                    return pendingMarker;
                                }
                                break done;
                            }
                            // rethrow tail: error is thrown unchanged, so a CancellationException
                            // keeps its type for the coroutine library.
                            throw error;
                        }
                        // awaitOutcome tail: a suspended child passes the marker up. Otherwise the
                        // child's value falls through and is returned as this body's result.
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // returnOutcome tail. Variant 10 also enters it directly while outcome holds
                    // the suspended marker.
                    try {
                        return outcome;
                    } catch (Exception ex) {
                        failure = ex;
                    }
                }
                // arcadeFailure tail: cancellation is rethrown so the coroutine stops, and any
                // other failure is logged against the game activity. The cast of L$0 holds because
                // variant 10 is the only body that breaks here.
                if (failure instanceof CancellationException) {
                    throw failure;
                }
                SharedHelpers.logGameError((InstantGamePlayerActivity) this.L$0, "Arcade prefetch failed: ", failure.getMessage(), failure);
            }
            // Common Unit return for every body that breaks done.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaving any body passes through sneakyThrow, which rethrows the same
            // object. Checked exceptions therefore escape without a throws clause, and exception
            // types are preserved.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and the throwable propagates
        // as its real type. The declared RuntimeException return lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
