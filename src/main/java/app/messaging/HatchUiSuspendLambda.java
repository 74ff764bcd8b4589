/*
 * Runs thirty separate coroutine bodies for settings and status screens from one suspend-lambda
 * class, with the `tag` given at construction choosing the body. The bodies load identity,
 * permission, subscription, help-topic, computer-context and task data. Others toggle training,
 * compress a screenshot, forward progress values to callbacks or delay-clear a UI state. `create`
 * and `invoke` clone the instance with the same tag and captured `value`, and `invokeSuspend` runs
 * the chosen case as a state machine. In that machine `label` 0 is the first entry and `label` 1
 * is the resume point after the single suspending call. Cases 9 and 11 are also built internally
 * and used as helpers by cases 10 and 12.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsResponseJson;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;
import com.meta.hatch.ui.settings.subscription.data.ViewerAgreementJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerSubscriptionResponseJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerTierJson;
import com.meta.hatch.ui.settings.subscription.data.ViewerUsageJson;
import com.meta.hatch.ui.settings.support.HatchBugReportScreenshotUtil;
import com.meta.hatch.ui.settings.support.HelpTicketTopicJson;
import com.meta.hatch.ui.settings.support.HelpTicketTopicsResponseJson;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskCadenceJson;
import com.meta.hatch.ui.status.upcoming.data.TaskResponseEntry;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;
import com.meta.hatch.ui.status.upcoming.data.TasksResponsePayload;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayOutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance is one coroutine body, and `tag` fixes which body it is for its whole life.
 * `create` and `invoke` never change the tag of a copy, except that any tag outside 0..28 becomes
 * 29, so routing stays stable across restarts.
 */
