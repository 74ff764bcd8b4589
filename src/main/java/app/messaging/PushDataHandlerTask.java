/*
 * Bundles several push-handling and checkout callbacks in one Function1. The constructors capture
 * up to eight objects and two strings, and invoke switches on caseIndex to cast them to what each
 * case needs. Cases 1, 3 and 4 pass an incoming message byte array to
 * E2eeMessageHandler.decryptMessage with callbacks that carry the work on. Case 2 decides whether
 * a push is rendered or skipped, case 0 handles a token result, and the default case finishes a
 * media attachment request. Field names do not fix their meaning, since constructors fill the same
 * slots with different values, so the constructor used must match the case.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.pushdatahandler.MessengerMinosPushDataHandlerImpl;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PushDataHandlerTask extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 4 have their own case, and any other value runs
     * the media-request default.
     */
    public final int caseIndex;
    /**
     * The eight fields from here on are untyped slots whose type depends on the case. For example,
     * handler holds a push handler in cases 1 to 3 but the payload bytes in case 4.
     */
    public final Object callback;
    public final Object dataSource;
    public final Object handler;
    public final Object handlerInput;
    public final Object owner;
    public final Object payload;
    public final String requestId;
    public final String tag;

    /**
     * Builds tasks for the push handlers. With caseIndex 2, primaryText is stored as requestId and
     * secondaryText as tag; any other case stores them the other way round. Case 2 parses
     * requestId as a long, so callers passing caseIndex 2 must put the numeric id first.
     */
    public PushDataHandlerTask(PushCallbackContext callbackContext, MessengerMinosPushDataHandlerImpl handlerImpl, DecryptionParams decryptionParams, MailboxContext mailboxContext, BuiltResult builtResult, String primaryText, String secondaryText, byte[] payloadBytes, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.handlerInput = mailboxContext;
        if (2 - caseIndex != 0) {
            this.tag = primaryText;
            this.dataSource = callbackContext;
            this.handler = handlerImpl;
            this.callback = decryptionParams;
            this.payload = payloadBytes;
            this.requestId = secondaryText;
            this.owner = builtResult;
            return;
        }
        this.dataSource = callbackContext;
        this.owner = builtResult;
        this.handler = handlerImpl;
        this.payload = payloadBytes;
        this.callback = decryptionParams;
        this.requestId = primaryText;
        this.tag = secondaryText;
    }

    /**
     * General form that fills every slot directly, so the caller must supply objects of the types
     * the chosen case casts to.
     */
    public PushDataHandlerTask(Object owner, Object handlerInput, Object callback, Object handler, Object dataSource, Object payload, String tag, String requestId, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.handlerInput = handlerInput;
        this.tag = tag;
        this.dataSource = dataSource;
        this.handler = handler;
        this.payload = payload;
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

    /**
     * Fixes case 4 and stores values in slots that do not match their names. mailboxContext goes
     * in dataSource, decryptionParams in owner, payloadBytes in handler and messageCallbacks in
     * handlerInput. The Function0 goes in payload and the Function1 in callback.
     */
    public PushDataHandlerTask(MessageCallbacks messageCallbacks, DecryptionParams decryptionParams, MailboxContext mailboxContext, String requestId, Function0 function0, Function1 function1, byte[] payloadBytes) {
        super(1);
        this.caseIndex = 4;
        this.dataSource = mailboxContext;
        this.owner = decryptionParams;
        this.handler = payloadBytes;
        this.requestId = requestId;
        this.handlerInput = messageCallbacks;
        this.tag = "MessengerMinosMutateMessagePushDataHandlerImpl";
        this.payload = function0;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Case 0: if the cancel check on handlerInput is true, only the dismissal is
                // logged and no state is cleared. Otherwise the held value, the presenter and the
                // pending token are cleared before the result type is examined.
                TokenResult result = (TokenResult) obj;
                Preconditions2.checkNotNull(result);
                if (BooleanUtils2.isCancelledFlag((Function0) this.handlerInput)) {
                    CheckoutEventLogger.logEvent((AutofillService2) this.owner, "USER_DISMISSED_LOADING");
                } else {
                    ((ValueHolder) this.payload).value = null;
                    ResultPresenter.clear((ResultPresenter) this.callback);
                    AutofillService2 checkoutContext = (AutofillService2) this.owner;
                    checkoutContext.pendingToken = null;
                    // A fallback result updates the pending intent with its request type and
                    // handles a fallback card built from the result. Incomplete and FPAN results
                    // log their event and go to error-code handling. Any other subtype throws the
                    // exception built by CoroutineErrors.newIllegalStateException.
                    if (result instanceof FallbackTokenResult) {
                        AutofillService2.updatePendingIntent(checkoutContext, CheckoutEventLogger.buildLogParams(checkoutContext, IntConstants.REQUEST_EVENT, IntConstants.REQUEST_SURFACE, IntConstants.REQUEST_STEP), "src_request_type", "fetch_fallback_token");
                        FallbackTokenResult fallbackResult = (FallbackTokenResult) result;
                        CardNetwork cardNetwork = (CardNetwork) this.dataSource;
                        SrcCardHelper.handleFallbackCard(cardNetwork, checkoutContext, SrcCardHelper.buildCardDetails(cardNetwork, fallbackResult), this.requestId, this.tag, "src_fallback");
                    } else {
                        String event;
                        if (result instanceof IncompleteTokenResult) {
                            event = "INCOMPLETE_TOKEN_RECEIVED";
                        } else if (result instanceof FpanTokenResult) {
                            event = "FPAN_RECEIVED";
                        } else {
                            throw CoroutineErrors.newIllegalStateException();
                        }
                        CheckoutEventLogger.logEvent(checkoutContext, event);
                        SrcCardHelper.handleErrorCode((BindingContext) this.handler, checkoutContext, event);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1: decrypts the incoming message for the mutate handler. The
                // DispatchLambda11 built here, variant 0, is passed as the result callback along
                // with the captured context.
                byte[] message = (byte[]) obj;
                Preconditions2.checkIndex(message, 0);
                MailboxContext mailboxContext = (MailboxContext) this.handlerInput;
                DecryptionParams decryptionParams = (DecryptionParams) this.callback;
                byte[] payloadBytes = (byte[]) this.payload;
                String tagValue = this.tag;
                MessengerMinosMutateMessagePushDataHandlerImpl handlerImpl = (MessengerMinosMutateMessagePushDataHandlerImpl) this.handler;
                MessageCallbacks callbacks = MessengerMinosMutateMessagePushDataHandlerImpl.getMessageCallbacks(handlerImpl);
                Object ownerValue = this.owner;
                String requestIdValue = this.requestId;
                Object dataSourceValue = this.dataSource;
                Function1 resultCallback = new DispatchLambda11(ownerValue, mailboxContext, dataSourceValue, handlerImpl, message, payloadBytes, decryptionParams, tagValue, requestIdValue, 0);
                // null stands where case 4 passes a Function0, and the final flag is false here
                // and in case 3 but true in case 4.
                E2eeMessageHandler.decryptMessage(callbacks, decryptionParams, mailboxContext, tagValue, "MessengerMinosMutateMessagePushDataHandlerImpl", null, resultCallback, message, payloadBytes, false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 decides whether a push is rendered, and obj is the message type.
                // requestId and idText must be decimal numbers, or Long.parseLong throws
                // NumberFormatException before any callback is marked.
                MailboxContext mailboxContext = (MailboxContext) this.handlerInput;
                BuiltResult builtResult = (BuiltResult) this.owner;
                MessengerMinosPushDataHandlerImpl handlerImpl = (MessengerMinosPushDataHandlerImpl) this.handler;
                Object service = ServiceLocator7.getService(handlerImpl.serviceHandle);
                byte[] payloadBytes = (byte[]) this.payload;
                DecryptionParams decryptionParams = (DecryptionParams) this.callback;
                String idText = decryptionParams.idText;
                String valueText = decryptionParams.valueText;
                String requestIdValue = this.requestId;
                long requestIdNumber = Long.parseLong(requestIdValue);
                long idNumber = Long.parseLong(idText);
                long timeValue = decryptionParams.timeValue;
                String tagValue = this.tag;
                MessageCallbacks callbacks = MessengerMinosPushDataHandlerImpl.getMessageCallbacks(handlerImpl);
                Object dataSourceValue = this.dataSource;
                // This one result callback ends both paths: it is attached to the render future,
                // or it is invoked directly with true when rendering is skipped.
                DispatchLambda11 resultCallback = new DispatchLambda11(builtResult, mailboxContext, dataSourceValue, handlerImpl, obj, payloadBytes, decryptionParams, tagValue, requestIdValue, 1);
                Preconditions2.checkNotNull(mailboxContext);
                Preconditions2.checkIndex(builtResult, 1);
                Preconditions2.checkNotEmpty(service);
                ArgumentChecks.checkIdentical(payloadBytes, idText, valueText);
                Preconditions2.checkStringNotNull(tagValue);
                Preconditions2.checkArgumentNotNull(callbacks);
                Boolean handled = true;
                String skipReason;
                // Rendering needs an allowed message type and the 4 mask set in the parsed params.
                // Params 6 gives 6 & 4 = 4 and renders, while params 3 gives 0 and is skipped as
                // rendering_disabled. Missing params are skipped the same way.
                if (obj != null && E2eeMessageHandler.allowedMessageTypes.contains(obj)) {
                    Number messageParams = PushPayloadParser.parseMessageParams(builtResult);
                    // Bit 4 of the message params enables rendering
                    if (messageParams != null && (messageParams.longValue() & 4L) == 4L) {
                        Long ftValue = BooleanStringHelper.getLongField(builtResult, "ft");
                        callbacks.markRenderingStarted(tagValue);
                        MailboxApiHandle mailbox = BooleanUtils2.getMailbox(mailboxContext);
                        MailboxFutureImpl future = CancellableTask.create(mailbox);
                        // If the mailbox refuses the render task, the future is cancelled; the
                        // callback is attached whether or not dispatch succeeded.
                        if (!mailbox.dispatch(new PushRenderTask(mailboxContext, future, ftValue, idText, valueText, payloadBytes, requestIdNumber, idNumber, timeValue))) {
                            future.cancel(false);
                        }
                        future.addCallback(new AttachmentCallback2(callbacks, tagValue, resultCallback, 3));
                        return Unit.INSTANCE;
                    }
                    skipReason = "rendering_disabled";
                } else {
                    skipReason = "message_type_not_supported";
                }
                // Either skip reason is recorded, and then the result callback is called with
                // true.
                callbacks.markRenderingSkipped(tagValue, skipReason);
                resultCallback.invoke(handled);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3 follows the same decryption path as case 1 but for the non-mutate
                // handler, with DispatchLambda12 variant 3 as the result callback.
                byte[] message = (byte[]) obj;
                Preconditions2.checkIndex(message, 0);
                MailboxContext mailboxContext = (MailboxContext) this.handlerInput;
                DecryptionParams decryptionParams = (DecryptionParams) this.callback;
                byte[] payloadBytes = (byte[]) this.payload;
                String tagValue = this.tag;
                MessengerMinosPushDataHandlerImpl handlerImpl = (MessengerMinosPushDataHandlerImpl) this.handler;
                MessageCallbacks callbacks = MessengerMinosPushDataHandlerImpl.getMessageCallbacks(handlerImpl);
                Object ownerValue = this.owner;
                String requestIdValue = this.requestId;
                Object dataSourceValue = this.dataSource;
                Function1 resultCallback = new DispatchLambda12(ownerValue, mailboxContext, dataSourceValue, decryptionParams, handlerImpl, tagValue, requestIdValue, 3);
                E2eeMessageHandler.decryptMessage(callbacks, decryptionParams, mailboxContext, tagValue, "MessengerMinosPushDataHandlerImpl", null, resultCallback, message, payloadBytes, false);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4 decrypts with the captured Function0 and Function1, the fixed handler tag
                // and the stored bytes, and passes the final flag as true.
                byte[] message = (byte[]) obj;
                Preconditions2.checkNotNull(message);
                MailboxContext mailboxContext = (MailboxContext) this.dataSource;
                DecryptionParams decryptionParams = (DecryptionParams) this.owner;
                byte[] handlerBytes = (byte[]) this.handler;
                String requestIdValue = this.requestId;
                E2eeMessageHandler.decryptMessage((MessageCallbacks) this.handlerInput, decryptionParams, mailboxContext, requestIdValue, this.tag, (Function0) this.payload, (Function1) this.callback, message, handlerBytes, true);
                return Unit.INSTANCE;
            }
            default: {
                // Default case: obj says whether a permission was granted, and the state holds the
                // pending media request.
                boolean granted = CollectionFactory.toBoolean(obj);
                MutableState state = (MutableState) this.handlerInput;
                MediaRequestState value = (MediaRequestState) state.getValue();
                String requestKey = value.requestKey;
                String tagValue = this.tag;
                // When the request key matches the tag and the flag is off, only the PERMISSION
                // stage acts. If granted, the payload callback runs; if denied, the state resets
                // and requestId is shown as a toast. Any other stage returns with the state
                // unchanged.
                if (Preconditions2.areEqual(requestKey, tagValue)) {
                    FlagState flagState = (FlagState) this.callback;
                    AnimationKey2 animationKey = Drawables.DEFAULT_KEY;
                    if (!CollectionFactory.toBoolean(flagState.getValue())) {
                        if (value.stage == RequestStage.PERMISSION) {
                            if (granted) {
                                AlphaMath.runCallback(this.payload);
                            } else {
                                state.setValue(MediaRequestState.create(tagValue));
                                UiHelpers.showToast((Context) this.owner, this.requestId);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Reached when the key differs or the flag is on. The file resolved against the
                // dataSource directory is attached if present, and the state is reset to a fresh
                // request for the tag either way.
                File file = value.resolveFile((File) this.dataSource);
                if (file != null) {
                    ((HatchChatViewModel) this.handler).attachFile(file);
                }
                state.setValue(MediaRequestState.create(tagValue));
                return Unit.INSTANCE;
            }
        }
    }
}
