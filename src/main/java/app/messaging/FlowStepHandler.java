/*
 * Implements one two-argument function object whose integer tag picks which of many separate
 * behaviours invoke runs, with primary and secondary holding the values that behaviour captured.
 * Tags 0 to 16 drive flow steps: a one-time-code generate flow that carries a flow id from state
 * to state while marking points on a UserFlowLogger, PIN reset dialog steps, Garvoria credential
 * results that resume a CancellableContinuation, and guarded callbacks. Tags 18 to 35 (except 25)
 * mount text-field attributes; each reads a TextFieldProps from secondary and falls back to
 * TextFieldDefaults, which tag 23 captures from the input view onto the shared EmptyPlaceholder2
 * in primary. The remaining tags load pre-cutover messages, mirror line-count changes, send a text
 * message, forward to a Function3, or configure a sync manager once an account session arrives.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.aria.mdcore.MDCoreE2EEMessageSenderMCFBridgejniDispatcher;
import com.encryptedmessaging.core.MetaEncryptedMessagingMCFBridgejniDispatcher;
import com.facebook.messaging.encryptedbackups.onetimecode.generateflow.EbOneTimeCodeGenerateFlowViewData;
import com.facebook.msys.mci.AccountSession;
import com.facebook.primitive.textinput.TextInputView;
import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.modularsync.mutation.sendtext.data.MessagingSendTextMutationData;
import com.mcftypeholder.McfTypeHolder;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Declared with arity 2 through super(2). One instance serves one tag. Every cast in invoke
 * assumes primary and secondary were set to the types that tag expects, so a mismatched
 * construction fails with ClassCastException only when invoked.
 */
public final class FlowStepHandler extends LambdaBase implements Function2 {
    /**
     * Fixed at construction. invoke switches on it. Tag 25, tag 36 and any value without its own
     * arm reach dispatch, whose default arm configures the sync manager.
     */
    public final int tag;
    /**
     * First captured value, typed by tag. Examples: the CancellableContinuation for tags 9 to 11,
     * the EmptyPlaceholder2 shared by the text-field steps, a Context for tag 28, or a
     * MutationItem for tag 37.
     */
    public final Object primary;
    /**
     * Second captured value, also typed by tag. Examples: the flow's view data or state for the
     * flow steps, a FlowIdResult that may be null for tags 9 to 11, a Function3 for 15, an
     * AtomicBoolean for 16, TextFieldProps for 18 to 35, and an EditText for 25.
     */
    public final Object secondary;

    /**
     * Text-field constructor. Whatever the tag, the placeholder is stored as primary and the props
     * as secondary, which is the layout cases 18 to 35 cast them back to.
     */
    public FlowStepHandler(EmptyPlaceholder2 placeholder, TextFieldProps props, int tag) {
        super(2);
        this.tag = tag;
        switch (tag) {
            case 18, 21, 22, 24, 26, 27, 29, 30, 31, 32, 33, 34, 35 -> {
                secondary = props;
                primary = placeholder;
            }
            default -> {
                primary = placeholder;
                secondary = props;
            }
        }
    }