public final class HatchUiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the `invokeSuspend` case. Values 0..28 have their own case, and every other value
     * falls into the default branch.
     */
    public final int tag;
    /**
     * Captured receiver for the chosen case: a view model, repository, API object, bitmap, mutable
     * state or callback, cast to the type that case expects. For tag 11 it holds the sheet value
     * being tested instead of a captured object.
     */
    public Object value;
    /**
     * Resume point of the state machine. It is 0 on first entry and is set to 1 just before a
     * case's suspending call, so the next `invokeSuspend` call skips the start-up work and only
     * reads the delivered result.
     */
    public int label;

    /**
     * General constructor: the lambda takes two parameters, `tag` is `i`, and `obj` becomes the
     * captured `value`. A null continuation is allowed when the instance is only a template that
     * `create` or `invoke` will copy.
     */
    public HatchUiSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.tag = i;
        this.value = obj;
    }

    /**
     * Constructor for tag 11 only. It leaves `value` null because `create` and `invoke` fill it
     * with the tested argument rather than copying a captured object.
     */
    public HatchUiSuspendLambda(Continuation continuation) {
        super(2, continuation);
        this.tag = 11;
    }

    /**
     * Fire-and-forget entry point. It builds a template for tag `i` around `obj` with no
     * continuation and passes it with the default dispatcher and the given scope to
     * `CoroutineLauncher2.launch`. The launch then calls `create` or `invoke` to get a runnable
     * copy.
     */
    @NeverInline
    public static void launchCoroutine(Object obj, CoroutineScope coroutineScope2, int i) {
        HatchUiSuspendLambda hatchUiSuspendLambda = new HatchUiSuspendLambda(obj, null, i);
        CoroutineLauncher2.launch(Dispatchers.getDefault(), hatchUiSuspendLambda, coroutineScope2);
    }

    /**
     * Makes a fresh runnable copy for the given continuation, so a template can be started many
     * times without sharing `label`. Every tag keeps its captured `value`, except tag 11, which
     * takes `obj` (the argument being tested) as its value.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HatchUiSuspendLambda hatchUiSuspendLambda;
        // Each branch passes its own tag number to the copy. The default branch always writes 29,
        // so an out-of-range tag such as 40 becomes 29 in the copy.
        switch (this.tag) {
            case 0:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 0);
                return hatchUiSuspendLambda;
            case 1:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 1);
                return hatchUiSuspendLambda;
            case 2:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 2);
                return hatchUiSuspendLambda;
            case 3:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 3);
                return hatchUiSuspendLambda;
            case 4:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 4);
                return hatchUiSuspendLambda;
            case 5:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 5);
                return hatchUiSuspendLambda;
            case 6:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 6);
                return hatchUiSuspendLambda;
            case 7:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 7);
                return hatchUiSuspendLambda;
            case 8:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 8);
                return hatchUiSuspendLambda;
            case 9:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 9);
                return hatchUiSuspendLambda;
            case 10:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 10);
                return hatchUiSuspendLambda;
            // Tag 11 ignores the template's value and stores the incoming argument, because the
            // predicate tests whatever element it is handed.
            case 11:
                HatchUiSuspendLambda hatchUiSuspendLambda2 = new HatchUiSuspendLambda(continuation);
                hatchUiSuspendLambda2.value = obj;
                return hatchUiSuspendLambda2;
            case 12:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 12);
                return hatchUiSuspendLambda;
            case 13:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 13);
                return hatchUiSuspendLambda;
            case 14:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 14);
                return hatchUiSuspendLambda;
            case 15:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 15);
                return hatchUiSuspendLambda;
            case 16:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 16);
                return hatchUiSuspendLambda;
            case 17:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 17);
                return hatchUiSuspendLambda;
            case 18:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 18);
                return hatchUiSuspendLambda;
            case 19:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 19);
                return hatchUiSuspendLambda;
            case 20:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 20);
                return hatchUiSuspendLambda;
            case 21:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 21);
                return hatchUiSuspendLambda;
            case 22:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 22);
                return hatchUiSuspendLambda;
            case 23:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 23);
                return hatchUiSuspendLambda;
            case 24:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 24);
                return hatchUiSuspendLambda;
            case 25:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 25);
                return hatchUiSuspendLambda;
            case 26:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 26);
                return hatchUiSuspendLambda;
            case 27:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 27);
                return hatchUiSuspendLambda;
            case 28:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 28);
                return hatchUiSuspendLambda;
            default:
                hatchUiSuspendLambda = new HatchUiSuspendLambda(this.value, continuation, 29);
                return hatchUiSuspendLambda;
        }
    }

    /**
     * Direct call path: `obj2` is the continuation, and a new copy is started at once with `Unit`
     * as its first result. The first argument `obj` matters only for tag 11, which stores it, and
     * tag 19, which passes it to `ArgumentChecks.check` before starting.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 2).invokeSuspend(Unit.INSTANCE);
            case 3:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 3).invokeSuspend(Unit.INSTANCE);
            case 4:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 4).invokeSuspend(Unit.INSTANCE);
            case 5:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 5).invokeSuspend(Unit.INSTANCE);
            case 6:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 6).invokeSuspend(Unit.INSTANCE);
            case 7:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 7).invokeSuspend(Unit.INSTANCE);
            case 8:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 8).invokeSuspend(Unit.INSTANCE);
            case 9:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 9).invokeSuspend(Unit.INSTANCE);
            case 10:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 10).invokeSuspend(Unit.INSTANCE);
            // Same as `create` for tag 11: the element under test becomes the copy's `value`
            // before the predicate body runs.
            case 11: {
                HatchUiSuspendLambda hatchUiSuspendLambda = new HatchUiSuspendLambda((Continuation) obj2);
                hatchUiSuspendLambda.value = obj;
                return hatchUiSuspendLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 12:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 12).invokeSuspend(Unit.INSTANCE);
            case 13:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 13).invokeSuspend(Unit.INSTANCE);
            case 14:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 14).invokeSuspend(Unit.INSTANCE);
            case 15:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 15).invokeSuspend(Unit.INSTANCE);
            case 16:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 16).invokeSuspend(Unit.INSTANCE);
            case 17:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 17).invokeSuspend(Unit.INSTANCE);
            case 18:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 18).invokeSuspend(Unit.INSTANCE);
            case 19:
                // Tag 19 validates its first argument before starting the step refresh. No other
                // tag inspects that argument.
                ArgumentChecks.check(obj);
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 19).invokeSuspend(Unit.INSTANCE);
            case 20:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 20).invokeSuspend(Unit.INSTANCE);
            case 21:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 21).invokeSuspend(Unit.INSTANCE);
            case 22:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 22).invokeSuspend(Unit.INSTANCE);
            case 23:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 23).invokeSuspend(Unit.INSTANCE);
            case 24:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 24).invokeSuspend(Unit.INSTANCE);
            case 25:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 25).invokeSuspend(Unit.INSTANCE);
            case 26:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 26).invokeSuspend(Unit.INSTANCE);
            case 27:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 27).invokeSuspend(Unit.INSTANCE);
            case 28:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 28).invokeSuspend(Unit.INSTANCE);
            default:
                return new HatchUiSuspendLambda(this.value, (Continuation) obj2, 29).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on `tag`. Each suspending case follows the same pattern: at `label` 0 it checks
     * the incoming result and sets `label` to 1, then returns `COROUTINE_SUSPENDED` if the call
     * suspended. On resume, `obj` carries the call's result and is passed through
     * `ResultUnwrapper2.throwOnFailure` before use. Cases that cannot suspend throw
     * `illegalStateError` when entered with a non-zero label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.tag) {
            // Identity reload. It marks the status `LazyMode.DAILY`, calls the view model's
            // `onReset`, then awaits `loadIdentity`. On success the status becomes
            // `LazyMode.WEEKLY`.
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The first status update sits outside the `try` and runs only on first entry, so
                // it is not repeated on resume and its failure is not turned into a status.
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MutableStateFlow stateFlowHolder = ((HatchIdentityViewModel) this.value).stateFlow;
                    Object obj3;
                    // Compare-and-set retry loop: it rereads the state and retries until
                    // `updateStatus` reports that its swap succeeded, so a concurrent writer
                    // cannot be overwritten.
                    do {
                        obj3 = stateFlowHolder.getValue();
                    } while (!IdentityState.updateStatus((IdentityState) obj3, LazyMode.DAILY, obj3, stateFlowHolder));
                }
                try {
                    // On resume the failure check runs inside the `try`, so a failed
                    // `loadIdentity` result lands in the status-setting `catch` rather than
                    // escaping the coroutine.
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        ((HatchIdentityViewModel) this.value).onReset.invoke();
                        HatchIdentityViewModel hatchIdentityViewModel = (HatchIdentityViewModel) this.value;
                        // Set before the call so that, if `loadIdentity` suspends, the resumed
                        // call goes to the failure-check branch instead of invoking `onReset` a
                        // second time.
                        this.label = 1;
                        if (HatchIdentityViewModel.loadIdentity(hatchIdentityViewModel, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    MutableStateFlow stateFlowHolder3 = ((HatchIdentityViewModel) this.value).stateFlow;
                    Object obj5;
                    do {
                        obj5 = stateFlowHolder3.getValue();
                    } while (!IdentityState.updateStatus((IdentityState) obj5, LazyMode.WEEKLY, obj5, stateFlowHolder3));
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    // Cancellation is rethrown before the general `catch`, so a cancelled reload
                    // stops the coroutine and never writes a failure status.
                    throw e;
                } catch (Exception e) {
                    // On failure the status depends on whether an email is already known
                    MutableStateFlow stateFlowHolder2 = ((HatchIdentityViewModel) this.value).stateFlow;
                    Object obj4;
                    IdentityState identityState;
                    do {
                        obj4 = stateFlowHolder2.getValue();
                        identityState = (IdentityState) obj4;
                    } while (!IdentityState.updateStatus(identityState,
                            identityState.email.length() > 0 ? LazyMode.WEEKLY : LazyMode.MONTHLY, obj4, stateFlowHolder2));
                    return Unit.INSTANCE;
                }
            }
            // Permission refresh. It awaits `fetchPermissions` using a `HatchSuspendLambda2` built
            // with tag 56 around the same value, then folds the result into the permission view
            // model's state.
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2;
                if (this.label != 0) {
                    // On resume, `obj` is the wrapped fetch result, and
                    // `ResultChecks.checkedResult` is applied to it before it is inspected below.
                    obj2 = ResultChecks.checkedResult(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchSuspendLambda2 permissionsLambda = HatchSuspendLambda2.newInstance(this.value, null, 56);
                    this.label = 1;
                    obj2 = HatchPermissionViewModelsKt.fetchPermissions(permissionsLambda, this);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                MutableStateFlow stateFlowHolder4 = ((PermissionRefreshViewModel) this.value).stateFlow;
                Object obj6;
                PermissionState permissionState;
                // Retry loop over `compareAndSet` so the new state is always built from the value
                // that was actually replaced.
                do {
                    obj6 = stateFlowHolder4.getValue();
                    PermissionState permissionState2 = (PermissionState) obj6;
                    // On success, the fetched list replaces the items and the state flags become
                    // false, false, true. On failure, the current items and `expanded` flag are
                    // kept and only the flags change to false, true.
                    if (ResultUnwrapper.extractError(obj2) == null) {
                        permissionState = new PermissionState((List) obj2, false, false, true);
                    } else {
                        List items = permissionState2.items;
                        boolean z2 = permissionState2.expanded;
                        Preconditions2.checkIndex(items, 0);
                        permissionState = new PermissionState(items, false, true, z2);
                    }
                } while (!stateFlowHolder4.compareAndSet(obj6, permissionState));
                return Unit.INSTANCE;
            }
            // Awaits the training API's `fetchStatus` once and returns `Unit`. Its result is not
            // inspected here beyond the resume-time failure check.
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchAiTrainingApi hatchAiTrainingApi = (HatchAiTrainingApi) this.value;
                    this.label = 1;
                    if (hatchAiTrainingApi.fetchStatus(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Awaits `setTraining(true)` on the training API. Case 4 is the same call with
            // `false`.
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchAiTrainingApi hatchAiTrainingApi = (HatchAiTrainingApi) this.value;
                    this.label = 1;
                    if (hatchAiTrainingApi.setTraining(true, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Awaits `setTraining(false)` on the training API. Any failure surfaces through the
            // resume-time check.
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchAiTrainingApi hatchAiTrainingApi = (HatchAiTrainingApi) this.value;
                    this.label = 1;
                    if (hatchAiTrainingApi.setTraining(false, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Delayed clear of a UI state. If `MutableStates.A0J` gives null for `value`, it
            // returns at once. Otherwise it waits 6000 through `DelayHelper.delay` and then sets
            // the state to null.
            case 5: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // The early return skips both the delay and the clear, so a state for which
                    // `A0J` is null is never written here.
                    if (MutableStates.A0J(this.value) == null) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    if (DelayHelper.delay(this, 6000L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((MutableState) this.value).setValue(null);
                return Unit.INSTANCE;
            }
            // Loads the product-improvements setting. It requests "api/product-improvements" with
            // `LazyMode.RUN_ONCE` as the method and no extra headers, reads `trainingEnabled`, and
            // publishes it to the API's state flow. It returns a wrapped result holding either
            // that boolean or the error.
            case 6: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                }
                try {
                    Object response;
                    if (this.label != 0) {
                        // On resume, the request's outcome arrives in `obj` and is unwrapped by
                        // `ResultChecks.checkedValue` before the failure check below.
                        response = ResultChecks.checkedValue(obj);
                    } else {
                        HatchHttpApi hatchHttpApi = HatchHttpApi.INSTANCE;
                        ResponseSerializer responseSerializer = ResponseSerializer.INSTANCE;
                        ProductImprovementsApiKt productImprovementsApiKt = ProductImprovementsApiKt.$redex_init_class;
                        Integer method = LazyMode.RUN_ONCE;
                        Pair2[] headers = new Pair2[0];
                        this.label = 1;
                        response = hatchHttpApi.request(((HatchAiTrainingApi) this.value).config, method,
                                "api/product-improvements", this, responseSerializer, headers, true, true);
                        if (response == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ResultUnwrapper2.throwOnFailure(response);
                    boolean z3 = ((ProductImprovementsResponseJson) response).trainingEnabled;
                    MutableStateFlow stateFlowHolder5 = ((HatchAiTrainingApi) this.value).stateFlow;
                    // The boolean is boxed so the same variable can later hold either the value or
                    // the wrapped error for `ResultWrapper.wrap`.
                    obj2 = z3;
                    UiFactory.invokeBinder(stateFlowHolder5, obj2);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e3) {
                    ((HatchAiTrainingApi) this.value).stateFlow.compareAndSet(null, true);
                    obj2 = MessagingHelpers2.wrapError(e3);
                }
                return ResultWrapper.wrap(obj2);
            }
            // Fetches the viewer subscription through the control-plane client with a GET. It
            // turns the JSON into a `SubscriptionInfo`, or returns null when the status code is
            // not 200 or any non-cancellation exception occurs.
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2 = obj;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        HatchControlPlaneClient client = ((HatchSubscriptionRepository) this.value).client;
                        ControlPlaneEndpoint endpoint = ControlPlaneEndpoint.VIEWER_SUBSCRIPTION;
                        this.label = 1;
                        obj2 = client.sendRequest(endpoint, "GET", null, this, null);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ControlPlaneResponse response = (ControlPlaneResponse) obj2;
                    int i = response.statusCode;
                    // Only status 200 is decoded. For example, a 503 logs "fetch_subscription
                    // failed: http_503" and returns null without reading the body.
                    if (i != 200) {
                        Logger4.warn("HatchSubscriptionRepository", Strings2.concatStringInt("fetch_subscription failed: http_", i));
                        return null;
                    }
                    TypeHolder typeHolder = JsonDefaults.json;
                    ViewerSubscriptionResponseJson viewerSubscriptionResponseJson = (ViewerSubscriptionResponseJson) ControlPlaneResponse.decodeJson(response,
                            ViewerSubscriptionSerializer.INSTANCE, typeHolder);
                    ViewerUsageJson viewerUsageJson = viewerSubscriptionResponseJson.usage;
                    Number number = viewerUsageJson.percent;
                    Integer num;
                    // A missing percentage is logged with the usage state and left null, not
                    // replaced by zero, so "unknown" stays distinct from "0%".
                    if (number == null) {
                        Logger4.warn("HatchSubscription", Strings2.concatThreeStrings("Missing monthly usage percentage (state=",
                                viewerUsageJson.state, "); every Hatch tier is metered"));
                        num = null;
                    } else {
                        // Clamp the usage percentage to 0..100
                        int intValue = number.intValue();
                        if (intValue < 0) {
                            intValue = 0;
                        } else if (intValue > 100) {
                            intValue = 100;
                        }
                        num = intValue;
                    }
                    ViewerTierJson viewerTierJson = viewerSubscriptionResponseJson.tier;
                    boolean z4 = viewerTierJson.premium;
                    String str = viewerTierJson.name;
                    // Each optional text field below follows the same rule: null or blank (for
                    // example "  ") is stored as null, so the object never holds whitespace-only
                    // values.
                    if (str == null || StringUtils.isBlank(str)) {
                        str = null;
                    }
                    ViewerAgreementJson viewerAgreementJson = viewerSubscriptionResponseJson.agreement;
                    String str2;
                    // A missing agreement object and a missing or blank URL both give a null
                    // agreement URL.
                    if (viewerAgreementJson == null || (str2 = viewerAgreementJson.url) == null || StringUtils.isBlank(str2)) {
                        str2 = null;
                    }
                    String str3 = viewerSubscriptionResponseJson.renewsOn;
                    if (str3 == null || StringUtils.isBlank(str3)) {
                        str3 = null;
                    }
                    String str4 = viewerSubscriptionResponseJson.cancelsOn;
                    if (str4 == null || StringUtils.isBlank(str4)) {
                        str4 = null;
                    }
                    String str5 = viewerSubscriptionResponseJson.trialEndsOn;
                    if (str5 == null || StringUtils.isBlank(str5)) {
                        str5 = null;
                    }
                    String str6 = viewerSubscriptionResponseJson.status;
                    if (str6 == null || StringUtils.isBlank(str6)) {
                        str6 = null;
                    }
                    SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
                    subscriptionInfo.usagePercent = num;
                    subscriptionInfo.premium = z4;
                    subscriptionInfo.tierName = str;
                    subscriptionInfo.agreementUrl = str2;
                    subscriptionInfo.renewsOn = str3;
                    subscriptionInfo.cancelsOn = str4;
                    subscriptionInfo.trialEndsOn = str5;
                    subscriptionInfo.status = str6;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return subscriptionInfo;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e4) {
                    // Logs the stack trace under the repository tag and returns null. Cancellation
                    // was rethrown just above, so it is never logged as a failure.
                    Strings2.logError("fetch_subscription failed: ", CollectionFactory.stackTraceString(e4), "HatchSubscriptionRepository");
                    return null;
                }
            }
            // Compresses the captured `Bitmap` to JPEG without suspending. It returns the first
            // encoding of at most 1048576 bytes, trying the qualities in the order
            // `HatchBugReportScreenshotUtil.qualities` lists them, or null if none fits.
            case 8: {
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                Bitmap bitmap = (Bitmap) this.value;
                // Try each JPEG quality in turn until the image fits in 1 MiB
                Iterator it = HatchBugReportScreenshotUtil.qualities.iterator();
                while (it.hasNext()) {
                    int quality = RuntimeChecks.nextInt(it);
                    // A new stream for each attempt, so the size measured covers only the current
                    // quality and not the bytes of earlier tries.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    if (byteArray.length <= 1048576) {
                        return byteArray;
                    }
                }
                return null;
            }
            // Loads help-ticket topics with a GET through the sender's control-plane client. It
            // returns them as `HelpTopic` objects, or an empty list on a non-cancellation
            // exception.
            case 9: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2 = obj;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } else {
                        HatchControlPlaneClient client = ((MessageSender) this.value).client;
                        ControlPlaneEndpoint endpoint = ControlPlaneEndpoint.HELP_TICKET_TOPICS;
                        this.label = 1;
                        obj2 = client.sendRequest(endpoint, "GET", null, this, null);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ControlPlaneResponse response = (ControlPlaneResponse) obj2;
                    // A non-200 status throws `requestFailedError`. When that error is an
                    // `Exception`, the `catch` below turns it into the empty list, like any
                    // decoding failure.
                    if (response.statusCode != 200) {
                        throw CoroutineUtils.requestFailedError();
                    }
                    TypeHolder typeHolder2 = JsonDefaults.json;
                    LazyValue4[] serializers3 = HelpTicketTopicsResponseJson.serializers;
                    List list = ((HelpTicketTopicsResponseJson) ControlPlaneResponse.decodeJson(response,
                            HelpTicketTopicsSerializer.INSTANCE, typeHolder2)).topics;
                    // Keep only topics with a non-blank id and label, then drop duplicate ids
                    ArrayList arrayList = CollectionFactory.newList();
                    for (Object obj7 : list) {
                        HelpTicketTopicJson helpTicketTopicJson = (HelpTicketTopicJson) obj7;
                        // Topics whose id or label is blank are dropped before de-duplication, so
                        // a blank-id entry cannot claim an id slot.
                        if (!StringUtils.isBlank(helpTicketTopicJson.id) && !StringUtils.isBlank(helpTicketTopicJson.label)) {
                            arrayList.add(obj7);
                        }
                    }
                    HashSet newHashSet = CollectionFactory.newHashSet();
                    AbstractCollection newList = CollectionFactory.newList();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Object obj8 = it.next();
                        // `addIfAbsent` is given the id, the topic, the set of seen ids and the
                        // output list. As the comment above says, a repeated id is dropped, so for
                        // ids a, b, a only the first a and b reach the output.
                        EventMatcher.addIfAbsent(((HelpTicketTopicJson) obj8).id, obj8, newHashSet, newList);
                    }
                    ArrayList copyOf = ListCopier2.copyOf(newList);
                    Iterator it2 = newList.iterator();
                    while (it2.hasNext()) {
                        HelpTicketTopicJson helpTicketTopicJson2 = (HelpTicketTopicJson) it2.next();
                        String str7 = helpTicketTopicJson2.id;
                        String str8 = helpTicketTopicJson2.label;
                        // After filtering, id and label are checked as non-null before each
                        // `TopicTitle` and `HelpTopic` is built from them.
                        Preconditions2.checkNotNull(str8);
                        TopicTitle topicTitle = new TopicTitle();
                        topicTitle.text = str8;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Preconditions2.checkNotNull(str7);
                        HelpTopic helpTopic = new HelpTopic();
                        helpTopic.id = str7;
                        helpTopic.title = topicTitle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        copyOf.add(helpTopic);
                    }
                    return copyOf;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e5) {
                    return EmptyList.INSTANCE;
                }
            }
            // Refreshes the draft view model's topic list. It runs the tag 9 loader on the
            // sender's context via `withContext` and, when the result is non-empty, merges it into
            // the panel state.
            case 10: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2 = obj;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MessageSender messageSender = ((DraftViewModel) this.value).sender;
                    this.label = 1;
                    // The loader is created directly with a null continuation, and `withContext`
                    // starts it in the sender's context.
                    obj2 = CoroutineLauncher2.withContext(this, messageSender.context, new HatchUiSuspendLambda(messageSender, null, 9));
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List list2 = (List) obj2;
                // An empty result leaves the panel state unchanged. Because case 9 returns an
                // empty list on failure, a failed load never wipes topics that are already shown.
                if (!list2.isEmpty()) {
                    MutableStateFlow stateFlowHolder6 = ((DraftViewModel) this.value).stateFlow;
                    Object obj9;
                    ImmutableList copyToImmutable;
                    String str9;
                    String title;
                    String subtitle;
                    String footer;
                    boolean enabled;
                    boolean visible;
                    // Compare-and-set retry loop that rebuilds the panel state from the freshly
                    // read value on every attempt.
                    do {
                        obj9 = stateFlowHolder6.getValue();
                        PanelState panelState = (PanelState) obj9;
                        AbstractCollection ids = ListCopier2.copyOf(list2);
                        for (HelpTopic helpTopic : (List<HelpTopic>) list2) {
                            ids.add(helpTopic.id);
                        }
                        // Set of the new topics' ids, used only to decide whether the current
                        // selection survives.
                        java.util.Set set = ListUtils.toSet(ids);
                        copyToImmutable = ExtensionsKt.toImmutableList(list2);
                        String selectedId = panelState.selectedId;
                        str9 = null;
                        // The selection is kept only if its id is still present. For example,
                        // selected "billing" with new ids "account" and "privacy" becomes null.
                        if (selectedId != null && set.contains(selectedId)) {
                            str9 = selectedId;
                        }
                        title = panelState.title;
                        subtitle = panelState.subtitle;
                        footer = panelState.footer;
                        enabled = panelState.enabled;
                        visible = panelState.visible;
                        // The title, subtitle, footer, enabled and visible flags are copied
                        // unchanged. Only the topic list and the selection change.
                        RuntimeChecks.checkAllNotNull(title, subtitle, copyToImmutable);
                        Preconditions2.requireNonNull(footer);
                    } while (!stateFlowHolder6.compareAndSet(obj9,
                            new PanelState(title, subtitle, str9, footer, copyToImmutable, enabled, visible)));
                }
                return Unit.INSTANCE;
            }
            // Predicate used by case 12. It returns boxed true when the tested sheet value is
            // `Expanded` or `PartiallyExpanded`, and false otherwise. It never suspends.
            case 11: {
                Object sheetValue = this.value;
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                boolean z5;
                if (sheetValue != NavVisibility.Expanded) {
                    z5 = sheetValue == NavVisibility.PartiallyExpanded;
                } else {
                    z5 = true;
                }
                return z5;
            }
            // Waits for a flow built from `FlowLambda` with tag 30 around the value to emit an
            // element that the tag 11 predicate accepts. It returns that element.
            case 12: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    // On resume `obj` is the matched element, and it is returned after the failure
                    // check.
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                CoroutineFlow buildFlow = FlowBuilders.buildFlow(new FlowLambda(this.value, 30));
                // The predicate instance has no continuation. `firstMatching` receives it and
                // applies it to the flow's elements.
                HatchUiSuspendLambda hatchUiSuspendLambda = new HatchUiSuspendLambda((Continuation) null);
                this.label = 1;
                Object await = CoroutineAwaiter.firstMatching(this, hatchUiSuspendLambda, buildFlow);
                if (await == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return await;
            }
            // Resets the goal-steps view model, clearing the steps and error and marking it not
            // running. It then awaits a `HatchSuspendLambda3` with tag 40 through
            // `ContextRunner.run`.
            case 13: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GoalStepsViewModel goalStepsViewModel = (GoalStepsViewModel) this.value;
                    this.label = 1;
                    // The reset happens before the runner starts, so the view model shows empty,
                    // non-running state while the new run is pending.
                    goalStepsViewModel.steps = EmptyList.INSTANCE;
                    goalStepsViewModel.errorMessage = null;
                    goalStepsViewModel.running = false;
                    if (ContextRunner.run(this, new HatchSuspendLambda3(goalStepsViewModel, null, 40)) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Passes the captured value to `ResultWrapper.discard` and finishes without
            // suspending.
            case 14:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ResultWrapper.discard(this.value);
                return Unit.INSTANCE;
            // Awaits an activity load on the status view model's data source with arguments 15,
            // false, false. This load always runs, unlike cases 17 and 18, which skip it when a
            // load is in progress.
            case 15: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ActivityDataSource activityDataSource = ((StatusViewModel) this.value).activityDataSource;
                    this.label = 1;
                    if (activityDataSource.loadActivity(this, 15, false, false) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Awaits the activity data source's `refresh` and returns `Unit`.
            case 16: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ActivityDataSource activityDataSource = ((StatusViewModel) this.value).activityDataSource;
                    this.label = 1;
                    if (activityDataSource.refresh(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Skips the load if the data source's state says `loading`. Otherwise it calls
            // `loadActivity` with 15, false, true. Either way it finishes with `Unit` unless the
            // call suspends.
            case 17: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ActivityDataSource activityDataSource = ((StatusViewModel) this.value).activityDataSource;
                    this.label = 1;
                    Object result;
                    // The short-circuit `||` means `loadActivity` runs only when not loading. Any
                    // non-suspended outcome, including the skip, is replaced by `Unit`.
                    if (((ActivityState) activityDataSource.stateFlow.getValue()).loading
                            || (result = activityDataSource.loadActivity(this, 15, false, true)) != coroutineSingletons) {
                        result = Unit.INSTANCE;
                    }
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Same guard as case 17, but the load uses 15, true, false, so the two cases differ
            // only in which flag is set.
            case 18: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ActivityDataSource activityDataSource2 = ((StatusViewModel) this.value).activityDataSource;
                    this.label = 1;
                    Object result;
                    if (((ActivityState) activityDataSource2.stateFlow.getValue()).loading
                            || (result = activityDataSource2.loadActivity(this, 15, true, false)) != coroutineSingletons) {
                        result = Unit.INSTANCE;
                    }
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Awaits `refreshSteps` on the goal-steps view model. Its `invoke` path checks the
            // first argument before starting.
            case 19: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GoalStepsViewModel goalStepsViewModel2 = (GoalStepsViewModel) this.value;
                    this.label = 1;
                    if (GoalStepsViewModel.refreshSteps(goalStepsViewModel2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Fetches "api/computer/context" with GET through the computer repository, decodes it
            // into `ComputerContextJson`, and maps it with `mapContext`. It returns a wrapped
            // success or failure.
            case 20: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2;
                if (this.label != 0) {
                    obj2 = ResultChecks.checkedResult(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchComputerRepository hatchComputerRepository = (HatchComputerRepository) this.value;
                    this.label = 1;
                    obj2 = HatchComputerRepository.request(HttpMethod.GET, hatchComputerRepository, "api/computer/context", this, null);
                    if (obj2 == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                HatchComputerRepository hatchComputerRepository2 = (HatchComputerRepository) this.value;
                // A failed request is passed through unchanged. A decode or mapping error on a
                // successful response is caught as any `Throwable` and wrapped, so the caller
                // always receives a result instead of an exception.
                if (!(obj2 instanceof ResultFailure)) {
                    try {
                        JsonElement jsonElement = (JsonElement) obj2;
                        TypeHolder typeHolder3 = JsonDefaults.json;
                        LazyValue4[] serializers4 = ComputerContextJson.serializers;
                        obj2 = HatchComputerRepository.mapContext((ComputerContextJson) typeHolder3.decode(ComputerContextSerializer.INSTANCE, jsonElement),
                                hatchComputerRepository2);
                    } catch (Throwable th) {
                        obj2 = MessagingHelpers2.wrapError(th);
                    }
                }
                return ResultWrapper.wrap(obj2);
            }
            // Awaits `refreshTasks` on the task-permissions view model and returns `Unit`.
            case 21: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    TaskPermissionsViewModel taskPermissionsViewModel = (TaskPermissionsViewModel) this.value;
                    this.label = 1;
                    if (TaskPermissionsViewModel.refreshTasks(taskPermissionsViewModel, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Awaits `fetchTasks(false)` on the detail controller's task source. Case 23 passes
            // `true` instead.
            case 22: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    TasksDataSource tasksDataSource = ((DetailController) this.value).source;
                    this.label = 1;
                    if (tasksDataSource.fetchTasks(false, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Same as case 22 but with `fetchTasks(true)`.
            case 23: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    TasksDataSource tasksDataSource = ((DetailController) this.value).source;
                    this.label = 1;
                    if (tasksDataSource.fetchTasks(true, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the task source's update flow from its network client, with a collector
            // built by `FlowCollectorLambda` using tag 117. Control reaches the throw only if
            // collection returns.
            case 24: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    TasksDataSource tasksDataSource = (TasksDataSource) this.value;
                    FlowCollector2 updates = ((HatchNoiseNetworkClient) tasksDataSource.client).updates;
                    FlowCollectorLambda collector = FlowCollectorLambda.newInstance(tasksDataSource, 117);
                    this.label = 1;
                    if (updates.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Collecting the updates is not expected to complete
                throw FlowErrors.unexpectedCompletion();
            }
            // Loads "tasks" with GET and no parameters, decodes it into `TasksResponsePayload`,
            // and maps each entry to a `TaskItem`. It returns that list, an empty list, or null,
            // as explained below.
            case 25: {
                Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object obj2;
                if (this.label != 0) {
                    obj2 = ResultChecks.checkedResult(obj, obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchNetworkClient hatchNetworkClient = ((TasksDataSource) this.value).client;
                    this.label = 1;
                    obj2 = TaskVmHttpKt.request(hatchNetworkClient, HttpMethod.GET, "tasks", MapFactory2.emptyMap(), this, null, true);
                    if (obj2 == result) {
                        return result;
                    }
                }
                // Decoding runs only on a successful response. A decoding failure is wrapped so
                // the error check below handles it like a request failure.
                if (!(obj2 instanceof ResultFailure)) {
                    try {
                        JsonElement jsonElement2 = (JsonElement) obj2;
                        TypeHolder typeHolder4 = JsonDefaults.json;
                        LazyValue4[] serializers5 = TasksResponsePayload.serializers;
                        obj2 = (TasksResponsePayload) typeHolder4.decode(TasksResponseSerializer.INSTANCE, jsonElement2);
                    } catch (Throwable th2) {
                        obj2 = MessagingHelpers2.wrapError(th2);
                    }
                }
                Throwable exceptionOrNull = ResultUnwrapper.extractError(obj2);
                // Outcomes: success with a task list gives the mapped items, and success with a
                // null list falls through to the empty list. An `AbortException` also gives the
                // empty list, while any other error returns null, which lets callers tell a hard
                // failure apart from an aborted or empty load.
                if (exceptionOrNull == null) {
                    List list3 = ((TasksResponsePayload) obj2).tasks;
                    if (list3 != null) {
                        ArrayList copyOf2 = ListCopier2.copyOf(list3);
                        result = copyOf2;
                        for (TaskResponseEntry taskResponseEntry : (List<TaskResponseEntry>) list3) {
                            String str10 = taskResponseEntry.id;
                            String str11 = taskResponseEntry.title;
                            String str12 = taskResponseEntry.subtitle;
                            String str13 = taskResponseEntry.summary;
                            boolean z6 = taskResponseEntry.active;
                            String str14 = taskResponseEntry.note;
                            boolean z7 = taskResponseEntry.pinned;
                            Long l = taskResponseEntry.dueAt;
                            String str15 = taskResponseEntry.owner;
                            TaskCadenceJson taskCadenceJson = taskResponseEntry.cadence;
                            CadenceInfo cadenceInfo = null;
                            // The cadence is built only when the cadence object and its kind are
                            // present and the kind is recognised. Otherwise `cadence` stays null.
                            if (taskCadenceJson != null) {
                                String str16 = taskCadenceJson.kind;
                                if (str16 != null) {
                                    // Unknown cadence kinds leave the cadence unset
                                    Integer kind;
                                    // The match is exact and case-sensitive: "weekly" maps to
                                    // `WEEKLY`, but "Weekly" or "run_once" give null.
                                    switch (str16) {
                                        case "daily":
                                            kind = LazyMode.DAILY;
                                            break;
                                        case "runonce":
                                            kind = LazyMode.RUN_ONCE;
                                            break;
                                        case "weekly":
                                            kind = LazyMode.WEEKLY;
                                            break;
                                        case "monthly":
                                            kind = LazyMode.MONTHLY;
                                            break;
                                        case "interval":
                                            kind = LazyMode.INTERVAL;
                                            break;
                                        case "yearly":
                                            kind = LazyMode.YEARLY;
                                            break;
                                        default:
                                            kind = null;
                                            break;
                                    }
                                    if (kind != null) {
                                        Long l2 = taskCadenceJson.startMillis;
                                        Long l3 = taskCadenceJson.endMillis;
                                        String str17 = taskCadenceJson.timezone;
                                        List list4 = taskCadenceJson.days;
                                        // Missing days become an empty list. For example, kind
                                        // "daily" with no days gives `DAILY` with an empty day
                                        // list, while the start, end and timezone may stay null.
                                        if (list4 == null) {
                                            list4 = EmptyList.INSTANCE;
                                        }
                                        cadenceInfo = new CadenceInfo();
                                        cadenceInfo.kind = kind;
                                        cadenceInfo.startMillis = l2;
                                        cadenceInfo.endMillis = l3;
                                        cadenceInfo.timezone = str17;
                                        cadenceInfo.days = list4;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                            }
                            // Only the id is checked as non-null. The other task fields, including
                            // the title, are copied as given and may be null.
                            Preconditions2.checkNotNull(str10);
                            TaskItem taskItem = new TaskItem();
                            taskItem.id = str10;
                            taskItem.title = str11;
                            taskItem.subtitle = str12;
                            taskItem.summary = str13;
                            taskItem.active = z6;
                            taskItem.note = str14;
                            taskItem.pinned = z7;
                            taskItem.dueAt = l;
                            taskItem.owner = str15;
                            taskItem.cadence = cadenceInfo;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            copyOf2.add(taskItem);
                        }
                        return result;
                    }
                } else if (!(exceptionOrNull instanceof AbortException)) {
                    return null;
                }
                return EmptyList.INSTANCE;
            }
            // Calls the captured float callback with 0.1f through `FloatCallbacks.invokeWith`,
            // without suspending.
            case 26:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                FloatCallbacks.invokeWith((Function1) this.value, 0.1f);
                return Unit.INSTANCE;
            // Calls the captured float callback with 0.9f, the counterpart of case 26.
            case 27:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                FloatCallbacks.invokeWith((Function1) this.value, 0.9f);
                return Unit.INSTANCE;
            // Calls the captured one-argument callback with null and finishes at once.
            case 28:
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateError();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                ((Function1) this.value).invoke(null);
                return Unit.INSTANCE;
            // Catches tag 29 and any other unlisted tag. It awaits a `HatchSuspendLambda3` built
            // from the value with arguments 55 and 42 through `ContextRunner.run`.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    HatchSuspendLambda3 hatchSuspendLambda3 = new HatchSuspendLambda3(this.value, null, 55, 42);
                    this.label = 1;
                    if (ContextRunner.run(this, hatchSuspendLambda3) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
