/*
 * Runs dozens of small coroutine bodies through one SuspendLambda, with the int kind choosing the
 * body and the Object slots value and extra holding its captured inputs. create and invoke build a
 * fresh instance for each start, copying or replacing slots by kind, and invoke then runs
 * invokeSuspend on it with Unit. Each body is a label-driven state machine: it stores the resume
 * label before a call that may suspend, returns COROUTINE_SUSPENDED if the call did, and on
 * re-entry continues after that call. Bodies cover focus retries, flow forwarding, repository and
 * HTTP calls, connector auth setup, compare-and-set UI state rebuilds and file callbacks.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.Channel;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.icu.text.DateFormat;
import android.icu.text.ListFormatter;
import android.net.Uri;
import android.view.Window;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import com.facebook.orca.sheul.R;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.support.HatchBugReportScreenshotUtil;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskConnectorDisplayJson;
import com.meta.hatch.ui.status.upcoming.data.TaskConnectorPermissionsJson;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionMethodJson;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionScopeJson;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsResponseJson;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteDisplayJson;
import com.meta.hatch.ui.status.upcoming.data.TaskWebsitePermissionJson;
import com.meta.hatch.ui.status.upcoming.data.TaskWebsiteScopeJson;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.serialization.json.JsonDecoder;

/**
 * Shared suspend lambda whose body is selected by {@link #kind}.
 */