    /**
     * General constructor that stores both values as given. Callers must pass them in the order
     * the chosen tag's arm casts them, for example a Context first and TextFieldProps second for
     * tag 28.
     */
    public FlowStepHandler(Object primary, Object secondary, int tag) {
        super(2);
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Builds a tag 9 handler around a continuation with no logging target. Because secondary stays
     * null, the assertion-error arm resumes the continuation without logging a FlowIdResult event.
     */
    public FlowStepHandler(CancellableContinuation flowerCleanupTask) {
        super(2);
        tag = 9;
        primary = flowerCleanupTask;
        secondary = null;
    }

    /**
     * Handles tag 11. It converts the boxed code to a long and requires a non-null message, then
     * records the error only while the continuation in primary is still active, so an error
     * arriving after resumption is dropped. This method never resumes the continuation itself.
     */
    public static Object reportCreationError(Object self, Object errorCodeBoxed, Object messageObj) {
        FlowStepHandler handler = (FlowStepHandler) self;
        long errorCode = CollectionFactory.nextInt(errorCodeBoxed);
        String errorMessage = (String) messageObj;
        Preconditions2.checkNotNullArg(errorMessage);
        if (((CancellableContinuation) handler.primary).isActive()) {
            // A null FlowIdResult skips all logging but is not treated as an error.
            FlowIdResult createCredLogging = (FlowIdResult) handler.secondary;
            if (createCredLogging != null) {
                String errorCodeString = String.valueOf(errorCode);
                // The same code and message are written under both the garvoria_ keys and the
                // create_credential_ keys. The code is stored as its decimal string, so -3 becomes
                // "-3".
                createCredLogging.putString("garvoria_creation_flow_error_code", errorCodeString);
                createCredLogging.putString("garvoria_creation_flow_error_mesage", errorMessage);
                createCredLogging.putString("create_credential_error_code", errorCodeString);
                createCredLogging.putString("create_credential_error_message", errorMessage);
                // Marks a point on the logger's flow and attaches the numeric code and the message
                // as point data. Each addPointData result is null-checked; if either is null,
                // pointEditingCompleted is never called for that point.
                PointEditor withEditor = createCredLogging.logger.markPointWithEditor(createCredLogging.flowId, "GARVORIA_CREATION_FLOW_ERROR");
                Preconditions2.checkNotNullResult(withEditor);
                PointEditor pd1 = withEditor.addPointData("ERROR_CODE", errorCode);
                if (pd1 != null) {
                    PointEditor pd2 = pd1.addPointData("ERROR_MESSAGE", errorMessage);
                    if (pd2 != null) {
                        pd2.pointEditingCompleted();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Handles tag 17. It combines the existing items of the PreCutoverState in secondary with the
     * newly loaded page through ListUtils.merge, stores the new cursor, then notifies primary.
     */
    public static Object onPreCutoverMessagesLoaded(Object self, Object result, Object continuation) {
        FlowStepHandler handler = (FlowStepHandler) self;
        MessageItemListAdapter loadResult = (MessageItemListAdapter) result;
        // The new load-more cursor is derived from both the continuation and the result. It is
        // logged as loadMoreState and then replaces state.cursor.
        int newCursor = StringLengthHelper.stringLengthOf(continuation, loadResult);
        Logger7 instance = Logger7.instance;
        PreCutoverState state = (PreCutoverState) handler.secondary;
        long threadKey = state.threadPk;
        int messageCount = ((ItemListBase) loadResult).items.size();
        // Produces a debug trace such as "threadPk=42, newMessages=20, loadMoreState=1" for a page
        // of twenty messages.
        StringBuilder sb = ProviderFactory.builderWithLong(
                "[LoadMoreTrace] loadMorePreCutoverMessages result: threadPk=", threadKey);
        sb.append(", newMessages=");
        sb.append(messageCount);
        instance.d("PreCutoverMessageCachedQuery", TraceUtils.appendWithInt(", loadMoreState=", sb, newCursor));
        List newItems = loadResult.items;
        ArrayList messages = ListUtils.merge(
                state.messages.items,
                newItems);
        // A fresh MessageItemListAdapter over the merged list is assigned in place of the previous
        // one.
        state.messages = new MessageItemListAdapter(messages);
        state.cursor = newCursor;
        // The messages and cursor are both updated before notifyChanged, so anything reacting to
        // the notification reads the merged list together with the new cursor.
        ResultWrapper.notifyChanged(handler.primary);
        return Unit.INSTANCE;
    }

    /**
     * Handles tag 37. It sends the text mutation held by the MutationItem in primary as an
     * individual message for the given account session. p2 is converted through nextInt to the
     * long passed right after the session, and the item's messageId is forwarded as well.
     */
    public static Object sendTextMessage(Object self, Object sessionObj, Object dataObj) {
        FlowStepHandler handler = (FlowStepHandler) self;
        AccountSession session = (AccountSession) sessionObj;
        long replyId = CollectionFactory.nextInt(dataObj);
        // The session is required; a null fails this check before any native call.
        Preconditions2.checkNotNullAt(session, 0);
        MutationItem item = (MutationItem) handler.primary;
        MessagingSendTextMutationData textData = (MessagingSendTextMutationData) item.mutationData;
        String contextualData = textData.A03;
        LoggingContext2 mediaContext = null;
        // A contextual logging object is built only if at least one of A03, A07 and A01 is set.
        // With all three null, mediaContext stays null and the message is sent without it.
        if (contextualData != null || textData.A07 != null || textData.A01 != null) {
            McfTypeHolder mcs = MetaEncryptedMessagingMCFBridgejniDispatcher
                    .MEMSendContextualLoggingDataCreateNative(
                            contextualData,
                            textData.A07,
                            textData.A01,
                            null,
                            null,
                            null,
                            null);
            // The native handle is wrapped in a LoggingContext2 together with a fixed integer id.
            mediaContext = new LoggingContext2(-660859239, mcs);
        }
        // MessageEncoder turns the mutation data into a Base64 string, which is decoded back to
        // raw bytes here because the native sender takes a byte array payload.
        byte[] encodedBytes = Base64.decode(MessageEncoder.INSTANCE.encode(textData), 2);
        // Returns whatever the native sender returns. The false flag and the null argument are
        // passed unchanged on every call.
        return MDCoreE2EEMessageSenderMCFBridgejniDispatcher
                .MDCoreE2EEMessageSenderSendIndividualMessageNative(
                        session, replyId, false, null, item.messageId, encodedBytes,
                        mediaContext);
    }

    /**
     * Handles tag 8, the start of the one-time-code generate flow. It derives the confirmed flag
     * from p1 and the args, opens a new flow id, logs the start with the entry point, and returns
     * a FlowResult whose state awaits confirmation. Tags 1 to 7 read this flow id back from each
     * state they receive.
     */
    public static Object startConfirmationFlow(Object self, Object confirmedObj, Object argsObj) {
        FlowStepHandler handler = (FlowStepHandler) self;
        FlowConfirmArgs args = (FlowConfirmArgs) argsObj;
        boolean confirmed = RuntimeHelpers.checkBoth(confirmedObj, args);
        EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) handler.secondary;
        // A new flow id is generated on every call, so each attempt gets its own flow. The same id
        // is stored on the returned state so that later steps log against it.
        long flowId = AppointmentEventHelper.loggerOf(viewData.A07).generateNewFlowId(231355929);
        UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(viewData.A07);
        Map argsMap = EbOneTimeCodeGenerateFlowViewData.A0C;
        // The entry point and the static map from the view data class are combined into the log
        // map passed to checkArgs, together with the flow id and the confirmed flag.
        Map logMap = ContinuationHelper.toLogMap(args.entryPoint, argsMap);
        MessagingUtils2.checkArgs(flowLogger, logMap, flowId, confirmed);
        ConfirmationDialogState builderObj = new ConfirmationDialogState();
        ((FlowStateBase) builderObj).name = "AwaitingConfirmation";
        // Each write to the volatile field keeps the preceding field stores from being reordered
        // after it, so the name, flow id and state are all set before the FlowResult is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builderObj.flowId = flowId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        FlowResult flowResult = new FlowResult();
        flowResult.state = builderObj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flowResult;
    }

    /**
     * Static second-level dispatch for the tags that invoke routes here: 17, 25, 36, 37, and any
     * other tag, which falls to the sync-manager arm. It takes the handler and the tag explicitly.
     */
    public static Object dispatch(FlowStepHandler self, Object p1, Object p2, int tag) {
        switch (tag) {
            case 17:
                return onPreCutoverMessagesLoaded(self, p1, p2);
            case 25:
                // Tag 25 mirrors an EditText into primary after a line-count change. p1 is the
                // current count and p2 the previous one.
                int currentLines = CollectionFactory.toInt(p1);
                int previousLines = CollectionFactory.toInt(p2);
                EditText editText = (EditText) self.secondary;
                int maxLines = editText.getMaxLines();
                // getMaxLines reports -1 when the maximum is not expressed in lines, and in that
                // case the text is always pushed. Otherwise, with maxLines 3, a previous count of
                // 5 and a current count of 4 skips the push, while 5 then 2, or 2 then 4, pushes
                // it.
                if (maxLines == -1 || previousLines <= maxLines || currentLines < maxLines) {
                    // subSequence spans the whole text from 0 to its length, so the full text is
                    // passed on, not a truncated part.
                    CharSequence clampedText = editText.getText().subSequence(0, editText.getText().length());
                    ResultWrapper.setText(self.primary, clampedText);
                }
                return Unit.INSTANCE;
            case 36:
                // Tag 36 forwards to the Function3 in primary, with secondary appended as the
                // third argument, and returns its result. p1 must be non-null; p2 is passed
                // unchecked.
                Preconditions2.checkNotNull(p1);
                return ((Function3) self.primary).invoke(p1, p2, self.secondary);
            case 37:
                return sendTextMessage(self, p1, p2);
            default:
                // Any other tag expects an account session. It configures the
                // MDCoreSyncManagerImpl in secondary with its current target sync group and the
                // analytics logger in primary, but only while the manager's sync engine is null; a
                // manager that already has an engine is left untouched.
                AccountSession session = (AccountSession) p1;
                Preconditions2.checkNotNull(session);
                MDCoreSyncManagerImpl syncManagerImpl = (MDCoreSyncManagerImpl) self.secondary;
                if (syncManagerImpl.mdCoreSyncEngine == null) {
                    syncManagerImpl.configureSyncManagerWithAccountSession(
                            session,
                            syncManagerImpl.targetSyncGroup,
                            (MessagingAnalyticsLogger) self.primary,
                            null);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Entry point of the function object. Each arm casts primary, secondary and the arguments to
     * the types its tag expects. Most flow-step arms return a FlowResult, the mount arms among 18
     * to 35 return a MountResult, and the callback arms return Unit or null.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (tag) {
            case 0 -> {
                {
                    // Tag 0 opens a Garvoria screen flow. The pair check becomes 1 or 0 and is
                    // passed as the third argument when building the back-event arguments from p1
                    // and p2.
                    int pairFlag = RuntimeHelpers.requirePair(p1, p2) ? 1 : 0;
                    HostBackEvent argsObj = AnimationEventBuilder.build(AnimationEventBuilder.of(p1), p2, pairFlag);
                    GarvoriaScreenQuery garvoriaScreen = (GarvoriaScreenQuery) secondary;
                    Preconditions2.checkNotNullAt(garvoriaScreen, 0);
                    // Callback 62 of the screen query is passed along with the context and
                    // arguments to GarvoriaFlowBuilder, and the built flow is mapped into the
                    // returned value.
                    S2SReporting channelRef = garvoriaScreen.callbackFor(62);
                    return FlowResultMapper.map(GarvoriaFlowBuilder.create(garvoriaScreen, (GarvoriaContext) primary, argsObj, channelRef));
                }
            }
            case 1 -> {
                {
                    // Tags 1 to 7 are the one-time-code steps that follow tag 8. Each reads the
                    // flow id from the incoming state, marks or ends the flow on the logger from
                    // the view data in secondary, and returns the next state. Tag 1 (confirm)
                    // moves to GeneratingCode with the same id.
                    ConfirmationDialogState dialogState = (ConfirmationDialogState) p1;
                    Preconditions2.checkNotNull(dialogState);
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(((EbOneTimeCodeGenerateFlowViewData) secondary).A07);
                    long flowId = dialogState.flowId;
                    // The confirm point is marked on the existing flow id. GeneratingCodeState
                    // then carries that id to tags 3 and 4.
                    flowLogger.flowMarkPoint(flowId, "OTC_GENERATE_CONFIRMATION_DIALOG_CONFIRM");
                    GeneratingCodeState builderObj = new GeneratingCodeState();
                    ((FlowStateBase) builderObj).name = "GeneratingCode";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    builderObj.flowId = flowId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FlowResult(builderObj);
                }
            }
            case 2 -> {
                {
                    // A reject from the confirmation dialog marks the point and moves to
                    // ConfirmationRejected with the same flow id. The flow is not ended on the
                    // logger here.
                    ConfirmationDialogState dialogState = (ConfirmationDialogState) p1;
                    Preconditions2.checkNotNull(dialogState);
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(((EbOneTimeCodeGenerateFlowViewData) secondary).A07);
                    long flowId = dialogState.flowId;
                    flowLogger.flowMarkPoint(flowId, "OTC_GENERATE_CONFIRMATION_DIALOG_REJECT");
                    ConfirmationRejectedState builderObj = new ConfirmationRejectedState("ConfirmationRejected");
                    builderObj.flowId = flowId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FlowResult(builderObj);
                }
            }
            case 3 -> {
                {
                    // Code generation failed. The flow is ended as a failure, and the shared
                    // GenerationFailedState instance is returned instead of a new state built with
                    // the id.
                    GeneratingCodeState codeState = (GeneratingCodeState) p1;
                    Preconditions2.checkNotNull(codeState);
                    AppointmentEventHelper.loggerOf(((EbOneTimeCodeGenerateFlowViewData) secondary).A07)
                            .flowEndFail(codeState.flowId, "OTC_GENERATE_CODE_GENERATION_FAILED", null);
                    return new FlowResult(GenerationFailedState.instance);
                }
            }
            case 4 -> {
                {
                    // Done was clicked while the code was still generating. This marks the same
                    // point name as tag 5, but moves to CodeGenerationCancelled rather than
                    // FlowSuccess.
                    GeneratingCodeState codeState = (GeneratingCodeState) p1;
                    Preconditions2.checkNotNull(codeState);
                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) secondary;
                    long flowId = codeState.flowId;
                    AppointmentEventHelper.loggerOf(viewData.A07).flowMarkPoint(flowId, "OTC_GENERATE_CODE_DIALOG_DONE_CLICK");
                    CodeGenerationCancelledState builderObj = new CodeGenerationCancelledState("CodeGenerationCancelled");
                    builderObj.flowId = flowId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FlowResult(builderObj);
                }
            }
            case 5 -> {
                {
                    // Done was clicked on the code dialog, which moves to FlowSuccess; only the
                    // marked point name differs from tag 6.
                    CodeDialogEvent dialogEvent = (CodeDialogEvent) p1;
                    Preconditions2.checkNotNull(dialogEvent);
                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) secondary;
                    long flowId = dialogEvent.flowId;
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(viewData.A07);
                    flowLogger.flowMarkPoint(flowId, "OTC_GENERATE_CODE_DIALOG_DONE_CLICK");
                    FlowSuccessState builderObj = new FlowSuccessState("FlowSuccess");
                    builderObj.flowId = flowId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FlowResult(builderObj);
                }
            }
            case 6 -> {
                {
                    // Dialog success marks its own point and also moves to FlowSuccess. Neither
                    // tag 5 nor tag 6 ends the flow on the logger.
                    CodeDialogEvent dialogEvent = (CodeDialogEvent) p1;
                    Preconditions2.checkNotNull(dialogEvent);
                    EbOneTimeCodeGenerateFlowViewData viewData = (EbOneTimeCodeGenerateFlowViewData) secondary;
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(viewData.A07);
                    long flowId = dialogEvent.flowId;
                    flowLogger.flowMarkPoint(flowId, "OTC_GENERATE_CODE_DIALOG_SUCCESS");
                    FlowSuccessState builderObj = new FlowSuccessState("FlowSuccess");
                    builderObj.flowId = flowId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new FlowResult(builderObj);
                }
            }
            case 7 -> {
                {
                    // Dialog failure ends the flow as a failure, then returns the shared
                    // CodeDialogFailureState instance.
                    CodeDialogEvent dialogEvent = (CodeDialogEvent) p1;
                    Preconditions2.checkNotNull(dialogEvent);
                    AppointmentEventHelper.loggerOf(((EbOneTimeCodeGenerateFlowViewData) secondary).A07)
                            .flowEndFail(dialogEvent.flowId, "OTC_GENERATE_CODE_DIALOG_FAILURE", null);
                    return new FlowResult(CodeDialogFailureState.instance);
                }
            }
            case 8 -> {
                return startConfirmationFlow(this, p1, p2);
            }
            // Garvoria assertion error. The continuation is resumed with a failure only while it is
            // active, so a second error after resumption is ignored.
            case 9 -> {
                {
                    ((Number) p1).longValue();
                    // The code in p1 is unboxed above but not otherwise used. A p1 that is not a
                    // Number throws there, before the continuation is touched.
                    CancellableContinuation flower = (CancellableContinuation) primary;
                    if (flower.isActive()) {
                        FlowIdResult createCredLogging = (FlowIdResult) secondary;
                        if (createCredLogging != null) {
                            createCredLogging.logFlowEvent("GARVORIA_ASSERTION_FLOW_ERROR");
                        }
                        // Resumes with a failure value from CollectionFactory, so the waiting
                        // coroutine sees an error rather than a result.
                        flower.resumeWith(CollectionFactory.createFailure());
                    }
                    return null;
                }
            }
            case 10 -> {
                // Tag 10 handles creation success: p1 is the result and p2 a map of details. The
                // continuation is resumed with p1 only if it is still active, but the
                // authenticator name and the success event are logged on every call, even after
                // resumption.
                Map params = (Map) p2;
                {
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(params);
                    CancellableContinuation flower = (CancellableContinuation) primary;
                    if (flower.isActive()) {
                        flower.resumeWith(p1);
                    }
                    // A missing authenticator_name entry is logged as UNKNOWN.
                    String authName = CollectionFactory.getStringFromMap("authenticator_name", params);
                    if (authName == null) {
                        authName = "UNKNOWN";
                    }
                    FlowIdResult createCredLogging = (FlowIdResult) secondary;
                    if (createCredLogging != null) {
                        createCredLogging.putString("authenticator_name", authName);
                    }
                    if (createCredLogging != null) {
                        createCredLogging.logFlowEvent("GARVORIA_CREATION_FLOW_SUCCESS");
                    }
                    return null;
                }
            }
            case 11 -> {
                return reportCreationError(this, p1, p2);
            }
            case 12 -> {
                {
                    // Tags 12 to 14 are PIN-reset dialog steps. They take the flow id from the
                    // state's flowIdRef rather than from the argument, which is only null-checked.
                    // Tag 12 (confirm) moves to the shared PinResetConfirmState.
                    Preconditions2.checkNotNull(p1);
                    PinResetState state = (PinResetState) secondary;
                    Map resultData = PinResetState.emptyMap;
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(state.loggerProvider);
                    long flowIdVal = CollectionFactory.toLongValue(state.flowIdRef);
                    flowLogger.flowMarkPoint(flowIdVal, "PIN_RESET_GENERATE_CONFIRMATION_DIALOG_CONFIRM");
                    return new FlowResult(PinResetConfirmState.instance);
                }
            }
            case 13 -> {
                {
                    // Tag 13 (reject) marks its point on the same flow id and moves to
                    // PinResetRejectState.
                    Preconditions2.checkNotNull(p1);
                    PinResetState state = (PinResetState) secondary;
                    Map resultData = PinResetState.emptyMap;
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(state.loggerProvider);
                    long flowIdVal = CollectionFactory.toLongValue(state.flowIdRef);
                    flowLogger.flowMarkPoint(flowIdVal, "PIN_RESET_GENERATE_CONFIRMATION_DIALOG_REJECT");
                    return new FlowResult(PinResetRejectState.instance);
                }
            }
            case 14 -> {
                PinResetConfirmArgs args = (PinResetConfirmArgs) p2;
                {
                    // Tag 14 resembles tag 8: it logs the entry point and confirmed flag through
                    // checkArgs. Unlike tag 8, it reuses the existing flow id and returns
                    // PinResetRejectedState instead of a dialog state.
                    boolean confirmed = RuntimeHelpers.checkBoth(p1, args);
                    PinResetState state = (PinResetState) secondary;
                    Map resultData = PinResetState.emptyMap;
                    UserFlowLogger flowLogger = AppointmentEventHelper.loggerOf(state.loggerProvider);
                    long flowIdVal = CollectionFactory.toLongValue(state.flowIdRef);
                    Map argsMap = PinResetState.emptyMap;
                    Map logMap = ContinuationHelper.toLogMap(args.entryPoint, argsMap);
                    MessagingUtils2.checkArgs(flowLogger, logMap, flowIdVal, confirmed);
                    return new FlowResult(PinResetRejectedState.instance);
                }
            }
            case 15 -> {
                {
                    // Tag 15 calls the Function3 in secondary with primary first and p1, p2 after
                    // it, and discards the result.
                    Preconditions2.checkNotNull(p1);
                    ((Function3) secondary).invoke(primary, p1, p2);
                    return Unit.INSTANCE;
                }
            }
            case 16 -> {
                {
                    // Tag 16 runs the wrapped Function2 only while the AtomicBoolean is set. A
                    // RuntimeException from it is logged and swallowed, so the caller gets Unit;
                    // other throwables still propagate.
                    if (RuntimeHelpers.isFlagSet((AtomicBoolean) secondary)) {
                        Function2 op = (Function2) primary;
                        try {
                            op.invoke(p1, p2);
                        } catch (RuntimeException t) {
                            Logger4.logError("ThreadIdLoggingIdentity", "Failed to emit authoritative thread ID row", t);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            case 17 -> {
                return onPreCutoverMessagesLoaded(this, p1, p2);
            }
            case 18 -> {
                {
                    // Tags 18 to 35 (except 25) each mount one text-field attribute onto the view
                    // in p2, taking the value from TextFieldProps and otherwise from the defaults
                    // captured by tag 23. A fallback with no captured defaults throws through
                    // throwNullIllegalState. Tag 18 sets letter spacing.
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    TextFieldProps textProps = (TextFieldProps) secondary;
                    Number letterSpacing = textProps.letterSpacing;
                    float spacing;
                    if (letterSpacing != null) {
                        spacing = letterSpacing.floatValue();
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        // Defaults are consulted only when letterSpacing is unset, so this throw
                        // needs both a missing prop and missing defaults.
                        if (defaults == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        spacing = defaults.letterSpacing;
                    }
                    view.setLetterSpacing(spacing);
                    // Each mount arm returns a MountResult around a SerializerFactory with its own
                    // number. These numbers differ from the tags; tag 18, for example, uses 20.
                    return new MountResult(new SerializerFactory(20));
                }
            }
            case 19 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 19 needs the defaults in every case, even when both props are set,
                    // because the extra spacing and the multiplier start from the default values.
                    EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                    TextFieldDefaults defaults = wrapper.defaults;
                    if (defaults != null) {
                        TextFieldProps textProps = (TextFieldProps) secondary;
                        Number lineHeight = textProps.lineHeight;
                        Number lineSpacingMultiplier = textProps.lineSpacingMultiplier;
                        float lineSpacingExtra = defaults.lineSpacingExtra;
                        float defaultMultiplier = defaults.lineSpacingMultiplier;
                        // A requested line height becomes extra spacing over the font's
                        // recommended line spacing. With getFontMetrics(null) returning 20, a
                        // target of 24 gives 4, a target of 18 gives -2, and a target of 20 gives
                        // 0.
                        if (lineHeight != null) {
                            float targetHeight = lineHeight.floatValue();
                            float currentHeight = view.getPaint().getFontMetrics(null);
                            lineSpacingExtra = (targetHeight == currentHeight)
                                    ? 0.0f
                                    : (targetHeight - currentHeight);
                        }
                        // The multiplier comes from the props if set and otherwise from the
                        // defaults, independent of how the extra spacing was chosen.
                        view.setLineSpacing(lineSpacingExtra,
                                lineSpacingMultiplier != null ? lineSpacingMultiplier.floatValue() : defaultMultiplier);
                        return new MountResult(new SerializerFactory(21));
                    } else {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                }
            }
            case 20 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 20 changes the view only when FeatureGate3 is enabled. With the gate
                    // off, nothing is applied, but a MountResult is still returned.
                    if (FeatureGate3.isEnabled()) {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            TextFieldProps textProps = (TextFieldProps) secondary;
                            Drawable source = defaults.tintableDrawable;
                            Number color = textProps.drawableTintColor;
                            // A tint is applied only when both a colour and a drawable are
                            // present. The drawable is rebuilt from its constant state before the
                            // SRC_OVER colour filter is set; if it has no constant state, the
                            // original is used untinted.
                            if (color != null && source != null) {
                                Drawable.ConstantState state = source.getConstantState();
                                if (state != null) {
                                    source = state.newDrawable();
                                    Preconditions2.checkNotNullResult(source);
                                    source.setColorFilter(
                                            new PorterDuffColorFilter(
                                                    color.intValue(),
                                                    PorterDuff.Mode.SRC_OVER));
                                }
                            }
                            // The drawable, tinted or not and possibly null, is handed to
                            // ColorDrawableApplier.
                            ColorDrawableApplier.apply(source, view);
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    return new MountResult(new SerializerFactory(22));
                }
            }
            case 21 -> {
                {
                    View view = (View) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 21: a background colour prop becomes a new ColorDrawable; otherwise the
                    // default background drawable is reused.
                    Number bgColor = ((TextFieldProps) secondary).backgroundColor;
                    Drawable background;
                    if (bgColor != null) {
                        int colorValue = bgColor.intValue();
                        background = new ColorDrawable(colorValue);
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            background = defaults.background;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setBackgroundDrawable(background);
                    return new MountResult(new SerializerFactory(23));
                }
            }
            case 22 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullAt(view, 1);
                    TextFieldProps textProps = (TextFieldProps) secondary;
                    // Tag 22 maps the prop's ordinal, so ordinal 0 gives 6 and ordinal 3 gives 3.
                    // An ordinal past 4 throws, so every enum constant needs its own arm.
                    ImeActionType imeMode = textProps.imeAction;
                    int imeOptions;
                    if (imeMode != null) {
                        // Maps the action's ordinal to an EditorInfo IME action
                        imeOptions = switch (imeMode.ordinal()) {
                            case 0 -> 6;
                            case 1 -> 2;
                            case 2 -> 5;
                            case 3 -> 3;
                            case 4 -> 4;
                            default -> throw CoroutineUtils.illegalState();
                        };
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            imeOptions = defaults.imeOptions;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setImeOptions(imeOptions);
                    return new MountResult(new SerializerFactory(24));
                }
            }
            case 23 -> {
                {
                    // Tag 23 captures TextFieldDefaults from the input and stores the input on the
                    // shared wrapper. Arms that fall back to defaults throw until this step has
                    // run.
                    TextInputView input = (TextInputView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(input);
                    EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                    wrapper.defaults = TextFieldDefaults.from(input);
                    wrapper.inputView = input;
                    // Text held on the wrapper takes precedence over props.text; the prop is used
                    // only when the wrapper has none.
                    CharSequence pendingText = wrapper.text;
                    if (pendingText != null) {
                        input.setText(pendingText);
                    } else {
                        TextFieldProps props = (TextFieldProps) secondary;
                        input.setText(props.text);
                    }
                    // A FocusChangeListener2 is installed holding a FocusAdapter for the wrapper,
                    // and the wrapper's textWatcher is attached. Tags 26, 27 and 34 add to or read
                    // from that same watcher.
                    FocusChangeListener2 focusListener = new FocusChangeListener2();
                    Preconditions2.checkNotNull(wrapper);
                    FocusAdapter focusCallback = new FocusAdapter(wrapper, 4);
                    focusListener.listeners.add(focusCallback);
                    input.setOnFocusChangeListener(focusListener);
                    input.addTextChangedListener(wrapper.textWatcher);
                    // The returned MultiStepTask is built with tag 10 and receives the wrapper,
                    // input, focus callback and listener together.
                    MultiStepTask task = new MultiStepTask(
                            10, wrapper, input, focusCallback, focusListener);
                    return new MountResult(task);
                }
            }
            case 24 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 24 sets maxLines from the props or the defaults; this is the limit tag
                    // 25 reads back through getMaxLines.
                    Number maxLines = ((TextFieldProps) secondary).maxLines;
                    int lines;
                    if (maxLines != null) {
                        lines = maxLines.intValue();
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            lines = defaults.maxLines;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setMaxLines(lines);
                    return new MountResult(new SerializerFactory(27));
                }
            }
            case 25 -> {
                return dispatch(this, p1, p2, tag);
            }
            case 26 -> {
                {
                    // Tag 26 adds a ValidationWatcher for a non-empty pattern to the shared
                    // textWatcher. With a null or empty pattern, no watcher is added and
                    // watcherRef's element stays null.
                    EditText editText = (EditText) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(editText);
                    kotlin.jvm.internal.Ref.ObjectRef watcherRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    TextFieldProps props = (TextFieldProps) secondary;
                    String pattern = props.pattern;
                    if (pattern != null && pattern.length() != 0) {
                        ValidationWatcher validationWatcher = new ValidationWatcher(editText, pattern);
                        watcherRef.element = validationWatcher;
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        wrapper.textWatcher.watchers.add(validationWatcher);
                    }
                    Object context = primary;
                    // The DispatchTask receives the ref rather than the watcher, so it sees null
                    // when no pattern was set.
                    DispatchTask task = new DispatchTask(watcherRef, context, 91);
                    return new MountResult(task);
                }
            }
            case 27 -> {
                {
                    // Tag 27 wraps the props' change callback in a FunctionAdapter and installs it
                    // as the shared watcher's changeListener. A null callback leaves any existing
                    // listener in place.
                    Preconditions2.checkNotNull(p1);
                    TextFieldProps props = (TextFieldProps) secondary;
                    Function0 changeCallback = props.textChangeCallback;
                    if (changeCallback != null) {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        FunctionAdapter textChangeListener = new FunctionAdapter(changeCallback, 18);
                        wrapper.textWatcher.changeListener = textChangeListener;
                    }
                    Object context = primary;
                    SwitchedThunk2 thunk = new SwitchedThunk2(context, 58);
                    return new MountResult(thunk);
                }
            }
            case 28 -> {
                {
                    View view = (View) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 28 is built through the general constructor with a Context in primary.
                    // The content description is bound only when non-null; otherwise the view is
                    // left unchanged.
                    TextFieldProps props = (TextFieldProps) secondary;
                    String contentDescription = props.contentDescription;
                    if (contentDescription != null) {
                        Context context = (Context) primary;
                        Preconditions2.checkNotNull(context);
                        TextViewHelper.INSTANCE.bind(context, view, contentDescription);
                    }
                    return new MountResult(new SerializerFactory(28));
                }
            }
            case 29 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    TextFieldProps props = (TextFieldProps) secondary;
                    // Tag 29: a null hint prop falls back to the default hint; if that is null
                    // too, setHint receives null.
                    CharSequence hintText = props.hint;
                    if (hintText == null) {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            hintText = defaults.hint;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setHint(hintText);
                    return new MountResult(new SerializerFactory(26));
                }
            }
            case 30 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 30: a colour prop is applied as a single int, while the fallback
                    // restores the full ColorStateList from the defaults, keeping its per-state
                    // colours.
                    Number hintColor = ((TextFieldProps) secondary).hintTextColor;
                    if (hintColor != null) {
                        int colorValue = hintColor.intValue();
                        view.setHintTextColor(colorValue);
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            view.setHintTextColor(defaults.hintTextColors);
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    return new MountResult(new SerializerFactory(30));
                }
            }
            case 31 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 31 sets the selection highlight colour from the props or the defaults.
                    Number highlightColor = ((TextFieldProps) secondary).highlightColor;
                    int color;
                    if (highlightColor != null) {
                        color = highlightColor.intValue();
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            color = defaults.highlightColor;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setHighlightColor(color);
                    return new MountResult(new SerializerFactory(31));
                }
            }
            case 32 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 32 sets gravity from the props or the defaults.
                    Number gravity = ((TextFieldProps) secondary).gravity;
                    int gravityValue;
                    if (gravity != null) {
                        gravityValue = gravity.intValue();
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            gravityValue = defaults.gravity;
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    view.setGravity(gravityValue);
                    return new MountResult(new SerializerFactory(32));
                }
            }
            case 33 -> {
                {
                    View view = (View) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    TextFieldProps props = (TextFieldProps) secondary;
                    // Tag 33 copies all four sides of the Rect. The default padding Rect is used
                    // without a null check, so the defaults must carry one.
                    Rect paddingRect = props.padding;
                    if (paddingRect != null) {
                        Rect padding = paddingRect;
                        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            Rect padding = defaults.padding;
                            view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    return new MountResult(new SerializerFactory(33));
                }
            }
            case 34 -> {
                {
                    EditText editText = (EditText) p2;
                    // Tag 34 sets the size with the unit from TextSizeSpec. The default path
                    // passes unit 0 with the captured default size.
                    Preconditions2.checkNotNullAt(p1, 0);
                    Preconditions2.checkNotNullArg(editText);
                    TextFieldProps props = (TextFieldProps) secondary;
                    TextSizeSpec textSize = props.textSize;
                    if (textSize != null) {
                        int unit = textSize.unit;
                        float size = textSize.size;
                        editText.setTextSize(unit, size);
                        // With notifyWatchersOnTextSize set, the watchers obtained by mapping the
                        // shared list through TextWatcherFilter each receive afterTextChanged with
                        // the current text, without any edit having happened.
                        if (props.notifyWatchersOnTextSize) {
                            EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                            MultiIterable mutations = ListUtils.toMultiIterable(wrapper.textWatcher.watchers);
                            SequenceBuilder msb = SequenceUtils.mapSequence(TextWatcherFilter.instance, mutations);
                            SequenceIterator iter = new SequenceIterator(msb);
                            while (iter.hasNext()) {
                                ((TextWatcherCallback) iter.next()).afterTextChanged(editText.getText());
                            }
                        }
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            editText.setTextSize(0, defaults.textSize);
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    return new MountResult(new SerializerFactory(35));
                }
            }
            case 35 -> {
                {
                    TextView view = (TextView) p2;
                    Preconditions2.checkNotNull(p1);
                    Preconditions2.checkNotNullArg(view);
                    // Tag 35 uses an int colour prop if set, or else the default ColorStateList.
                    // If the defaults hold no colour list, the current text colour is left as is.
                    Number textColor = ((TextFieldProps) secondary).textColor;
                    if (textColor != null) {
                        view.setTextColor(textColor.intValue());
                    } else {
                        EmptyPlaceholder2 wrapper = (EmptyPlaceholder2) primary;
                        TextFieldDefaults defaults = wrapper.defaults;
                        if (defaults != null) {
                            ColorStateList textColors = defaults.textColors;
                            if (textColors != null) {
                                view.setTextColor(textColors);
                            }
                        } else {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                    }
                    return new MountResult(new SerializerFactory(36));
                }
            }
            case 37 -> {
                return sendTextMessage(this, p1, p2);
            }
            // Any tag without its own arm here, including 36, goes to dispatch.
            default -> {
                return dispatch(this, p1, p2, tag);
            }
        }
    }

}
