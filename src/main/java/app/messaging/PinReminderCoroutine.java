/*
 * Runs one of three suspendable jobs as a single state-machine object, and the constructor used
 * fixes a branch that picks the body: sending a drawer prompt through
 * SendToMetaAiActionDrawerListener, verifying a PIN for PinReminderConfirmViewModel, or resolving
 * and opening a URI string for a FragmentActivity. The five fields are shared by the three
 * branches with different meanings per branch, so create rebuilds a coroutine by reading them back
 * with the casts the matching constructor implies. invoke builds a fresh instance and starts
 * invokeSuspend, which uses state as a resume label. It is 0 on first entry and is set to 1 just
 * before a call that may return COROUTINE_SUSPENDED, so a later resume skips the finished work and
 * takes the delivered result instead. A throwable escaping invokeSuspend is rethrown unchanged
 * through sneakyThrow.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.actiondrawer.listener.SendToMetaAiActionDrawerListener;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.aibot.initparams.OnThreadOpenSendMessageParamsMetadata;
import com.facebook.xapp.messaging.aibot.initparams.XmaPreviewMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PinReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume label read by invokeSuspend: 0 means start from the top, 1 means the single
     * suspending call of the branch has already been made and result carries its outcome.
     */
    public int state;
    /**
     * Selects the body in create and invokeSuspend: 0 for the drawer prompt, 1 for PIN
     * verification, any other value for the URI branch; only the constructors set it.
     */
    public final int branch;
    /**
     * Holds the listener in branch 0 and the view model in branch 1; branch 2 never sets it, and
     * nulls it before suspending.
     */
    public Object primary;
    /**
     * Carries the preview text in branch 0, the PIN to verify in branch 1 and the URI string in
     * branch 2.
     */
    public final String input;
    /**
     * Holds a Context in branches 0 and 1 and the FbUserSession in branch 2.
     */
    public final Object secondary;
    /**
     * Holds the drawer item in branch 0 and the FragmentActivity in branch 2; branch 1 leaves it
     * null and nulls it again before suspending.
     */
    public Object extra;

    /**
     * Branch 0 constructor; state starts at the int default of 0, so the first invokeSuspend call
     * runs the prompt fetch.
     */
    public PinReminderCoroutine(Context context, SendToMetaAiActionDrawerListener listener, DrawerItem drawerItem, String str, Continuation continuation) {
        super(2, continuation);
        this.branch = 0;
        this.primary = listener;
        this.extra = drawerItem;
        this.secondary = context;
        this.input = str;
    }

    /**
     * Branch 1 constructor; extra is not set here because the PIN flow does not use it.
     */
    public PinReminderCoroutine(Context context, PinReminderConfirmViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.branch = 1;
        this.primary = viewModel;
        this.input = str;
        this.secondary = context;
    }

    /**
     * Branch 2 constructor; the activity goes into extra and primary stays null.
     */
    public PinReminderCoroutine(FragmentActivity fragmentActivity, FbUserSession fbUserSession, String str, Continuation continuation) {
        super(2, continuation);
        this.branch = 2;
        this.extra = fragmentActivity;
        this.input = str;
        this.secondary = fbUserSession;
    }

    /**
     * Makes a new coroutine of the same branch for the given continuation by passing the stored
     * fields back to the matching constructor; value is ignored, so each copy starts with state 0.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.branch) {
            case 0: {
                SendToMetaAiActionDrawerListener listener = (SendToMetaAiActionDrawerListener) this.primary;
                DrawerItem drawerItem = (DrawerItem) this.extra;
                Context context = (Context) this.secondary;
                String str = this.input;
                return new PinReminderCoroutine(context, listener, drawerItem, str, continuation);
            }
            case 1: {
                PinReminderConfirmViewModel viewModel = (PinReminderConfirmViewModel) this.primary;
                String str = this.input;
                Context context = (Context) this.secondary;
                return new PinReminderCoroutine(context, viewModel, str, continuation);
            }
            default: {
                FragmentActivity fragmentActivity = (FragmentActivity) this.extra;
                String str = this.input;
                FbUserSession fbUserSession = (FbUserSession) this.secondary;
                return new PinReminderCoroutine(fragmentActivity, fbUserSession, str, continuation);
            }
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Obtains a new instance through CommonHelpers.create and starts it with Unit as the
        // initial result, so the receiver's own state is not advanced.
        return ((PinReminderCoroutine) CommonHelpers.create(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The whole body sits in one try so that any throwable, checked or not, leaves through
        // sneakyThrow.
        try {
            Object outcome = result;
            switch (this.branch) {
                case 0: {
                    // Send the drawer prompt to Meta AI, either into a resolved thread or by opening one
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the fetched prompt text is already in result; throwOnFailure
                    // rethrows a failure carried in it before the cast below.
                    if (this.state != 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        SendToMetaAiActionDrawerListener listener = (SendToMetaAiActionDrawerListener) this.primary;
                        DrawerItemModel drawerItem = (DrawerItemModel) this.extra;
                        Context context = (Context) this.secondary;
                        // state is set before the call so that, if the fetch suspends, the resumed
                        // call takes the branch above and skips a second fetch.
                        this.state = 1;
                        outcome = SendToMetaAiActionDrawerListener.fetchPromptText(context, listener, drawerItem, this);
                        // A non-suspended outcome is the prompt text itself, so processing
                        // continues in this same call.
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Reached both directly and after resumption; outcome holds the String from
                    // fetchPromptText in both cases.
                    String promptText = (String) outcome;
                    String previewText = this.input;
                    // The preview metadata carries the input text, and the same text is passed
                    // again as a separate argument to PromptSender.send.
                    XmaPreviewMetadata previewMetadata = new XmaPreviewMetadata();
                    previewMetadata.previewText = previewText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Parcelable.Creator creator = OnThreadOpenSendMessageParamsMetadata.CREATOR;
                    Integer entryPoint = BoxedInts.valueOf(3);
                    Boolean enabled = true;
                    // Most slots are null; the preview metadata, the enabled flag, the entry
                    // point, the prompt text and the GEN_AI_ASSISTANT string are the only values
                    // set.
                    OnThreadOpenSendMessageParamsMetadata sendParams = new OnThreadOpenSendMessageParamsMetadata(null,
                            null, previewMetadata, enabled, entryPoint, null, null, null, promptText, null, "GEN_AI_ASSISTANT", null, null,
                            null, null, null, null, null, null, null, null, null);
                    ServiceLocator.get(81972);
                    // The direct-send path is tried only when this mobile config flag is on for
                    // the listener's session; when it is off, or when no thread key resolves,
                    // control falls through to the plain openThread call.
                    if (CommonHelpers.isEnabled(SessionHelpers.mobileConfig(((SendToMetaAiActionDrawerListener) this.primary).fbUserSession), 72341237974441925L)) {
                        ThreadKey threadKey = ThreadKeyResolver.INSTANCE.resolve(((SendToMetaAiActionDrawerListener) this.primary).fbUserSession);
                        if (threadKey != null) {
                            // One request id is generated and given to both the send and the
                            // thread-open call, so both carry the same id.
                            String requestId = SessionHelpers.newRequestId();
                            Context context = (Context) this.secondary;
                            FbUserSession fbUserSession = ((SendToMetaAiActionDrawerListener) this.primary).fbUserSession;
                            String paramsText = sendParams.promptText;
                            Integer paramsEntryPoint = sendParams.entryPoint;
                            List contextItems = sendParams.contextItems;
                            List attachments = sendParams.attachments;
                            Boolean paramsEnabled = sendParams.enabled;
                            // The context metadata is rebuilt from sendParams: its enabled flag,
                            // entry point, prompt text, context items and attachments, with the
                            // remaining slots null.
                            PromptSender.send(context, fbUserSession, threadKey,
                                    new GenAIPromptContextMetadata(paramsEnabled, paramsEntryPoint, paramsText, null, null, null, null, null,
                                    null, null, contextItems, attachments), previewText, requestId);
                            SendToMetaAiActionDrawerListener.openThreadWithRequest(context, (SendToMetaAiActionDrawerListener) this.primary,
                                    sendParams, requestId);
                            // Leaving the switch here skips the fallback openThread, so the thread
                            // is opened once, with the request id.
                            break;
                        }
                    }
                    SendToMetaAiActionDrawerListener listener = (SendToMetaAiActionDrawerListener) this.primary;
                    // Fallback: opens the thread with the send parameters and no separate request
                    // id.
                    SendToMetaAiActionDrawerListener.openThread((Context) this.secondary, listener, sendParams);
                    break;
                }
                case 1: {
                    // Verify the entered PIN and map the result to a message and a logged event
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Read once: 0 on first entry, 1 when resuming after withContext.
                    int label = this.state;
                    // Never changes; the timer argument to showMessage ends up true exactly when
                    // the lockout delay is positive.
                    boolean showTimer = true;
                    // Labeled blocks route every exit: break finished is normal completion, break
                    // cancelled runs the cancellation handler after the cancelled block, and break
                    // failed runs the error handler after the failed block.
                    finished: {
                        CancellationException cancellation;
                        Throwable failure;
                        cancelled: {
                            Exception error;
                            failed: {
                                // Resume path: a failure carried in result is rethrown by
                                // throwOnFailure and caught by the same handlers as a failure
                                // during the first call.
                                if (label != 0) {
                                    try {
                                        try {
                                            ResultUnwrapper2.throwOnFailure(result);
                                        } catch (CancellationException ex) {
                                            cancellation = ex;
                                            break cancelled;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                                        throw failure;
                                    }
                                } else {
                                    // This check sits outside the try blocks, so a failure here
                                    // propagates without the UI state updates or the isVerifying
                                    // reset.
                                    ResultUnwrapper2.throwOnFailure(result);
                                    try {
                                        try {
                                            // Obtains the client from its lazy holder and starts
                                            // verification of the entered PIN, getting a pending
                                            // result to await.
                                            PendingResult pending = PinReminderClient.verifyPin((PinReminderClient) LazyProvider4.get(((PinReminderConfirmViewModel) this.primary).clientLazy), this.input);
                                            CoroutineContext dispatcher = DispatcherProvider.background();
                                            AwaitResultBlock block = new AwaitResultBlock(pending, null, 30);
                                            // extra is unused in this branch and is cleared before
                                            // suspension.
                                            this.extra = null;
                                            // Set before withContext so that a resumed call takes
                                            // the label-not-zero path instead of verifying again.
                                            this.state = 1;
                                            // Awaits the pending result on the background
                                            // dispatcher; if it completes without suspending, the
                                            // result is returned here and handling continues in
                                            // this call.
                                            outcome = CoroutineLauncher2.withContext(this, dispatcher, block);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException ex) {
                                            cancellation = ex;
                                            break cancelled;
                                        } catch (Exception ex) {
                                            error = ex;
                                            break failed;
                                        }
                                    } catch (Throwable ex) {
                                        failure = ex;
                                        ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                                        throw failure;
                                    }
                                }
                                try {
                                    try {
                                        // outcome is the verification result whether it came back
                                        // directly or through resumption.
                                        PinVerificationResult verification = (PinVerificationResult) outcome;
                                        PinReminderConfirmViewModel viewModel = (PinReminderConfirmViewModel) this.primary;
                                        Context context = (Context) this.secondary;
                                        succeeded: {
                                            // A null result skips all status handling and falls
                                            // out of the succeeded block into the verified-state
                                            // update.
                                            if (verification != null) {
                                                EventLogger eventLogger;
                                                String eventName;
                                                logEvent: {
                                                    int messageRes;
                                                    noRetry: {
                                                        lockout: {
                                                            IllegalStateException missing;
                                                            // Status ordinals: 0 means verified; 1 and 4 show a
                                                            // retry message; 2, 8 and any unlisted ordinal show
                                                            // a no-retry message, with one string for 2 and 8
                                                            // and another for the rest; 3 goes to the
                                                            // remaining-attempts message; 5 depends on the
                                                            // counts; 6 shows the lockout.
                                                            switch (verification.status.ordinal()) {
                                                                case -1:
                                                                case 0:
                                                                    break succeeded;
                                                                case 1:
                                                                case 4: {
                                                                    PinReminderConfirmViewModel.showMessage(viewModel, context.getString(2132026025), 0L,
                                                                            false);
                                                                    boolean highFriction = viewModel.highFriction;
                                                                    eventLogger = viewModel.eventLogger;
                                                                    eventName = highFriction ? "HIGH_FRICTION_PIN_REMINDER_ERROR_RETRY"
                                                                            : "LOW_FRICTION_PIN_REMINDER_ERROR_RETRY";
                                                                    break logEvent;
                                                                }
                                                                case 2:
                                                                case 8:
                                                                    messageRes = 2132026037;
                                                                    break noRetry;
                                                                case 3:
                                                                    break;
                                                                // With 2 failed attempts and 0 lockout seconds, the
                                                                // wrong-PIN message is shown; with 2 attempts and 60
                                                                // seconds, control reaches the remaining-attempts
                                                                // message; with 0 attempts, the lockout message is
                                                                // shown whatever the seconds.
                                                                case 5: {
                                                                    // Both values are required here; a null throws
                                                                    // IllegalStateException, which the Exception handler
                                                                    // catches and turns into the error path that reports
                                                                    // and clears loading.
                                                                    Number attempts = verification.failedAttempts;
                                                                    if (attempts == null) {
                                                                        missing = Helpers.illegalState("Required value was null.");
                                                                        throw missing;
                                                                    }
                                                                    int attemptCount = attempts.intValue();
                                                                    Number lockoutSeconds = verification.lockoutSeconds;
                                                                    if (lockoutSeconds == null) {
                                                                        missing = Helpers.illegalState("Required value was null.");
                                                                        throw missing;
                                                                    }
                                                                    long lockoutValue = lockoutSeconds.longValue();
                                                                    if (attemptCount > 0) {
                                                                        if (lockoutValue <= 0L) {
                                                                            PinReminderConfirmViewModel.showMessage(viewModel, context.getString(2132026341), 0L,
                                                                                    false);
                                                                            boolean highFriction = viewModel.highFriction;
                                                                            eventLogger = viewModel.eventLogger;
                                                                            eventName = highFriction ? "HIGH_FRICTION_PIN_REMINDER_WRONG_PIN"
                                                                                    : "LOW_FRICTION_PIN_REMINDER_WRONG_PIN";
                                                                            break logEvent;
                                                                        }
                                                                        // A plain break leaves only the switch, so control
                                                                        // reaches the remaining-attempts code that follows
                                                                        // it.
                                                                        break;
                                                                    }
                                                                    // Zero or negative attempts skip the
                                                                    // remaining-attempts code and go straight to the
                                                                    // lockout message.
                                                                    break lockout;
                                                                }
                                                                case 6:
                                                                    break lockout;
                                                                default:
                                                                    messageRes = 2132026036;
                                                                    break noRetry;
                                                            }
                                                            // Remaining attempts, optionally with the time until the next try
                                                            Number attempts = verification.failedAttempts;
                                                            // Read again because status 3 reaches this point
                                                            // without any earlier null check.
                                                            if (attempts == null) {
                                                                missing = Helpers.illegalState("Required value was null.");
                                                                throw missing;
                                                            }
                                                            int attemptCount = attempts.intValue();
                                                            // A count of zero or less leaves this block and
                                                            // falls through to the lockout message.
                                                            if (attemptCount > 0) {
                                                                Number lockoutSeconds = verification.lockoutSeconds;
                                                                if (lockoutSeconds == null) {
                                                                    missing = Helpers.illegalState("Required value was null.");
                                                                    throw missing;
                                                                }
                                                                // Converts seconds to milliseconds, for example 45
                                                                // seconds becomes 45000.
                                                                long delayMillis = lockoutSeconds.longValue() * 1000L;
                                                                StringBuilder builder = CollectionFactory.newStringBuilder();
                                                                // The format argument is 10 minus the count, so 3
                                                                // failed attempts passes 7.
                                                                builder.append(context.getString(2132026028,
                                                                        Integer.valueOf(10 - attemptCount)));
                                                                // The retry time is appended only when there is a
                                                                // positive delay.
                                                                if (delayMillis > 0L) {
                                                                    Object[] formatArgs = new Object[1];
                                                                    // Absolute retry time is the current time from
                                                                    // clockLazy plus the delay, for example now plus
                                                                    // 45000 ms, formatted with TimeFormats.DEFAULT.
                                                                    long retryAt = LazyProvider4.nowMillis(viewModel.clockLazy) + delayMillis;
                                                                    builder.append(" ");
                                                                    formatArgs[0] = ((TimeFormatter) LazyProvider4.get(viewModel.formatterLazy))
                                                                            .format(TimeFormats.DEFAULT, retryAt);
                                                                    builder.append(context.getString(2132026039, formatArgs));
                                                                }
                                                                // Adds a separating space before the plural text is
                                                                // combined with the builder.
                                                                StringBuilder spacedBuilder = builder.append(" ");
                                                                // The plural form is chosen by the failed-attempt
                                                                // count and also receives it as its argument; the
                                                                // delay is passed along, and the timer flag is true
                                                                // only for a positive delay.
                                                                PinReminderConfirmViewModel.showMessage(viewModel,
                                                                        CollectionFactory.appendAndToString(context.getResources()
                                                                        .getQuantityString(R.plurals.plurals_0x7f120175,
                                                                        attemptCount, Integer.valueOf(attemptCount)),
                                                                        spacedBuilder), delayMillis, delayMillis <= 0L ? false : showTimer);
                                                                boolean highFriction = viewModel.highFriction;
                                                                eventLogger = viewModel.eventLogger;
                                                                eventName = highFriction ? "HIGH_FRICTION_PIN_REMINDER_ERROR_RETRY"
                                                                        : "LOW_FRICTION_PIN_REMINDER_ERROR_RETRY";
                                                                break logEvent;
                                                            }
                                                        }
                                                        // Unlike the other messages, the lockout message
                                                        // passes true as the last argument.
                                                        PinReminderConfirmViewModel.showMessage(viewModel, context.getString(2132034114), 0L, true);
                                                        boolean highFriction = viewModel.highFriction;
                                                        eventLogger = viewModel.eventLogger;
                                                        eventName = highFriction ? "HIGH_FRICTION_PIN_REMINDER_LOCKOUT"
                                                                : "LOW_FRICTION_PIN_REMINDER_LOCKOUT";
                                                        break logEvent;
                                                    }
                                                    // messageRes was chosen by the case that broke to
                                                    // noRetry.
                                                    PinReminderConfirmViewModel.showMessage(viewModel, context.getString(messageRes), 0L, false);
                                                    boolean highFriction = viewModel.highFriction;
                                                    eventLogger = viewModel.eventLogger;
                                                    eventName = highFriction ? "HIGH_FRICTION_PIN_REMINDER_ERROR_NO_RETRY"
                                                            : "LOW_FRICTION_PIN_REMINDER_ERROR_NO_RETRY";
                                                }
                                                // Each status that reaches logEvent logs exactly one
                                                // event, with the HIGH_ or LOW_FRICTION prefix taken
                                                // from viewModel.highFriction.
                                                eventLogger.log(eventName);
                                                // Leaving through finished skips the verified
                                                // update, so error statuses never mark the state
                                                // verified.
                                                break finished;
                                            }
                                        }
                                        // Reached for ordinal 0 or a null result.
                                        UiStateFlow uiState = viewModel.uiState;
                                        PinReminderUiState current = (PinReminderUiState) uiState.getValue();
                                        // Keeps the current loading value and passes true in the
                                        // position where the error paths pass current.verified.
                                        PinReminderUiState.update(current, uiState, current.loading, true);
                                        break finished;
                                    } catch (CancellationException ex) {
                                        cancellation = ex;
                                        break cancelled;
                                    } catch (Exception ex) {
                                        error = ex;
                                    }
                                } catch (Throwable ex) {
                                    failure = ex;
                                    ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                                    throw failure;
                                }
                            }
                            // Error path, reached through break failed from any Exception that is
                            // not a CancellationException.
                            try {
                                Logger4.report("PinReminderConfirmViewModel", "Pin verification failed", error);
                                UiStateFlow uiState = ((PinReminderConfirmViewModel) this.primary).uiState;
                                PinReminderUiState current = (PinReminderUiState) uiState.getValue();
                                // Sets loading to false and carries the current verified value
                                // unchanged.
                                PinReminderUiState.update(current, uiState, false, current.verified);
                                break finished;
                            } catch (Throwable ex) {
                                failure = ex;
                                ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                                throw failure;
                            }
                        }
                        // Cancellation path: resets loading and then rethrows the cancellation;
                        // the catch captures it so isVerifying can be cleared first, and if the
                        // update itself throws, that throwable is rethrown instead.
                        try {
                            UiStateFlow uiState = ((PinReminderConfirmViewModel) this.primary).uiState;
                            PinReminderUiState current = (PinReminderUiState) uiState.getValue();
                            PinReminderUiState.update(current, uiState, false, current.verified);
                            throw cancellation;
                        } catch (Throwable ex) {
                            failure = ex;
                        }
                        ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                        throw failure;
                    }
                    ((PinReminderConfirmViewModel) this.primary).isVerifying = false;
                    break;
                }
                default: {
                    // Resolve the link and handle it on the background dispatcher
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // On resume the background work has already run, so only a carried failure is
                    // checked.
                    if (this.state != 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    // The stored FragmentActivity is used as the Context for resolution.
                    Context context = (Context) this.extra;
                    Uri uri = UriParser.parse(this.input);
                    FbUserSession fbUserSession = (FbUserSession) this.secondary;
                    // A null resolution ends the branch without suspending and returns Unit.
                    Uri resolvedUri = UriResolver.resolve(context, uri, fbUserSession);
                    if (resolvedUri != null) {
                        CoroutineContext dispatcher = DispatcherProvider.background();
                        Object activity = this.extra;
                        // The activity from extra is passed on along with the resolved URI and
                        // session.
                        OpenUriBlock block = new OpenUriBlock(resolvedUri, activity, fbUserSession, null, 8);
                        // primary is unused in this branch and is cleared before suspension.
                        this.primary = null;
                        this.state = 1;
                        // state was set to 1 just before, so a resumed call takes the early-return
                        // path above.
                        if (CoroutineLauncher2.withContext(this, dispatcher, block) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                }
            }
            // Each branch that completes without suspending ends here with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keeps the compiler satisfied that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not, without a throws clause at the call site.
        throw (T) thrown;
    }
}