public final class HatchSuspendLambda3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 on first entry, and a body sets it just before a
     * call that may suspend, so that re-entry with the call's outcome skips straight to the code
     * after that call. newCollector also sets it to 1 on the caller's behalf. Most bodies throw
     * CoroutineUtils.illegalCoroutineState for a label they never set; kinds 30 and 49 handle
     * extra labels differently.
     */
    public int label;
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 through 55 have their own
     * branches. create turns any other kind into 56, and invokeSuspend runs 56 and any other
     * unlisted kind through its default branch, which collects a flow into a sink.
     */
    public final int kind;
    /**
     * First captured slot. resumeWithValue returns it, so most bodies treat it as their receiver
     * on first entry. Some bodies clear it before suspending (0, 3, 7 and 55). Others read it
     * again after a suspension as a typed owner (30, 33, 43, 45 and 46).
     */
    public Object value;
    /**
     * Second captured slot. Several bodies reuse it to carry a local across a suspension: 30 parks
     * the connector, 32 and 35 the state flow, and 49 the scope. Others null it before a long
     * collect (12, 40, 41 and 43) because the collector already holds what they need.
     */
    public Object extra;

    /**
     * Fills only value. extra stays null unless create assigns the invoke argument to it
     * afterwards, as it does for kinds 12, 39, 40, 41, 44 and 49.
     */
    public HatchSuspendLambda3(Object value, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Holds a File and a Function1 for kinds 52 and 53. create passes them back in the order that
     * reproduces the same slot layout on every copy, so the body for each kind always finds the
     * file and the callback where it expects them.
     */
    public HatchSuspendLambda3(File file, Continuation completion, Function1 function, int kind) {
        super(2, completion);
        this.kind = kind;
        // Kinds 52 and 53 keep the file and the callback in opposite slots.
        if (52 - kind != 0) {
            this.extra = function;
            this.value = file;
        } else {
            this.value = function;
            this.extra = file;
        }
    }

    /**
     * The arguments are swapped on purpose relative to their order: first goes to extra and second
     * to value. That is why create's call new HatchSuspendLambda3(extra, value, …) copies both
     * slots unchanged, and why launchNew's first argument ends up in extra.
     */
    public HatchSuspendLambda3(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.value = second;
        this.extra = first;
    }

    /**
     * Stores only extra. The tag argument is never read, and value starts null. create uses this
     * form for kinds 0, 3 and 7, where extra holds the focus target, and for kind 55, where create
     * then puts the invoke argument into value.
     */
    public HatchSuspendLambda3(Object target, Continuation completion, int kind, int tag) {
        super(2, completion);
        this.kind = kind;
        this.extra = target;
    }

    /**
     * For kind 27 the model goes to extra, which leaves value free for the input string that
     * create assigns right after. For any other kind, such as 30, the model goes to value, where
     * resumeWithValue can return it as the receiver.
     */
    public HatchSuspendLambda3(HatchConnectorNativeAuthViewModel model, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        if (27 - kind != 0) {
            this.value = model;
        } else {
            this.extra = model;
        }
    }

    /** Creates a forwarding collector and marks the lambda as waiting at its first suspension point. */
    public static ForwardingCollector newCollector(Object target, HatchSuspendLambda3 lambda, int collectorKind) {
        ForwardingCollector collector = new ForwardingCollector(target, collectorKind);
        // Setting label here, before the caller passes the collector to collect, is what makes a
        // suspended collect resume in the label-1 branch. The bodies that use this helper never
        // set label themselves, so a caller must create the collector before starting the collect.
        lambda.label = 1;
        return collector;
    }

    /**
     * Scans WireEnum.ENTRIES in order and returns the first entry whose wireValue equals the
     * string, or null when nothing matches. Kind 45 relies on the null: a method whose level has
     * no match is dropped, an unmatched scope string is skipped, and an unmatched fallback level
     * stays null.
     */
    public static final WireEnum findByWireValue(String wireValue) {
        Iterator iterator = WireEnum.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (Preconditions2.areEqual(((WireEnum) entry).wireValue, wireValue)) {
                return (WireEnum) entry;
            }
        }
        return null;
    }

    /**
     * Passes the resumed result through ResultUnwrapper2.throwOnFailure first. It then returns the
     * captured value slot, not result. Bodies call it on first entry to check the start signal and
     * fetch their receiver in one step.
     */
    public static Object resumeWithValue(Object result, HatchSuspendLambda3 lambda) {
        ResultUnwrapper2.throwOnFailure(result);
        return lambda.value;
    }

    /**
     * Builds a lambda with a null completion, where first lands in extra and second in value,
     * hands it to CoroutineLauncher.launch, and returns the same instance to the caller.
     */
    public static HatchSuspendLambda3 launchNew(CoroutineLauncher launcher, Object first, Object second, int kind) {
        HatchSuspendLambda3 lambda = new HatchSuspendLambda3(first, second, null, kind);
        CoroutineLauncher.launch(launcher, lambda);
        return lambda;
    }

    /**
     * Produces a new instance for a fresh start, and slot handling differs by kind. Most kinds
     * copy value and extra unchanged. Kinds 12, 39, 40, 41, 44 and 49 keep value and take arg as
     * extra. Kinds 27 and 55 keep extra and take arg as value. Kinds 0, 3, 7, 30, 32, 35 and 43
     * keep a single slot and ignore arg.
     */
    @Override
    public final Continuation create(Object arg, Continuation completion) {
        HatchSuspendLambda3 lambda;
        switch (kind) {
            case 0:
            case 3:
            case 7:
                // Only the focus target in extra survives. value starts null, and the constructor
                // never reads the 42 tag.
                return new HatchSuspendLambda3(extra, completion, kind, 42);
            case 12:
            case 39:
            case 40:
            case 41:
            case 44:
            case 49:
                // value keeps the receiver, and the invoke argument becomes extra; for 39 and 44
                // that argument is the listing the body rebuilds state from.
                lambda = new HatchSuspendLambda3(value, completion, kind);
                lambda.extra = arg;
                return lambda;
            case 27:
                lambda = new HatchSuspendLambda3((HatchConnectorNativeAuthViewModel) extra, completion, 27);
                lambda.value = arg;
                return lambda;
            case 30:
                return new HatchSuspendLambda3((HatchConnectorNativeAuthViewModel) value, completion, 30);
            case 32:
            case 35:
            case 43:
                return new HatchSuspendLambda3(value, completion, kind);
            // The casts read the slots in the order the kind-52 constructor expects, so the
            // function returns to value and the file to extra, and the copy matches this instance.
            // Kind 53 below does the reverse.
            case 52:
                return new HatchSuspendLambda3((File) extra, completion, (Function1) value, 52);
            case 53:
                return new HatchSuspendLambda3((File) value, completion, (Function1) extra, 53);
            case 55:
                lambda = new HatchSuspendLambda3(extra, completion, 55, 42);
                lambda.value = arg;
                return lambda;
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
            case 29:
            case 31:
            case 33:
            case 34:
            case 36:
            case 37:
            case 38:
            case 42:
            case 45:
            case 46:
            case 47:
            case 48:
            case 50:
            case 51:
            case 54:
                // For these kinds both captured slots are copied as they are, and arg is not
                // stored anywhere.
                return new HatchSuspendLambda3(extra, value, completion, kind);
            default:
                // Any kind outside 0 to 55 becomes 56, so the copy always has a kind that
                // invokeSuspend handles through its default branch.
                return new HatchSuspendLambda3(extra, value, completion, 56);
        }
    }

    /**
     * Starts one run. It builds a fresh instance and immediately calls invokeSuspend with Unit, so
     * the new instance begins at label 0 while this prototype is left untouched. The return value
     * is either the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object arg, Object completion) {
        HatchSuspendLambda3 lambda;
        switch (kind) {
            case 0:
            case 3:
            case 7:
                // These kinds are built directly from this instance's slots and ignore arg,
                // matching what create does for the same kinds.
                lambda = new HatchSuspendLambda3(extra, (Continuation) completion, kind, 42);
                break;
            case 30:
                lambda = new HatchSuspendLambda3((HatchConnectorNativeAuthViewModel) value, (Continuation) completion, 30);
                break;
            case 32:
            case 35:
            case 43:
                lambda = new HatchSuspendLambda3(value, (Continuation) completion, kind);
                break;
            default:
                // All other kinds get their fresh instance from CoroutineUtils.createContinuation,
                // which receives the completion, the argument and this prototype.
                lambda = (HatchSuspendLambda3) CoroutineUtils.createContinuation(completion, arg, this);
                break;
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on kind, and each body reads label to tell a fresh start from a resumption.
     * Returning coroutineSingletons, the COROUTINE_SUSPENDED marker, tells the caller the body has
     * suspended. The coroutine machinery then calls invokeSuspend again with the suspended call's
     * outcome as result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            // Requests focus on the menu target after a 250 ms delay. If that throws
            // IllegalStateException, it waits another 250 ms and tries a second time, and logs
            // instead of failing when the second attempt also throws. Labels: 0 is the start, 1
            // the resume after the first delay, and 2 the resume after the second delay.
            case 0: {
                int state = label;
                // Label 2 means the retry delay has finished. A failure in result that surfaces as
                // IllegalStateException is logged and ends the body. Otherwise control falls
                // through to the final focus attempt below.
                if (state == 2) {
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (IllegalStateException e) {
                        Logger4.logFormatted("HatchActionMenu", "Can't request focus on the menu (%s)", e.getMessage());
                        return Unit.INSTANCE;
                    }
                } else {
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        // label is set before the delay so that, if the delay suspends, the
                        // resumption enters the label-1 branch.
                        label = 1;
                        if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (state == 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    try {
                        // First attempt. Success ends the body here, so the retry below runs only
                        // after an IllegalStateException.
                        FocusTarget.requestFocus((FocusTarget) extra);
                        return Unit.INSTANCE;
                    } catch (IllegalStateException e) {
                        // The menu may not be attached yet; retry once after another delay.
                    }
                    try {
                        // value is cleared before suspending again. Only extra, the focus target,
                        // is needed after the delay.
                        value = null;
                        label = 2;
                        if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (IllegalStateException e) {
                        Logger4.logFormatted("HatchActionMenu", "Can't request focus on the menu (%s)", e.getMessage());
                        return Unit.INSTANCE;
                    }
                }
                // Second and last attempt. It is reached either from label 2 or when the retry
                // delay completed without suspending. Another IllegalStateException is only
                // logged.
                try {
                    FocusTarget.requestFocus((FocusTarget) extra);
                } catch (IllegalStateException e) {
                    Logger4.logFormatted("HatchActionMenu", "Can't request focus on the menu (%s)", e.getMessage());
                }
                return Unit.INSTANCE;
            }
            // Runs the operation in extra against the file repository in value and returns its
            // outcome as a boxed result. Exceptions other than cancellation become a failure value
            // instead of propagating, so callers inspect the result rather than catching.
            case 1: {
                Object outcome;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        outcome = result;
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so that the coroutine still cancels. Every
                        // other exception is wrapped into the returned failure.
                        throw e;
                    } catch (Exception e) {
                        outcome = MessagingHelpers2.createFailure(e);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        // A closed repository throws before the operation is ever invoked. The
                        // operation receives this lambda as its continuation, and label 1 is its
                        // resume point.
                        if (((HatchFileRepository) value).closed) {
                            throw CollectionFactory.newIllegalState("File repository closed");
                        }
                        Function1 operation = (Function1) extra;
                        label = 1;
                        outcome = operation.invoke(this);
                        if (outcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        outcome = MessagingHelpers2.createFailure(e);
                    }
                }
                // Both the success value and the failure wrapper leave through ResultBoxing.box,
                // so the caller gets a result-like object on either path.
                return ResultBoxing.box(outcome);
            }
            // Scrolls the list in value back to item 0 when the connector state in extra reports a
            // refresh. Label 1 is the resume point after the animated scroll, which then returns
            // Unit.
            case 2: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Only the REFRESHING and REFRESH_SILENTLY statuses reach the LazyListState.animateScrollToItem
                // call; any other status returns without touching the list.
                if (((RefreshUiState) ConnectorStateHolder.getState(extra)).refreshStatus != RefreshStatus.REFRESHING
                        && ((RefreshUiState) ConnectorStateHolder.getState(extra)).refreshStatus != RefreshStatus.REFRESH_SILENTLY) {
                    return Unit.INSTANCE;
                }
                LazyListState listState = (LazyListState) value;
                label = 1;
                if (listState.animateScrollToItem(0, 0, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Same two-try focus sequence as kind 0, with 250 ms delays. Here a failure delivered
            // to the label-2 resume is not caught and propagates. Only the final focus failure is
            // logged, with a fixed message.
            case 3: {
                int state = label;
                if (state == 2) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        label = 1;
                        if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (state == 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    try {
                        FocusTarget.requestFocus((FocusTarget) extra);
                        return Unit.INSTANCE;
                    } catch (IllegalStateException e) {
                        // The menu may not be attached yet; retry once after another delay.
                    }
                    // Clears value before the retry delay, exactly as in kind 0.
                    value = null;
                    label = 2;
                    if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Second attempt. An IllegalStateException is logged under the ideas tag instead
                // of propagating.
                try {
                    FocusTarget.requestFocus((FocusTarget) extra);
                } catch (IllegalStateException e) {
                    Logger4.log("HatchIdeas", "Unable to focus idea context menu");
                }
                return Unit.INSTANCE;
            }
            // Single step with no suspension point, so any label other than 0 throws. value is
            // read both as FormState and as ItemListSource, so the object it holds must implement
            // both. The connector state in extra is cleared only when the form is dirty and the
            // item list is neither null nor empty.
            case 4:
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                if (((FormState) resumeWithValue(result, this)).isDirty()
                        && !CollectionFactory.isNullOrEmpty(((ItemListSource) value).getItems())) {
                    ConnectorStateHolder.clear(extra);
                }
                return Unit.INSTANCE;
            // Collects the distinct changes of a snapshot flow built from value, forwarding each
            // one through a collector bound to extra. The body reaches its return only after the
            // collect itself ends.
            case 5: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                DistinctFlow changes = StateHelpers.distinctUntilChanged(FlowBuilders.snapshotFlowFor(resumeWithValue(result, this), 107));
                // newCollector sets label to 1 here, before collect can suspend.
                ForwardingCollector collector = newCollector(extra, this, 92);
                if (changes.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Same shape as kind 5, using different snapshot-flow and collector variants selected
            // by their numeric arguments.
            case 6: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                DistinctFlow changes = StateHelpers.distinctUntilChanged(FlowBuilders.snapshotFlowFor(resumeWithValue(result, this), 108));
                ForwardingCollector collector = newCollector(extra, this, 93);
                if (changes.collect(collector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Two-try focus sequence like kind 3. If the second attempt fails, it logs under the
            // feedback-reason tag.
            case 7: {
                int state = label;
                if (state == 2) {
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        label = 1;
                        if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else if (state == 1) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    try {
                        FocusTarget.requestFocus((FocusTarget) extra);
                        return Unit.INSTANCE;
                    } catch (IllegalStateException e) {
                        // The menu may not be attached yet; retry once after another delay.
                    }
                    value = null;
                    label = 2;
                    if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    FocusTarget.requestFocus((FocusTarget) extra);
                } catch (IllegalStateException e) {
                    Logger4.log("HatchIdeaFeedbackReasonMenu", "Could not focus feedback reason menu");
                }
                return Unit.INSTANCE;
            }
            // Fetches the idea whose id comes from the IdeaCard in value, using the data source in
            // extra, and returns the fetched idea. On resume after the fetch, result itself is
            // returned once the failure check passes.
            case 8: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                IdeaCardsDataSource source = (IdeaCardsDataSource) extra;
                String ideaId = ((IdeaCard) value).ideaId;
                label = 1;
                Object idea = source.fetchIdea(ideaId, this);
                if (idea == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return idea;
            }
            // Uses the library repository in value to move to the space id taken from the move key
            // in extra. It returns Unit once moveToSpace completes, whether directly or after
            // resuming at label 1.
            case 9: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository repository = (HatchLibraryRepository) resumeWithValue(result, this);
                String spaceId = ((HatchLibraryMoveSpaceKey) extra).spaceId;
                label = 1;
                if (repository.moveToSpace(spaceId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Calls deleteItem on the repository in value, passing the id of the share event in
            // extra.
            case 10: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository repository = (HatchLibraryRepository) resumeWithValue(result, this);
                String shareId = ((ShareEvent) extra).id;
                label = 1;
                if (repository.deleteItem(shareId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Same as kind 10 but calls removeItem instead of deleteItem.
            case 11: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                HatchLibraryRepository repository = (HatchLibraryRepository) resumeWithValue(result, this);
                String shareId = ((ShareEvent) extra).id;
                label = 1;
                if (repository.removeItem(shareId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Collects the network client's event flow into a collector bound to the target and
            // the repository. extra is nulled before suspending because the collector now holds
            // the target. The body never returns normally: when collect returns, it throws
            // LayoutHelpers.nothingValueException.
            case 12: {
                Object target = extra;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    HatchLibraryRepository repository = (HatchLibraryRepository) resumeWithValue(result, this);
                    // The repository's network client must be a HatchNoiseNetworkClient, because
                    // only that type exposes the events flow read here.
                    FlowHolder events = ((HatchNoiseNetworkClient) repository.networkClient).events;
                    ForwardingEventCollector collector = new ForwardingEventCollector(target, repository, 23);
                    extra = null;
                    label = 1;
                    if (events.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            // Posts the request in extra through the network client in value and returns the
            // response unchanged, whether the post completes directly or after resuming at label
            // 1.
            case 13: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                HatchNetworkClient client = (HatchNetworkClient) resumeWithValue(result, this);
                NetworkRequest request = (NetworkRequest) extra;
                label = 1;
                Object response = client.postRequest(request, this);
                if (response == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return response;
            }
            // Calls refreshLibrary first, then loads the space named by the modal key in extra.
            // The value slot serves as the receiver for both calls, first through resumeWithValue
            // and then directly.
            case 14: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ((HatchLibraryRepository) resumeWithValue(result, this)).refreshLibrary();
                HatchLibraryRepository repository = (HatchLibraryRepository) value;
                String spaceId = ((HatchSpacesModalScreenKey) extra).spaceId;
                label = 1;
                if (repository.loadSpace(spaceId, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // No suspension point. When the connector state in extra is not loaded, it switches
            // off the toggle in value. A null toggle is skipped, and a loaded state leaves the
            // toggle as it is.
            case 15:
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (!ConnectorStateHolder.isLoaded(extra)) {
                    ActiveToggle toggle = (ActiveToggle) value;
                    if (toggle != null) {
                        toggle.setActive(false);
                    }
                }
                return Unit.INSTANCE;
            // Wraps the lifecycle's current-state flow from extra and forwards each state to a
            // collector bound to value.
            case 16: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (StateFlowAdapter.wrap(((Lifecycle) extra).getCurrentStateFlow(), 30)
                        .collect(newCollector(value, this, 97), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Builds a snapshot flow over extra paired with the receiver in value, collects it
            // with a handler lambda through FlowCollectors.collectWith, and returns that call's
            // outcome. On resume the outcome arrives as result.
            case 17: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                Object receiver = resumeWithValue(result, this);
                Object source = extra;
                ColdFlow flow = FlowBuilders.snapshotFlow(new PairSnapshotLambda(source, receiver, 21));
                SuspendFunction2 handler = new HandlerLambda(2, null);
                label = 1;
                Object outcome = FlowCollectors.collectWith(this, handler, flow);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return outcome;
            }
            // No suspension point. Navigates once, based on the onboarding step read from the
            // state in value. The resolved step opens the onboarding flow screen with MODE_ONE.
            // The pending step opens the conversation screen with MODE_TWO. A null step does
            // nothing, and any other step throws through CoroutineUtils.unreachable.
            case 18: {
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                OnboardingStep step = ((OnboardingStateHolder) ConnectorStateHolder.getState(resumeWithValue(result, this))).step;
                ChatNavigator navigator;
                ScreenKey screen;
                Integer mode;
                if (Preconditions2.areEqual(step, IdentityResolvedStep.INSTANCE)) {
                    navigator = (ChatNavigator) extra;
                    screen = HatchOnboardingUiFlowScreenKey.INSTANCE;
                    mode = ModeConstants.MODE_ONE;
                } else if (Preconditions2.areEqual(step, IdentityPendingStep.INSTANCE)) {
                    navigator = (ChatNavigator) extra;
                    screen = HatchConversationScreenKey.INSTANCE;
                    mode = ModeConstants.MODE_TWO;
                } else {
                    if (step != null) {
                        throw CoroutineUtils.unreachable();
                    }
                    return Unit.INSTANCE;
                }
                navigator.navigateTo(screen, mode);
                return Unit.INSTANCE;
            }
            // Same shape as kind 17, with different pair and handler variants.
            case 19: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                Object receiver = resumeWithValue(result, this);
                Object source = extra;
                ColdFlow flow = FlowBuilders.snapshotFlow(new PairSnapshotLambda(source, receiver, 24));
                SuspendFunction2 handler = new KindedHandlerLambda(32, null);
                label = 1;
                Object outcome = FlowCollectors.collectWith(this, handler, flow);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return outcome;
            }
            // Same shape as kind 17, with different pair and handler variants.
            case 20: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                Object receiver = resumeWithValue(result, this);
                Object source = extra;
                ColdFlow flow = FlowBuilders.snapshotFlow(new PairSnapshotLambda(source, receiver, 26));
                SuspendFunction2 handler = new KindedHandlerLambda(33, null);
                label = 1;
                Object outcome = FlowCollectors.collectWith(this, handler, flow);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return outcome;
            }
            // Forwards the flow in extra into a collector bound to value. As in kind 12, a collect
            // that finishes ends in nothingValueException rather than a normal return.
            case 21:
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    if (((FlowHolder) extra).collect(newCollector(value, this, 100), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            // Collects the onboarding view model's uiEvents into a collector bound to extra and
            // the model. It never returns normally.
            case 22: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    HatchOnboardingUiFlowViewModel model = (HatchOnboardingUiFlowViewModel) resumeWithValue(result, this);
                    FlowHolder events = model.uiEvents;
                    Object target = extra;
                    ForwardingEventCollector collector = new ForwardingEventCollector(target, model, 24);
                    label = 1;
                    if (events.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            // Collects distinct values of a snapshot flow built from value through a
            // MappingCollector. That collector wraps the forwarding collector bound to extra.
            case 23: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                HotFlow flow = FlowOperators.distinctValues(FlowBuilders.snapshotFlowFor(resumeWithValue(result, this), 156));
                ForwardingCollector collector = newCollector(extra, this, 101);
                if (flow.collect(new MappingCollector(collector, 72), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Like kind 23, but without the distinct step, so repeated values reach the mapping
            // collector.
            case 24: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                SnapshotFlow flow = FlowBuilders.snapshotFlowFor(resumeWithValue(result, this), 160);
                ForwardingCollector collector = newCollector(extra, this, 102);
                if (flow.collect(new MappingCollector(collector, 73), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Forwards the state flow of the request in extra to a collector bound to value.
            case 25: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (((ConnectorRequest) extra).stateFlow.collect(newCollector(value, this, 104), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Waits 400 ms, then focuses the target in extra and dismisses the popup in value when
            // there is one. A null popup is skipped, and the focus call here is not guarded by a
            // catch.
            case 26: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    label = 1;
                    if (DelayHelper.delay(this, 400L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                FocusTarget.requestFocus((FocusTarget) extra);
                PopupHandle popup = (PopupHandle) value;
                if (popup != null) {
                    popup.dismiss();
                }
                return Unit.INSTANCE;
            }
            // No suspension point. Passes the input string, which create placed in value, to
            // handleInput on the auth view model held in extra.
            case 27: {
                String input = (String) value;
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                ((HatchConnectorNativeAuthViewModel) extra).handleInput(input);
                return Unit.INSTANCE;
            }
            // Forwards the auth view model's authEvents to a collector bound to value.
            case 28: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (((HatchConnectorNativeAuthViewModel) extra).authEvents
                        .collect(newCollector(value, this, 106), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Forwards the auth view model's statusEvents to a collector bound to value.
            case 29: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                if (((HatchConnectorNativeAuthViewModel) extra).statusEvents
                        .collect(newCollector(value, this, 107), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Sets up the connector auth sheet based on the sheet key's authMethod. Four method
            // strings have branches, and any other string sets an unsupported error. Resume
            // labels: 1 after the catalog load, 3 after the account details, 4 after the catalog
            // items, 2 after the pin send and 5 after the done send.
            case 30: {
                int state = label;
                Object outcome = null;
                ConnectorStatusModel connector = null;
                // Which continuation to run: 1 = catalog loaded, 3 = account details loaded, 4 = catalog items fetched.
                int stage;
                if (state == 0) {
                    HatchConnectorNativeAuthViewModel model = (HatchConnectorNativeAuthViewModel) resumeWithValue(result, this);
                    HatchConnectorNativeAuthSheetKey key = model.sheetKey;
                    // Each branch that does not suspend writes uiState and returns directly. The
                    // suspending branches record a stage, which the code after the switch
                    // finishes.
                    switch (key.authMethod) {
                        // Loads the whole catalog. Its outcome is evaluated after the switch as
                        // stage 1.
                        case "messenger": {
                            HatchConnectorCatalogRepository repository = model.catalogRepository;
                            label = 1;
                            outcome = repository.loadCatalog(this);
                            if (outcome == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            stage = 1;
                            break;
                        }
                        case "foa_auth": {
                            // Looks up the connector by id. An unknown id replaces the state with
                            // an unsupported sheet that has no accounts and ends the body.
                            connector = ConnectorCatalog.findConnector(key.connectorId);
                            if (connector == null) {
                                MutableStateFlow uiState = ((HatchConnectorNativeAuthViewModel) value).uiState;
                                EmptySet noAccounts = EmptySet.INSTANCE;
                                AuthSheetState unsupported = new AuthSheetState(null, "unsupported", null, null,
                                        "1", "US", "", noAccounts, false, false, false);
                                uiState.setValue(unsupported);
                                return Unit.INSTANCE;
                            }
                            // Only connectors flagged with fetchAccounts call the repository. The
                            // connector is parked in extra so the label-3 resume can read it back.
                            if (connector.fetchAccounts) {
                                HatchConnectorNativeAuthViewModel owner = (HatchConnectorNativeAuthViewModel) value;
                                HatchConnectorCatalogRepository repository = owner.catalogRepository;
                                String connectorId = owner.sheetKey.connectorId;
                                extra = connector;
                                label = 3;
                                outcome = repository.fetchDetails(connectorId, this);
                                if (outcome == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            } else {
                                // Without fetchAccounts, stage 3 runs with an AccountListing whose
                                // two account lists are both empty.
                                EmptyList empty = EmptyList.INSTANCE;
                                AccountListing listing = new AccountListing();
                                outcome = listing;
                                listing.accounts = empty;
                                listing.otherAccounts = empty;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            stage = 3;
                            break;
                        }
                        // Fetches the catalog items for the connector and ignores the returned
                        // value. Stage 4 then completes the auth.
                        case "none": {
                            HatchConnectorCatalogRepository repository = model.catalogRepository;
                            String connectorId = key.connectorId;
                            label = 4;
                            if (repository.fetchCatalogItems(connectorId, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            stage = 4;
                            break;
                        }
                        // This method rebuilds the current state through a dedicated
                        // AuthSheetState factory and returns without any network call.
                        case "whatsapp": {
                            MutableStateFlow uiState = model.uiState;
                            uiState.setValue(AuthSheetState.forWhatsapp(StateHelpers.currentAuthState(uiState)));
                            return Unit.INSTANCE;
                        }
                        // An unrecognized method string keeps the current state but sets the
                        // unsupported error.
                        default: {
                            MutableStateFlow uiState = model.uiState;
                            uiState.setValue(AuthSheetState.withError(StateHelpers.currentAuthState(uiState), "unsupported"));
                            return Unit.INSTANCE;
                        }
                    }
                } else if (state == 1) {
                    // Resume after the catalog load. ResultWrapper.unwrapResult turns the resumed
                    // result into the outcome that stage 1 evaluates.
                    outcome = ResultWrapper.unwrapResult(result);
                    stage = 1;
                } else if (state == 2) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else if (state == 3) {
                    connector = (ConnectorStatusModel) extra;
                    outcome = ResultWrapper.unwrapResult(result);
                    stage = 3;
                } else if (state != 4) {
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    stage = 4;
                }
                // Stage 4 marks the auth as complete on the model and then sends Unit on its done
                // channel. Label 5 covers the resume from that send.
                if (stage == 4) {
                    HatchConnectorNativeAuthViewModel.onAuthCompleted((HatchConnectorNativeAuthViewModel) value);
                    Channel doneChannel = ((HatchConnectorNativeAuthViewModel) value).doneChannel;
                    label = 5;
                    if (doneChannel.send(Unit.INSTANCE, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                if (stage == 3) {
                    // A failed fetch yields a null listing and the connectivity error, but the
                    // sheet is still updated.
                    boolean failed = outcome instanceof ResultFailure;
                    AccountListing listing = (AccountListing) (failed ? null : outcome);
                    MutableStateFlow uiState = ((HatchConnectorNativeAuthViewModel) value).uiState;
                    AuthSheetState current = StateHelpers.currentAuthState(uiState);
                    Set selected;
                    // When the connector selects accounts, the selection holds the ids gathered
                    // from preselected accounts. If none are preselected, the first account's id
                    // is used, and with no accounts at all the set is empty. Any other connector
                    // gets an empty selection.
                    if (connector.selectAccounts) {
                        List accounts;
                        if (listing == null || (accounts = listing.accounts) == null) {
                            accounts = EmptyList.INSTANCE;
                        }
                        ArrayList selectable = CollectionFactory.newArrayList();
                        Iterator iterator = accounts.iterator();
                        while (iterator.hasNext()) {
                            AccountEntry.collectSelected(selectable, iterator);
                        }
                        LinkedHashSet ids = CoroutineUtils.newLinkedHashSet();
                        selected = ids;
                        Iterator idIterator = selectable.iterator();
                        while (idIterator.hasNext()) {
                            AccountEntry.collectIds(ids, idIterator);
                        }
                        if (ids.isEmpty()) {
                            // Fall back to the first account when none is preselected.
                            List allAccounts;
                            AccountEntry first;
                            String firstId;
                            if (listing != null && (allAccounts = listing.accounts) != null
                                    && (first = (AccountEntry) ListUtils.firstOrNull(allAccounts)) != null) {
                                firstId = first.id;
                            } else {
                                firstId = null;
                            }
                            selected = firstId != null ? Collections.singleton(firstId) : EmptySet.INSTANCE;
                        }
                    } else {
                        selected = EmptySet.INSTANCE;
                    }
                    String error = failed ? "connectivity" : null;
                    uiState.setValue(AuthSheetState.copy(current, listing, error, null, null, null, null, null, selected,
                            1846, false, false, false));
                    return Unit.INSTANCE;
                }
                // Stage 1 evaluates the catalog outcome. The error is set to connectivity on
                // failure and cleared on success. The body then stops unless StateHelpers.isTrue
                // accepts the outcome; a failed outcome is passed as null.
                MutableStateFlow uiState = ((HatchConnectorNativeAuthViewModel) value).uiState;
                AuthSheetState current = StateHelpers.currentAuthState(uiState);
                boolean failed = outcome instanceof ResultFailure;
                uiState.setValue(AuthSheetState.withError(current, failed ? "connectivity" : null));
                if (!StateHelpers.isTrue(!failed ? outcome : null)) {
                    return Unit.INSTANCE;
                }
                Channel pinChannel = ((HatchConnectorNativeAuthViewModel) value).pinChannel;
                // extra is cleared before sending no_pin on the pin channel, and label 2 is the
                // resume point after the send.
                extra = null;
                label = 2;
                if (pinChannel.send("no_pin", this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // When MutableStates.A0Z holds for the state in value, it waits through
            // FrameAwaiter.await, then focuses the target in extra and calls MutableStates.A0U on
            // value. If the check fails, it returns without any effect.
            case 31: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    if (!MutableStates.A0Z((MutableState) resumeWithValue(result, this))) {
                        return Unit.INSTANCE;
                    }
                    AwaitLambda await = new AwaitLambda(11);
                    label = 1;
                    if (FrameAwaiter.await(await, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                FocusTarget.requestFocus((FocusTarget) extra);
                MutableStates.A0U(value);
                return Unit.INSTANCE;
            }
            // Runs the loader from the LoadRequest in value and writes a LoadStatus into the
            // request's state. The second flag is set when the loaded ResultValue holds no
            // exception, and the third flag when it does. The state flow is parked in extra so the
            // label-1 resume can still reach it.
            case 32: {
                MutableStateFlow state;
                Object loaded;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    state = (MutableStateFlow) extra;
                    ResultUnwrapper2.throwOnFailure(result);
                    loaded = result;
                } else {
                    LoadRequest request = (LoadRequest) resumeWithValue(result, this);
                    state = request.state;
                    Function1 loader = request.loader;
                    extra = state;
                    label = 1;
                    loaded = loader.invoke(this);
                    if (loaded == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                StateUpdates.set(state,
                        ResultValue.exceptionOrNull(((ResultValue) loaded).value) == null
                                ? new LoadStatus(false, true, false) : new LoadStatus(false, false, true));
                return Unit.INSTANCE;
            }
            // No suspension point. Dismisses a connected device in two steps: it records the
            // normalized node id under dismissed_node_ids in preferences, then rebuilds a loaded
            // device list without that id. Exceptions other than cancellation are logged and
            // swallowed, so a failed dismissal leaves the state unchanged.
            case 33: {
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    DeviceStore store = ((HatchConnectedDevicesViewModel) value).repository.store;
                    String nodeId = ((ConnectedDevice) extra).nodeId;
                    Preconditions2.checkNotNull(nodeId);
                    String normalizedId = NodeIds.normalize(nodeId);
                    // A node id that normalizes to null skips the preference write, but the list
                    // update below still runs.
                    if (normalizedId != null) {
                        SharedPreferences preferences = store.prefs;
                        Set empty = EmptySet.INSTANCE;
                        // The stored set may be absent, in which case an empty set is used. Adding
                        // the id produces a new set through SetOps.plus, and the write is skipped
                        // when the id is already present.
                        Set dismissed = preferences.getStringSet("dismissed_node_ids", empty);
                        if (dismissed == null) {
                            dismissed = empty;
                        }
                        if (!dismissed.contains(normalizedId)) {
                            store.prefs.edit()
                                    .putStringSet("dismissed_node_ids", SetOps.plus(normalizedId, dismissed)).apply();
                        }
                    }
                    String dismissedId = NodeIds.normalize(((ConnectedDevice) extra).nodeId);
                    MutableStateFlow uiState = ((HatchConnectedDevicesViewModel) value).uiState;
                    // Compare-and-set loop. It rebuilds from the value just read and retries when
                    // another writer changed uiState in between, so concurrent updates are not
                    // lost. A state that is not DevicesLoaded is written back unchanged.
                    while (true) {
                        Object current = uiState.getValue();
                        DevicesUiState updated = (DevicesUiState) current;
                        if (updated instanceof DevicesLoaded) {
                            List devices = ((DevicesLoaded) updated).devices;
                            ArrayList remaining = CollectionFactory.newArrayList();
                            // Each device's normalized id is compared with the dismissed id
                            // through ListOps.addUnlessMatching, which decides whether the device
                            // is copied into remaining.
                            for (Object device : devices) {
                                ListOps.addUnlessMatching(NodeIds.normalize(((ConnectedDevice) device).nodeId), dismissedId, device, remaining);
                            }
                            DevicesLoaded loaded = new DevicesLoaded(0);
                            updated = loaded;
                            loaded.devices = remaining;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        if (uiState.compareAndSet(current, updated)) {
                            break;
                        }
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger4.logException("HatchConnectedDevicesVM", "dismissDevice failed", e);
                }
                return Unit.INSTANCE;
            }
            // Wraps the hot flow in extra in a FilteredFlow and forwards the items it lets through
            // to a collector bound to value.
            case 34: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                HotFlow source = (HotFlow) extra;
                if (new FilteredFlow(source, 3).collect(newCollector(value, this, 112), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Loads the permission state for the view model in value and stores it in the view
            // model's state flow. A failure result stores true instead. The state flow is parked
            // in extra so that the label-1 resume can reach it.
            case 35: {
                MutableStateFlow state;
                Object permission;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    state = (MutableStateFlow) extra;
                    permission = StateHelpers.resultValue(result, result);
                } else {
                    PermissionViewModel viewModel = (PermissionViewModel) resumeWithValue(result, this);
                    state = viewModel.state;
                    PermissionCheckLambda check = new PermissionCheckLambda(viewModel, null, 1);
                    extra = state;
                    label = 1;
                    permission = HatchPermissionViewModelsKt.loadPermissionState(check, this);
                    if (permission == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Boolean fallbackValue = true;
                state.setValue(permission instanceof ResultFailure ? fallbackValue : permission);
                return Unit.INSTANCE;
            }
            // Collects the event source's events into a collector bound to extra. It never returns
            // normally.
            case 36:
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else if (((EventSource) resumeWithValue(result, this)).events
                        .collect(newCollector(extra, this, 113), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                throw LayoutHelpers.nothingValueException();
            // No suspension point. Calls MutableStates.A0U on extra when the status read from
            // value is done or closed, and otherwise does nothing. The first read goes through
            // resumeWithValue, so a failed result throws before any check.
            case 37:
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                if (!Preconditions2.areEqual(((StatusHolder) ConnectorStateHolder.getState(resumeWithValue(result, this))).status, StatusDone.INSTANCE)
                        && !Preconditions2.areEqual(((StatusHolder) ConnectorStateHolder.getState(value)).status, StatusClosed.INSTANCE)) {
                    return Unit.INSTANCE;
                }
                MutableStates.A0U(extra);
                return Unit.INSTANCE;
            // Captures the window in value into the bitmap in extra through the bug-report
            // screenshot utility, and returns the captured result.
            case 38: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                ResultUnwrapper2.throwOnFailure(result);
                HatchBugReportScreenshotUtil util = HatchBugReportScreenshotUtil.INSTANCE;
                Window window = (Window) value;
                Bitmap bitmap = (Bitmap) extra;
                label = 1;
                Object screenshot = HatchBugReportScreenshotUtil.captureWindow(bitmap, window, util, this);
                if (screenshot == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return screenshot;
            }
            // No suspension point. Rebuilds the activity UI state from the listing that create
            // placed in extra. Each group gets its date, the local start of that day in
            // milliseconds, its item count, whether its date is in expandedDates, and per-item
            // states that mark pending ids.
            case 39: {
                ActivityListing listing = (ActivityListing) extra;
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                StatusViewModel viewModel = (StatusViewModel) resumeWithValue(result, this);
                MutableStateFlow uiState = viewModel.uiState;
                Object current;
                ActivityUiState newState;
                // The whole rebuild is repeated whenever compareAndSet fails because uiState
                // changed meanwhile.
                do {
                    current = uiState.getValue();
                    List groups = listing.groups;
                    AbstractCollection groupStates = ListCopier2.withCapacityOf(groups);
                    for (ActivityGroup group : (List<ActivityGroup>) groups) {
                        Set expandedDates = viewModel.expandedDates;
                        String date = group.date;
                        boolean isExpanded = expandedDates.contains(date);
                        long dayStart = 0L;
                        try {
                            Locale locale = Locale.US;
                            // Dates are parsed as yyyy-MM-dd in Locale.US. Calendar fields 11 to
                            // 14, which are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, are then
                            // zeroed, giving the start of that day in the default time zone.
                            Date parsed = new SimpleDateFormat("yyyy-MM-dd", locale).parse(date);
                            Calendar calendar = Calendar.getInstance();
                            Preconditions2.checkDateNotNull(parsed);
                            calendar.setTime(parsed);
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            dayStart = calendar.getTimeInMillis();
                        } catch (Exception e) {
                            // An unparseable date keeps a zero timestamp.
                        }
                        List items = group.items;
                        int size = items.size();
                        AbstractCollection itemStates = ListCopier2.withCapacityOf(items);
                        for (ActivityItem item : (List<ActivityItem>) items) {
                            ActivityAttachment attachment = item.attachment;
                            boolean hasDetails;
                            // An item has details when it carries an attachment, or otherwise when
                            // its link is non-empty.
                            if (attachment == null) {
                                String link = item.link;
                                hasDetails = link != null && link.length() != 0;
                            } else {
                                hasDetails = true;
                            }
                            String id = item.id;
                            String title = item.title;
                            String originalTitle = title;
                            // A missing title is derived from the tool name, but only for MODE_ONE
                            // items. Underscores become spaces and the first code point is
                            // uppercased in the context's first locale, so web_search becomes Web
                            // search. Any other untitled item gets an empty title.
                            if (title == null || title.length() == 0) {
                                String toolName = item.toolName;
                                if (item.type == ModeConstants.MODE_ONE && toolName != null) {
                                    title = TextHelpers.replace(toolName, "_", " ");
                                    if (title.length() != 0 && Character.isLowerCase(title.codePointAt(0))) {
                                        int offset = title.offsetByCodePoints(0, 1);
                                        String head = title.substring(0, offset);
                                        Locale locale = ContextHelpers.configuration(viewModel.context).getLocales().get(0);
                                        Preconditions2.checkExpressionValue(locale);
                                        title = StringUtils2.concat(head.toUpperCase(locale), title.substring(offset));
                                    }
                                } else {
                                    title = "";
                                }
                            }
                            String description = item.description;
                            // The description falls back to the summary and then to the empty
                            // string.
                            if (description == null || description.length() == 0) {
                                description = item.summary;
                                if (description == null || description.length() == 0) {
                                    description = "";
                                }
                            }
                            Date timestamp = item.timestamp;
                            Context context = viewModel.context;
                            Preconditions2.checkContextNotNull(context);
                            String time = TimeFormatting.formatRelative(context, timestamp);
                            Integer status = item.status;
                            boolean pending = viewModel.pendingIds.contains(id);
                            Integer displayType = null;
                            // displayType is set only for items whose original title was empty and
                            // that did not take the tool-name path. Items with a title, or
                            // MODE_ONE items with a tool name, leave it null.
                            if (originalTitle == null || originalTitle.length() == 0) {
                                Integer type = item.type;
                                if (type != ModeConstants.MODE_ONE || item.toolName == null) {
                                    displayType = type;
                                }
                            }
                            Checks.checkAllNotNull(id, title, description);
                            Preconditions2.checkValueNotNull(status);
                            ActivityItemState itemState = new ActivityItemState();
                            itemState.id = id;
                            itemState.title = title;
                            itemState.description = description;
                            itemState.time = time;
                            itemState.status = status;
                            itemState.hasDetails = hasDetails;
                            itemState.pending = pending;
                            itemState.attachment = attachment;
                            itemState.item = item;
                            itemState.displayType = displayType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            itemStates.add(itemState);
                        }
                        ImmutableItemList itemList = ListUtils2.copyOf(itemStates);
                        EmptyImmutableList header = EmptyImmutableList.INSTANCE;
                        Preconditions2.checkNotNull(date);
                        Preconditions2.checkValueNotNull(itemList);
                        ActivityGroupState groupState = new ActivityGroupState();
                        groupState.date = date;
                        groupState.timestamp = dayStart;
                        groupState.count = size;
                        groupState.expanded = isExpanded;
                        groupState.items = itemList;
                        groupState.header = header;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        groupStates.add(groupState);
                    }
                    ImmutableItemList groupList = ListUtils2.copyOf(groupStates);
                    boolean isPending = listing.isPending;
                    String subtitle = listing.subtitle;
                    boolean hasNetworkError = listing.hasNetworkError;
                    ActivityError error = listing.error;
                    // Status priority: refreshing gives MODE_TWO, then loading gives MODE_ONE,
                    // then an error gives MODE_FOUR, and anything else gives MODE_THREE.
                    Integer status = listing.isRefreshing ? ModeConstants.MODE_TWO
                            : listing.isLoading ? ModeConstants.MODE_ONE
                            : error != null ? ModeConstants.MODE_FOUR : ModeConstants.MODE_THREE;
                    Preconditions2.checkGroupsNotNull(groupList);
                    newState = new ActivityUiState(0);
                    newState.status = status;
                    newState.groups = groupList;
                    newState.isPending = isPending;
                    newState.subtitle = subtitle;
                    newState.hasNetworkError = hasNetworkError;
                    newState.error = error;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!uiState.compareAndSet(current, newState));
                return Unit.INSTANCE;
            }
            // Launches a LoadLambda for the receiver in the scope held in extra. It then collects
            // the goal-steps flow of the view model in value through a StepMapper-backed
            // collector. extra is cleared before the collect suspends.
            case 40: {
                CoroutineScope scope = (CoroutineScope) extra;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                Object receiver = resumeWithValue(result, this);
                ScopeLaunch.launch(new LoadLambda(receiver, null, 8), scope);
                GoalStepsViewModel model = (GoalStepsViewModel) value;
                FlowHolder steps = model.dataSource.steps;
                StepMapper mapper = new StepMapper(model, 3);
                extra = null;
                label = 1;
                if (steps.collect(new ForwardingEventCollector(mapper, model, 27), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Same pattern as kind 12, but collecting the activity data source's network events.
            // The source's client must be a HatchNoiseNetworkClient. The body never returns
            // normally.
            case 41: {
                Object target = extra;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ActivityDataSource source = (ActivityDataSource) resumeWithValue(result, this);
                    FlowHolder events = ((HatchNoiseNetworkClient) source.networkClient).events;
                    ForwardingEventCollector collector = new ForwardingEventCollector(target, source, 28);
                    extra = null;
                    label = 1;
                    if (events.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw LayoutHelpers.nothingValueException();
            }
            // Collects the computer view model's events into a collector bound to extra. It never
            // returns normally.
            case 42:
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                } else if (((ComputerViewModel) resumeWithValue(result, this)).events
                        .collect(newCollector(extra, this, 115), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                throw LayoutHelpers.nothingValueException();
            // Leases a browser for the computer view model in value. Any Throwable on the way
            // switches the leasing flag off before being rethrown. The normal path also clears the
            // flag, through updateFlag, at the end.
            case 43: {
                Object lease;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    try {
                        lease = StateHelpers.resultValue(result, result);
                    } catch (Throwable e) {
                        UiHelpers.setFlag(false, ((ComputerViewModel) value).leasing);
                        throw e;
                    }
                } else {
                    ComputerViewModel viewModel = (ComputerViewModel) resumeWithValue(result, this);
                    String computerId = viewModel.computerId;
                    // A missing computerId is replaced by a new random id stored on the model, so
                    // a later run reuses it until a successful lease or certain errors clear it.
                    if (computerId == null) {
                        computerId = CollectionFactory.newRandomId();
                        viewModel = (ComputerViewModel) value;
                        viewModel.computerId = computerId;
                    }
                    try {
                        HatchComputerRepository repository = viewModel.computerRepository;
                        extra = null;
                        label = 1;
                        lease = repository.leaseBrowser(computerId, this);
                        if (lease == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable e) {
                        UiHelpers.setFlag(false, ((ComputerViewModel) value).leasing);
                        throw e;
                    }
                }
                try {
                    ComputerViewModel viewModel = (ComputerViewModel) value;
                    // On success the id is cleared, and the presentation is both presented and
                    // published.
                    if (!(lease instanceof ResultFailure)) {
                        BrowserTaskPresentation presentation = (BrowserTaskPresentation) lease;
                        viewModel.computerId = null;
                        viewModel.presenter.present(presentation);
                        viewModel.presentations.publish(presentation);
                    }
                    ComputerViewModel owner = (ComputerViewModel) value;
                    // On failure, an HTTP error code of browser_lease_expired clears the id, and
                    // computer_disabled clears it and also sets the disabled error. Every failure
                    // is logged with its code, or with null when the error is not an HttpError.
                    Throwable failure = ResultValue.exceptionOrNull(lease);
                    if (failure != null) {
                        boolean isHttpError = failure instanceof HttpError;
                        String code;
                        if (isHttpError) {
                            code = ((HttpError) failure).code;
                        } else {
                            code = null;
                        }
                        if ("browser_lease_expired".equals(code)) {
                            owner.computerId = null;
                        } else if ("computer_disabled".equals(code)) {
                            owner.computerId = null;
                            owner.errorState.setValue(ComputerDisabledError.INSTANCE);
                        }
                        StringUtils2.logError("Failed to lease browser: ",
                                isHttpError ? ((HttpError) failure).code : null, "DesktopViewModel");
                    }
                } catch (Throwable e) {
                    UiHelpers.setFlag(false, ((ComputerViewModel) value).leasing);
                    throw e;
                }
                UiHelpers.updateFlag(((ComputerViewModel) value).leasing, null, false);
                return Unit.INSTANCE;
            }
            // No suspension point. Rebuilds the schedule detail state from the listing that create
            // placed in extra. Deleted items, heartbeat items and items with no determinable
            // frequency are skipped. Every remaining item yields a display name, frequency,
            // schedule label and time label.
            case 44: {
                ScheduleListing listing = (ScheduleListing) extra;
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                DetailController controller = (DetailController) resumeWithValue(result, this);
                MutableStateFlow uiState = controller.uiState;
                Object current;
                boolean expanded;
                ImmutableItemList itemList;
                String selectedId;
                ImmutableItemList selectedItems;
                // Each retry rereads uiState and rebuilds every item, so the written state always
                // derives from the latest value. The status is MODE_ONE while the listing loads
                // and MODE_THREE otherwise.
                do {
                    current = uiState.getValue();
                    DetailState detailState = (DetailState) current;
                    String previousId = detailState.selectedId;
                    expanded = false;
                    // The selection survives only while the selected schedule is still listed.
                    boolean keepSelection = false;
                    if (previousId != null) {
                        List listed = listing.items;
                        // An empty list cannot contain the selected id, so the scan is skipped and
                        // keepSelection stays false.
                        if (!(listed instanceof Collection) || !listed.isEmpty()) {
                            Iterator iterator = listed.iterator();
                            while (iterator.hasNext()) {
                                if (previousId.equals(((ScheduleItem) iterator.next()).id)) {
                                    keepSelection = true;
                                    break;
                                }
                            }
                        }
                    }
                    List scheduleItems = listing.items;
                    int dayOffset = 0;
                    String nextRunText = null;
                    AbstractCollection itemStates = CollectionFactory.newArrayList();
                    for (ScheduleItem item : (List<ScheduleItem>) scheduleItems) {
                        Preconditions2.checkParameterNotNull(item, 0);
                        if (item.deleted) {
                            continue;
                        }
                        String type = item.type;
                        if ("heartbeat".equals(type)) {
                            continue;
                        }
                        Frequency frequency;
                        // The reminder type wins outright. Otherwise rule kinds 0 to 5 map to
                        // reminders through yearly. Without a rule, the schedule prefix decides,
                        // so interval@ and hourly@ both mean INTERVAL. An item with no schedule or
                        // an unknown prefix is dropped, and a rule kind above 5 throws.
                        if ("reminder".equals(type)) {
                            frequency = Frequency.REMINDERS;
                        } else {
                            ScheduleRule frequencyRule = item.rule;
                            if (frequencyRule != null) {
                                switch (frequencyRule.kind.intValue()) {
                                    case 0:
                                        frequency = Frequency.REMINDERS;
                                        break;
                                    case 1:
                                        frequency = Frequency.INTERVAL;
                                        break;
                                    case 2:
                                        frequency = Frequency.DAILY;
                                        break;
                                    case 3:
                                        frequency = Frequency.WEEKLY;
                                        break;
                                    case 4:
                                        frequency = Frequency.MONTHLY;
                                        break;
                                    case 5:
                                        frequency = Frequency.YEARLY;
                                        break;
                                    default:
                                        throw CoroutineUtils.unreachable();
                                }
                            } else {
                                String schedule = item.schedule;
                                if (schedule == null) {
                                    continue;
                                }
                                if (schedule.startsWith("runonce@")) {
                                    frequency = Frequency.REMINDERS;
                                } else if (schedule.startsWith("interval@") || schedule.startsWith("hourly@")) {
                                    frequency = Frequency.INTERVAL;
                                } else if (schedule.startsWith("daily@")) {
                                    frequency = Frequency.DAILY;
                                } else if (schedule.startsWith("weekly@")) {
                                    frequency = Frequency.WEEKLY;
                                } else if (schedule.startsWith("monthly@")) {
                                    frequency = Frequency.MONTHLY;
                                } else if (schedule.startsWith("yearly@")) {
                                    frequency = Frequency.YEARLY;
                                } else {
                                    continue;
                                }
                            }
                        }
                        Number runAt = null;
                        ScheduleRule rule = item.rule;
                        LocalTime time = null;
                        boolean timeFromRule = false;
                        // Rule kinds 2 to 5 may carry a time of day, which
                        // DetailController.parseTime reads. Kinds 0 and 1 never supply a time
                        // here.
                        if (rule != null) {
                            switch (rule.kind.intValue()) {
                                case 0:
                                case 1:
                                    break;
                                case 2:
                                case 3:
                                case 4:
                                case 5: {
                                    String ruleTime = rule.time;
                                    if (ruleTime != null) {
                                        time = DetailController.parseTime(ruleTime);
                                        timeFromRule = time != null;
                                    }
                                    break;
                                }
                                default:
                                    throw CoroutineUtils.unreachable();
                            }
                        }
                        // Without a usable rule time, the time is read from the schedule text that
                        // follows the first @, cut at a dash, but only for daily, weekly, monthly
                        // and yearly schedules.
                        if (!timeFromRule) {
                            String schedule = item.schedule;
                            if (schedule != null && (schedule.startsWith("daily@") || schedule.startsWith("weekly@")
                                    || schedule.startsWith("monthly@") || schedule.startsWith("yearly@"))) {
                                int at = StringOps.indexOf(schedule, '@', 0);
                                if (at >= 0) {
                                    String spec = CollectionFactory.substringAfter(at, schedule);
                                    time = DetailController.parseTime(StringOps.substringBefore(spec, spec, '-'));
                                }
                            }
                        }
                        boolean hasTime;
                        // The run instant is the parsed time on the schedule date in the item's
                        // zone, or UTC when the zone is absent or rejected by ZoneId.of. dayOffset
                        // counts days between that date and the device-zone date of the same
                        // instant. For example, 23:30 in UTC seen from UTC+2 lands on the next
                        // local day, giving 1.
                        if (time != null) {
                            String timeZone = item.timeZone;
                            ZoneId zone;
                            if (timeZone != null) {
                                Object parsedZone;
                                try {
                                    parsedZone = ZoneId.of(timeZone);
                                } catch (Throwable e) {
                                    parsedZone = MessagingHelpers2.createFailure(e);
                                }
                                Object validZone = null;
                                if (!(parsedZone instanceof ResultFailure)) {
                                    validZone = parsedZone;
                                }
                                zone = (ZoneId) validZone;
                                if (zone == null) {
                                    zone = ZoneOffset.UTC;
                                }
                            } else {
                                zone = ZoneOffset.UTC;
                            }
                            ZoneId localZone = ZoneId.systemDefault();
                            // The schedule date is based on nextRunSeconds when present and on the
                            // current instant otherwise.
                            Number nextRun = item.nextRunSeconds;
                            Instant base;
                            if (nextRun == null || (base = Instant.ofEpochSecond(nextRun.longValue())) == null) {
                                base = Instant.now();
                            }
                            LocalDate scheduleDate = base.atZone(zone).toLocalDate();
                            Instant runInstant = scheduleDate.atTime(time).atZone(zone).toInstant();
                            ZonedDateTime localRun = runInstant.atZone(localZone);
                            nextRunText = DetailController.timeFormat(controller).format(Date.from(runInstant));
                            Preconditions2.checkExpressionValue(nextRunText);
                            dayOffset = (int) ChronoUnit.DAYS.between(scheduleDate, localRun.toLocalDate());
                            hasTime = true;
                        } else {
                            hasTime = false;
                        }
                        // runAt prefers nextRunSeconds and otherwise falls back to the rule's
                        // runAtSeconds. It feeds both the reminder date label and the time label.
                        Number nextRunSeconds = item.nextRunSeconds;
                        if (nextRunSeconds == null) {
                            ScheduleRule fallbackRule = item.rule;
                            if (fallbackRule != null) {
                                runAt = fallbackRule.runAtSeconds;
                            }
                        } else {
                            runAt = nextRunSeconds;
                        }
                        String id = item.id;
                        // The display name comes from the id through StringOps.afterDelimiter and
                        // beforeDelimiter on a double underscore. Dashes and underscores then
                        // become spaces and the first code point is uppercased in the controller's
                        // locale, so the segment daily-news becomes Daily news. An empty segment
                        // stays empty.
                        String rawName = StringOps.beforeDelimiter("__", StringOps.afterDelimiter("__", id));
                        Preconditions2.checkParameterNotNull(rawName, 0);
                        String displayName = rawName.replace('-', ' ').replace('_', ' ');
                        if (displayName.length() != 0) {
                            int offset = displayName.offsetByCodePoints(0, 1);
                            displayName = StringUtils2.concat(displayName.substring(0, offset)
                                    .toUpperCase(DetailController.locale(controller)), displayName.substring(offset));
                        }
                        String title = item.title;
                        String itemType = item.type;
                        boolean enabled = item.enabled;
                        int dayShift = 0;
                        if (hasTime) {
                            dayShift = dayOffset;
                        }
                        ScheduleRule labelRule = item.rule;
                        String scheduleLabel = null;
                        // Schedule label from the rule: kind 0 formats runAt as a yMMMd date, kind
                        // 1 describes the interval, and kind 3 lists the weekdays. Kinds 2, 4 and
                        // 5 leave the label to the string fallback below.
                        if (labelRule != null) {
                            switch (labelRule.kind.intValue()) {
                                case 0:
                                    if (runAt != null) {
                                        long seconds = runAt.longValue();
                                        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                DetailController.locale(controller));
                                        Preconditions2.checkExpressionValue(dateFormat);
                                        scheduleLabel = dateFormat.format(UiHelpers.dateFromSeconds(seconds));
                                        Preconditions2.checkExpressionValue(scheduleLabel);
                                    }
                                    break;
                                case 1: {
                                    Number interval = labelRule.intervalSeconds;
                                    if (interval != null) {
                                        long seconds = interval.longValue();
                                        Resources resources = controller.context.getResources();
                                        // Interval text: exactly 3600 seconds uses a fixed string.
                                        // Other whole hours use the hour plural, so 7200 gives 2.
                                        // Seconds not divisible by 60 use the seconds plural, so
                                        // 90 gives 90. The rest use the minute plural, so 300
                                        // gives 5. Zero or negative intervals produce no label.
                                        if (seconds > 0L) {
                                            if (seconds == 3600L) {
                                                scheduleLabel = resources.getString(2132037615);
                                            } else if (seconds % 3600L == 0L) {
                                                scheduleLabel = ResourceHelpers.quantityString(resources, (int) (seconds / 3600L),
                                                        R.plurals.plurals_0x7f12019e);
                                            } else if (seconds % 60L != 0L) {
                                                scheduleLabel = ResourceHelpers.quantityString(resources, (int) seconds,
                                                        R.plurals.plurals_0x7f1201a0);
                                            } else {
                                                scheduleLabel = ResourceHelpers.quantityString(resources, (int) (seconds / 60L),
                                                        R.plurals.plurals_0x7f12019f);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 2:
                                case 4:
                                case 5:
                                    break;
                                case 3: {
                                    List days = labelRule.days;
                                    ArrayList dayNames = CollectionFactory.newArrayList();
                                    Iterator iterator = days.iterator();
                                    while (iterator.hasNext()) {
                                        // Each day name is lowercased in Locale.ROOT and its first
                                        // character title-cased, so MON becomes Mon. It is then
                                        // looked up through DetailController.dayKey together with
                                        // dayShift.
                                        String day = CollectionFactory.nextString(iterator);
                                        Locale locale = Locale.ROOT;
                                        Preconditions2.checkLocaleNotNull(locale);
                                        String normalized = day.toLowerCase(locale);
                                        if (normalized.length() > 0) {
                                            StringBuilder builder = CollectionFactory.newStringBuilder();
                                            char first = normalized.charAt(0);
                                            String firstUpper = String.valueOf(first).toUpperCase(locale);
                                            if (firstUpper.length() > 1) {
                                                if (first != '\u0149') {
                                                    char head = firstUpper.charAt(0);
                                                    firstUpper = StringUtils2.concatChar(firstUpper.substring(1).toLowerCase(locale), head);
                                                }
                                            } else if (firstUpper.equals(firstUpper)) {
                                                firstUpper = String.valueOf(Character.toTitleCase(first));
                                            }
                                            StringBuilder withFirst = builder.append((Object) firstUpper);
                                            normalized = CollectionFactory.appendAndBuild(normalized.substring(1), withFirst);
                                        }
                                        Map dayNameResources = controller.dayNames;
                                        Number resourceId = CoroutineUtils.getFromMap(
                                                DetailController.dayKey(controller, normalized, dayShift), dayNameResources);
                                        // Days without a resource id are skipped. The found names
                                        // are joined with ListFormatter in the controller's
                                        // locale, and with no names the label stays null.
                                        if (resourceId != null) {
                                            int resId = resourceId.intValue();
                                            dayNames.add(controller.context.getString(resId));
                                        }
                                    }
                                    if (!dayNames.isEmpty()) {
                                        scheduleLabel = ListFormatter.getInstance(DetailController.locale(controller))
                                                .format(dayNames);
                                    }
                                    break;
                                }
                                default:
                                    throw CoroutineUtils.unreachable();
                            }
                        }
                        if (scheduleLabel == null) {
                            // Derive the label from the raw schedule string.
                            String schedule = item.schedule;
                            if (schedule != null && schedule.length() != 0) {
                                boolean resolved = false;
                                // For a runonce schedule, the date label comes from
                                // nextRunSeconds. Failing that, the text after the 8-character
                                // runonce@ prefix is parsed with the controller's parser; a parse
                                // failure leaves the label unresolved.
                                if (schedule.startsWith("runonce@")) {
                                    Number seconds = item.nextRunSeconds;
                                    if (seconds != null) {
                                        long secondsValue = seconds.longValue();
                                        DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                DetailController.locale(controller));
                                        Preconditions2.checkExpressionValue(dateFormat);
                                        scheduleLabel = dateFormat.format(UiHelpers.dateFromSeconds(secondsValue));
                                        Preconditions2.checkExpressionValue(scheduleLabel);
                                        resolved = true;
                                    } else {
                                        String dateText = schedule.substring(8);
                                        Date parsed;
                                        try {
                                            parsed = controller.parser.parse(dateText);
                                        } catch (Exception e) {
                                            parsed = null;
                                        }
                                        if (parsed != null) {
                                            DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMd",
                                                    DetailController.locale(controller));
                                            Preconditions2.checkExpressionValue(dateFormat);
                                            scheduleLabel = dateFormat.format(parsed);
                                            resolved = true;
                                        }
                                    }
                                }
                                if (!resolved) {
                                    // An interval schedule takes the text after the 9-character
                                    // interval@ prefix. If that text is digits plus one of m, h or
                                    // s, it is replaced by a plural, so 45m gives the minute
                                    // plural with 45. Otherwise the raw text remains as the label.
                                    if (!schedule.startsWith("interval@")) {
                                        if (schedule.startsWith("hourly@")) {
                                            // Only hourly and weekly schedules get a label in this
                                            // branch. Daily, monthly and yearly schedules keep a
                                            // null label.
                                            scheduleLabel = controller.context.getString(2132037615);
                                        } else if (schedule.startsWith("weekly@")) {
                                            // weekly@ is 7 characters long. The days are the text
                                            // before the first dash, split at commas, so
                                            // weekly@mon,wed-09:00 yields mon and wed. Any blank
                                            // entry cancels the label; otherwise DayNameMapper
                                            // maps each day and the results are joined with a
                                            // comma and space.
                                            String spec = schedule.substring(7);
                                            int dash = StringOps.indexOf(spec, '-', 0);
                                            if (dash >= 0) {
                                                List days = StringOps.split(spec.substring(0, dash), new char[1], ',');
                                                boolean hasBlank = false;
                                                if (!(days instanceof Collection) || !days.isEmpty()) {
                                                    Iterator iterator = days.iterator();
                                                    while (iterator.hasNext()) {
                                                        if (StringOps.isBlank(CollectionFactory.nextString(iterator))) {
                                                            hasBlank = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!hasBlank) {
                                                    scheduleLabel = ListUtils.joinToString(", ", "", "", days,
                                                            new DayNameMapper(controller, dayShift, 14));
                                                }
                                            }
                                        }
                                    } else {
                                        scheduleLabel = schedule.substring(9);
                                        RegexMatch match = LayoutHelpers.regex("^(\\d+)([mhs])$").find(scheduleLabel);
                                        if (match != null) {
                                            Number amount = StringNumbers.toIntOrNull((String) UiHelpers.firstGroup(match));
                                            if (amount != null) {
                                                int count = amount.intValue();
                                                Resources resources = controller.context.getResources();
                                                String unit = CoroutineUtils.stringAt(match.groupValues(), 2);
                                                if (unit.equals("h")) {
                                                    scheduleLabel = resources.getQuantityString(R.plurals.plurals_0x7f12019e, count, amount);
                                                    Preconditions2.checkExpressionValue(scheduleLabel);
                                                } else if (unit.equals("m")) {
                                                    scheduleLabel = resources.getQuantityString(R.plurals.plurals_0x7f12019f, count, amount);
                                                    Preconditions2.checkExpressionValue(scheduleLabel);
                                                } else if (unit.equals("s")) {
                                                    scheduleLabel = resources.getQuantityString(R.plurals.plurals_0x7f1201a0, count, amount);
                                                    Preconditions2.checkExpressionValue(scheduleLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String timeLabel;
                        // Time label order: a formatted runAt when present; otherwise a runonce
                        // date parsed from the schedule; then the nextRunText computed above; and
                        // last, an hour and minute read after the last dash, such as 08:15 from
                        // weekly@mon-08:15.
                        if (runAt != null) {
                            long seconds = runAt.longValue();
                            timeLabel = DetailController.timeFormat(controller).format(UiHelpers.dateFromSeconds(seconds));
                            Preconditions2.checkExpressionValue(timeLabel);
                        } else {
                            String schedule = item.schedule;
                            timeLabel = null;
                            if (schedule != null && schedule.length() != 0) {
                                boolean resolved = false;
                                if (schedule.startsWith("runonce@")) {
                                    String dateText = schedule.substring(8);
                                    Date parsed;
                                    try {
                                        parsed = controller.parser.parse(dateText);
                                    } catch (Exception e) {
                                        parsed = null;
                                    }
                                    if (parsed != null) {
                                        timeLabel = DetailController.timeFormat(controller).format(parsed);
                                        resolved = true;
                                    }
                                }
                                if (!resolved) {
                                    if (hasTime) {
                                        timeLabel = nextRunText;
                                    } else {
                                        int at = StringOps.indexOf(schedule, '@', 0);
                                        if (at >= 0) {
                                            String spec = CollectionFactory.substringAfter(at, schedule);
                                            int dash = StringOps.lastIndexOf(spec, '-', spec.length() - 1);
                                            if (dash >= 0) {
                                                spec = CollectionFactory.substringAfter(dash, spec);
                                            }
                                            List parts = StringSplitter.split(spec, ":", 0);
                                            if (parts.size() >= 2) {
                                                Number hour = StringNumbers.toIntOrNull(CoroutineUtils.stringAt(parts, 0));
                                                if (hour != null) {
                                                    int hourValue = hour.intValue();
                                                    Number minute = StringNumbers.toIntOrNull(CoroutineUtils.stringAt(parts, 1));
                                                    if (minute != null) {
                                                        int minuteValue = minute.intValue();
                                                        // The hour and minute are applied to a UTC calendar
                                                        // that keeps the current date, with seconds zeroed.
                                                        // Fewer than two colon-separated parts, or a
                                                        // non-numeric hour or minute, leave the time label
                                                        // null.
                                                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                                        calendar.set(11, hourValue);
                                                        calendar.set(12, minuteValue);
                                                        calendar.set(13, 0);
                                                        timeLabel = DetailController.timeFormat(controller).format(calendar.getTime());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String summary = item.summary;
                        ScheduleItemState itemState = new ScheduleItemState();
                        itemState.id = id;
                        itemState.displayName = displayName;
                        itemState.title = title;
                        itemState.frequency = frequency;
                        itemState.type = itemType;
                        itemState.enabled = enabled;
                        itemState.scheduleLabel = scheduleLabel;
                        itemState.timeLabel = timeLabel;
                        itemState.summary = summary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        itemStates.add(itemState);
                    }
                    itemList = ListUtils2.copyOf(itemStates);
                    // The selection, its items and the expansion carry over only when
                    // keepSelection is true. Otherwise the selection is cleared and expanded stays
                    // false.
                    if (keepSelection) {
                        selectedId = detailState.selectedId;
                        selectedItems = detailState.selectedItems;
                        expanded = detailState.expanded;
                    } else {
                        selectedId = null;
                        selectedItems = EmptyImmutableList.INSTANCE;
                    }
                } while (!uiState.compareAndSet(current,
                        DetailState.create(listing.isLoading ? ModeConstants.MODE_ONE : ModeConstants.MODE_THREE,
                                selectedId, itemList, selectedItems, expanded)));
                return Unit.INSTANCE;
            }
            // Fetches task permissions for the connector ids in extra and parses the JSON into a
            // TaskPermissionsState. Any parse or validation failure returns a failure result
            // instead of throwing, because the catch below wraps every Throwable.
            case 45: {
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    response = StateHelpers.resultValue(result, result);
                } else {
                    TaskPermissionsRepository repository = (TaskPermissionsRepository) resumeWithValue(result, this);
                    HatchNetworkClient client = repository.networkClient;
                    String path = repository.listingPath;
                    // Connector ids are deduplicated, sorted and comma-joined into the connectors
                    // query, so [b, a, b] becomes a,b.
                    Map query = MapFactory.singletonMap("connectors",
                            MessagingHelpers2.joinToString(",", ListUtils.sortedList(ListUtils.distinctList((Iterable) extra))));
                    label = 1;
                    response = TaskVmHttpKt.request(client, HttpMethod.GET, path, query, this, null, true);
                    if (response == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                TaskPermissionsRepository repository = (TaskPermissionsRepository) value;
                if (!(response instanceof ResultFailure)) {
                    try {
                        JsonElement element = (JsonElement) response;
                        JsonDecoder decoder = JsonFormats.DEFAULT;
                        FieldSerializer[] childSerializers = TaskPermissionsResponseJson.childSerializers;
                        TaskPermissionsResponseJson json = (TaskPermissionsResponseJson) decoder.decode(
                                TaskPermissionsResponseDeserializer.INSTANCE, element);
                        String scheduleId = repository.scheduleId;
                        Preconditions2.checkNotNull(scheduleId);
                        TaskPermissionScopeJson scope = json.scope;
                        // The response must be scoped to this schedule, meaning type schedule with
                        // an id equal to the repository's scheduleId. A mismatch, or a blank
                        // subject id below, throws a Failed requirement exception that the catch
                        // turns into a failure.
                        if (!"schedule".equals(scope.type) || !scheduleId.equals(scope.id)) {
                            throw CollectionFactory.newIllegalArgument("Failed requirement.");
                        }
                        String subjectId = json.subjectId;
                        if (StringOps.isBlank(subjectId)) {
                            throw CollectionFactory.newIllegalArgument("Failed requirement.");
                        }
                        List connectors = json.connectors;
                        AbstractCollection connectorItems = CollectionFactory.newArrayList();
                        for (TaskConnectorPermissionsJson connector : (List<TaskConnectorPermissionsJson>) connectors) {
                            String connectorId = connector.connectorId;
                            // Connectors with a blank id are skipped. A missing or blank display
                            // name falls back to the connector id.
                            if (StringOps.isBlank(connectorId)) {
                                continue;
                            }
                            TaskConnectorDisplayJson display = connector.display;
                            String name;
                            if (display == null || (name = display.name) == null || StringOps.isBlank(name)) {
                                name = connectorId;
                            }
                            Map methods = connector.methods;
                            AbstractCollection methodItems = CollectionFactory.newArrayList();
                            Iterator iterator = CollectionFactory.entryIterator(methods);
                            while (iterator.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                String methodKey = CollectionFactory.keyOf(entry);
                                TaskPermissionMethodJson method = (TaskPermissionMethodJson) entry.getValue();
                                Preconditions2.checkNotNull(methodKey);
                                // A method whose level has no WireEnum match is dropped. Unknown
                                // scope strings are dropped one by one and duplicate scopes
                                // removed. A blank description becomes null.
                                WireEnum level = findByWireValue(method.level);
                                WireEnum fallbackLevel = null;
                                if (level != null) {
                                    String methodName = method.name;
                                    List scopes = method.scopes;
                                    AbstractCollection scopeValues = CollectionFactory.newArrayList();
                                    Iterator scopeIterator = scopes.iterator();
                                    while (scopeIterator.hasNext()) {
                                        WireEnum scopeValue = findByWireValue(CollectionFactory.nextString(scopeIterator));
                                        if (scopeValue != null) {
                                            scopeValues.add(scopeValue);
                                        }
                                    }
                                    ImmutableItemList scopeList = ListUtils2.copyOf(ListUtils.distinctList(scopeValues));
                                    String description = method.description;
                                    if (description == null || StringOps.isBlank(description)) {
                                        description = null;
                                    }
                                    String fallback = method.fallbackLevel;
                                    if (fallback != null) {
                                        fallbackLevel = findByWireValue(fallback);
                                    }
                                    Preconditions2.checkParameterNotNull(methodName, 1);
                                    Preconditions2.checkScopesNotNull(scopeList);
                                    PermissionMethodItem methodItem = new PermissionMethodItem();
                                    methodItem.key = methodKey;
                                    methodItem.name = methodName;
                                    methodItem.level = level;
                                    methodItem.scopes = scopeList;
                                    methodItem.description = description;
                                    methodItem.fallbackLevel = fallbackLevel;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    methodItems.add(methodItem);
                                }
                            }
                            ImmutableItemList methodList = ListUtils2.copyOf(methodItems);
                            Preconditions2.checkItemsNotNull(methodList);
                            PermissionItem permissionItem = new PermissionItem();
                            permissionItem.connectorId = connectorId;
                            permissionItem.name = name;
                            permissionItem.methods = methodList;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            connectorItems.add(permissionItem);
                        }
                        ImmutableItemList connectorList = ListUtils2.copyOf(connectorItems);
                        List websites = json.websites;
                        ArrayList websiteItems = CollectionFactory.newArrayList();
                        for (TaskWebsitePermissionJson website : (List<TaskWebsitePermissionJson>) websites) {
                            TaskWebsiteDisplayJson display = website.display;
                            String scopeType = null;
                            if (display != null) {
                                String host = display.host;
                                if (host != null && !StringOps.isBlank(host)) {
                                    String permissionId = website.permissionId;
                                    // A website is kept only if it has a non-blank host and
                                    // permission id, an allow decision, a kind of network_rule or
                                    // transient_network_grant, and a schedule scope whose id
                                    // equals scheduleId.
                                    if (!StringOps.isBlank(permissionId) && "allow".equals(website.decision)) {
                                        Set grantKinds = SetFactory2.setOf("network_rule", "transient_network_grant");
                                        String permissionKind = website.kind;
                                        if (grantKinds.contains(permissionKind)) {
                                            TaskWebsiteScopeJson websiteScope = website.scope;
                                            if (websiteScope != null) {
                                                scopeType = websiteScope.type;
                                            }
                                            if ("schedule".equals(scopeType) && scheduleId.equals(websiteScope.id)) {
                                                String websiteTitle = display.title;
                                                String websiteSubtitle = display.subtitle;
                                                boolean revocable = website.revocable;
                                                Preconditions2.checkParameterNotNull(permissionKind, 1);
                                                WebsiteItem websiteItem = new WebsiteItem();
                                                websiteItem.permissionId = permissionId;
                                                websiteItem.kind = permissionKind;
                                                websiteItem.host = host;
                                                websiteItem.title = websiteTitle;
                                                websiteItem.subtitle = websiteSubtitle;
                                                websiteItem.revocable = revocable;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                websiteItems.add(websiteItem);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Keep only the first entry for each permission id.
                        HashSet seenIds = CollectionFactory.newHashSet();
                        ArrayList distinctWebsites = CollectionFactory.newArrayList();
                        Iterator iterator = websiteItems.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            DistinctOps.addIfUnseen(((WebsiteItem) candidate).permissionId, candidate, seenIds, distinctWebsites);
                        }
                        ImmutableItemList websiteList = ListUtils2.copyOf(distinctWebsites);
                        Preconditions2.checkParameterNotNull(connectorList, 1);
                        Preconditions2.checkItemsNotNull(websiteList);
                        TaskPermissionsState permissionsState = new TaskPermissionsState();
                        response = permissionsState;
                        permissionsState.subjectId = subjectId;
                        permissionsState.connectors = connectorList;
                        permissionsState.websites = websiteList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable e) {
                        response = MessagingHelpers2.createFailure(e);
                    }
                }
                // The parsed state, or the failure from the request or the parse, leaves boxed as
                // a result.
                return ResultBoxing.box(response);
            }
            // Revokes a website permission. A non-revocable item returns a failure without sending
            // any request. Otherwise it POSTs the permission_id and kind, plus a reason entry of
            // task_permissions_revoke, to permissions/revoke.
            case 46: {
                Object response;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    response = StateHelpers.resultValue(result, result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    WebsiteItem website = (WebsiteItem) extra;
                    if (!website.revocable) {
                        response = MessagingHelpers2.createFailure(CollectionFactory.newIllegalArgument("Website cannot be revoked"));
                        return ResultBoxing.box(response);
                    }
                    HatchNetworkClient client = ((TaskPermissionsRepository) value).networkClient;
                    HttpMethod method = HttpMethod.POST;
                    JsonFieldsBuilder fields = LayoutHelpers.newJsonBuilder();
                    JsonFields.put("permission_id", website.permissionId, fields);
                    JsonFields.put("kind", website.kind, fields);
                    JsonObject body = StateHelpers.buildJsonObject("reason", "task_permissions_revoke", fields);
                    label = 1;
                    response = TaskVmHttpKt.request(client, method, "permissions/revoke", MapFactory2.emptyMap(), this, body, false);
                    if (response == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A successful response is replaced by Unit, while a failure is returned as it is.
                if (!(response instanceof ResultFailure)) {
                    response = Unit.INSTANCE;
                }
                return ResultBoxing.box(response);
            }
            // Collects a snapshot flow built from extra into a collector bound to value.
            case 47: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                Object target = extra;
                if (FlowBuilders.snapshotFlow(new SnapshotLambda(target, 44))
                        .collect(newCollector(value, this, 118), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Converts the tasks of the holder in value into a flow and forwards them to a
            // collector bound to extra.
            case 48: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                if (FlowConversions.asFlow(((TaskHolder) resumeWithValue(result, this)).tasks)
                        .collect(newCollector(extra, this, 119), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Unlike most bodies, label 1 re-enters the same loop after each 60 ms delay. The loop
            // stops when the scope is no longer active or the recorder in value has stopped
            // recording. The scope is written back to extra before each delay so it survives the
            // suspension.
            case 49: {
                CoroutineScope scope = (CoroutineScope) extra;
                if (label != 0 && label != 1) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                // Samples the microphone level while recording and shifts it into the amplitude window.
                while (ScopeState.isActive(scope)) {
                    AudioRecorder recorder = (AudioRecorder) value;
                    if (!recorder.recording) {
                        break;
                    }
                    try {
                        // The max amplitude is passed through safeRatio with 32767. The oldest
                        // sample is removed and the new one appended, so the window length stays
                        // the same. An empty list makes remove(0) throw IndexOutOfBoundsException,
                        // which the catch logs before the loop goes on.
                        float level = LayoutHelpers.safeRatio(recorder.mediaRecorder.getMaxAmplitude(), 32767.0F);
                        MutableStateFlow amplitudes = ((AudioRecorder) value).amplitudes;
                        Object current;
                        ArrayList updated;
                        // Compare-and-set loop, so a concurrent writer to amplitudes makes this
                        // update retry on the fresh list instead of overwriting it.
                        do {
                            current = amplitudes.getValue();
                            updated = ListUtils.toMutableList((List) current);
                            updated.remove(0);
                            updated.add(LayoutHelpers.boxFloat(level));
                        } while (!amplitudes.compareAndSet(current, updated));
                    } catch (Exception e) {
                        Logger4.logException("AudioRecorder", "Failed to get amplitude", e);
                    }
                    extra = scope;
                    label = 1;
                    if (DelayHelper.delay(this, 60L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            // Loads the video at the Uri in extra into the view model in value, using
            // ImagineVideoViewModel.loadVideo.
            case 50:
            case 51: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ImagineVideoViewModel model = (ImagineVideoViewModel) resumeWithValue(result, this);
                Uri uri = (Uri) extra;
                label = 1;
                if (ImagineVideoViewModel.loadVideo(uri, model, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // No suspension point. Passes the canonical path of the File in extra to the callback
            // in value. An IOException from getCanonicalPath is rethrown unchecked through
            // rethrow.
            case 52: {
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                try {
                    ((Function1) resumeWithValue(result, this)).invoke(((File) extra).getCanonicalPath());
                } catch (IOException e) {
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            }
            // Same as kind 52 with the slots reversed. A null file passes a null path to the
            // callback.
            case 53: {
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                Function1 function = (Function1) extra;
                File file = (File) value;
                try {
                    function.invoke(file != null ? file.getCanonicalPath() : null);
                } catch (IOException e) {
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            }
            // No suspension point. Invokes the Function1 in value with extra as its argument.
            case 54:
                if (label != 0) {
                    throw CoroutineUtils.illegalCoroutineState();
                }
                ((Function1) resumeWithValue(result, this)).invoke(extra);
                return Unit.INSTANCE;
            // Invokes the suspend block in extra with the argument that create put into value.
            // value is cleared before the call, which may suspend with label 1 as its resume
            // point.
            case 55: {
                Object argument = value;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.throwOnFailure(result);
                SuspendFunction2 block = (SuspendFunction2) extra;
                value = null;
                label = 1;
                if (block.invoke(argument, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Handles kind 56 and any other unlisted kind: it collects the hot flow in value into
            // the sink in extra.
            default: {
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalCoroutineState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                HotFlow flow = (HotFlow) resumeWithValue(result, this);
                FlowSink sink = (FlowSink) extra;
                label = 1;
                if (flow.collect(sink, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T have no effect at run time, so the checked exception
        // is thrown unchanged. The RuntimeException return type exists only so that callers can
        // write throw rethrow(e) and have the statement type-check.
        throw (T) thrown;
    }
}
