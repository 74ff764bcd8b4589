/*
 * Runs a suspend routine that sends an avatar reply. It first asks a service from the store's
 * session store to resolve replyOwnerFbId, then sends an XMA reply or a sticker reply through the
 * store's XmaReplyMessageSender, with a JSON payload that carries logging metadata. The label
 * field records where to resume: 0 starts the lookup, 1 resumes with the lookup result, and higher
 * values resume after a send and finish. create copies every captured value into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs it. A null lookup result,
 * or a sticker missing from the sticker store, ends the routine with nothing sent.
 */
package com.facebook.xapp.messaging.composer.avatar.avatardetails.sender;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.ContinuationFactory;
import app.messaging.DeferredResult;
import app.messaging.LoggingMetadataBuilder;
import app.messaging.LongParser;
import app.messaging.MailboxResultCallback2;
import app.messaging.ReplyTarget;
import app.messaging.ReplyTargetSticker;
import app.messaging.ReplyTargetXma;
import app.messaging.ResultUtils;
import app.messaging.SemanticSearchRunnerB;
import app.messaging.ServiceLocator7;
import app.messaging.SessionStoreTripleGamma;
import app.messaging.StickerStore;
import app.messaging.StickerStoryInfo;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.XmaPayload;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.XmaReplyMessageSender;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AvatarDetailMessageSender$sendReplyMessage$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object savedResult;
    /**
     * Resume point for invokeSuspend; each suspension sets it before the suspending call so the
     * next resume lands in the matching case.
     */
    public int label;
    public final String navigationChain;
    public final String offlineThreadingId;
    public final long replyOwnerFbId;
    /**
     * Keeps the resolved owner id across the send's suspension; it is the only long assigned after
     * construction.
     */
    public long replyOwnerId;
    public final SendTamXMAMessageParams replyParams;
    public final String sendAttribution;
    public final long senderPk;
    public final SessionStoreTripleGamma store;
    public final long threadPk;
    public final ReplyTarget type;
    public final String logId;

    /**
     * The three longs come last: j is replyOwnerFbId, j2 is threadPk and j3 is senderPk; create
     * passes them back in this same order.
     */
    public AvatarDetailMessageSender$sendReplyMessage$1(ReplyTarget replyTarget, SessionStoreTripleGamma sessionStoreTripleGamma, SendTamXMAMessageParams sendTamXMAMessageParams, String str, String str2, String str3, String str4, Continuation continuation, long j, long j2, long j3) {
        this.type = replyTarget;
        this.store = sessionStoreTripleGamma;
        this.replyOwnerFbId = j;
        this.offlineThreadingId = str;
        this.threadPk = j2;
        this.senderPk = j3;
        this.replyParams = sendTamXMAMessageParams;
        this.sendAttribution = str2;
        this.navigationChain = str3;
        this.logId = str4;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarDetailMessageSender$sendReplyMessage$1(this.type, this.store, this.replyParams, this.offlineThreadingId, this.sendAttribution, this.navigationChain, this.logId, continuation, this.replyOwnerFbId, this.threadPk, this.senderPk);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AvatarDetailMessageSender$sendReplyMessage$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        // A suspending call returns this sentinel when it has not finished, and returning it up
        // the chain suspends this routine.
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed prior result is rethrown here before any work starts.
                ResultUtils.throwOnFailure(obj);
                SessionStoreTripleGamma sessionStoreTripleGamma = this.store;
                long ownerFbId = this.replyOwnerFbId;
                this.label = 1;
                // Look up the id for the reply owner before sending
                DeferredResult deferredResult = ContinuationFactory.createDeferred(this, 1);
                ((SemanticSearchRunnerB) ServiceLocator7.getService(sessionStoreTripleGamma.sessionStore)).registerCallback(MailboxResultCallback2.create(deferredResult, 62), ownerFbId);
                // If the result is already available it flows on to the shared code below;
                // otherwise the sentinel comes back and the routine suspends until it resumes at
                // case 1 with the result.
                obj2 = deferredResult.awaitResult();
                if (obj2 == suspendState) {
                    return suspendState;
                }
                break;
            case 1:
                // Resumed with the lookup result, which obj2 already holds from the start of the
                // method.
                ResultUtils.throwOnFailure(obj);
                break;
            case 2:
            case 3:
            case 4:
                // Resumed after a send; the send's result is not used and the routine finishes.
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalStateException();
        }
        Number number = (Number) obj2;
        // A null lookup result skips both branches, so nothing is sent.
        if (number != null) {
            long longValue = number.longValue();
            ReplyTarget replyTarget = this.type;
            Long offlineThreadingIdValue = null;
            Object result;
            if (replyTarget instanceof ReplyTargetXma) {
                XmaReplyMessageSender xmaReplyMessageSender = (XmaReplyMessageSender) this.store.source.getValue();
                String xmaId = ((ReplyTargetXma) this.type).xmaId;
                String offlineId = this.offlineThreadingId;
                // A null offline threading id passes null to the sender; otherwise the string is
                // parsed to a Long.
                if (offlineId != null) {
                    offlineThreadingIdValue = LongParser.parseLong(offlineId);
                }
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                LoggingMetadataBuilder loggingMetadataBuilder = new LoggingMetadataBuilder();
                loggingMetadataBuilder.setRequiredFields(ImmutableList.of(StickerStoryInfo.DEFAULT_FIELD));
                JSONObject loggingMetadata = loggingMetadataBuilder.json;
                // A JSONException is swallowed, so the reply is still sent even if
                // logging_metadata could not be added.
                try {
                    jsonObject.put("logging_metadata", loggingMetadata);
                } catch (JSONException e) {
                }
                XmaPayload xmaPayload = new XmaPayload(jsonObject);
                long threadPkValue = this.threadPk;
                long senderPkValue = this.senderPk;
                SendTamXMAMessageParams params = this.replyParams;
                String attribution = this.sendAttribution;
                String chain = this.navigationChain;
                String logIdValue = this.logId;
                // The resolved id and label 2 are stored before the call, so a suspended send
                // resumes in case 2 with its state intact.
                this.replyOwnerId = longValue;
                this.label = 2;
                result = xmaReplyMessageSender.sendXma(xmaPayload, params, offlineThreadingIdValue, xmaId, attribution, chain, logIdValue, this, threadPkValue, senderPkValue, longValue);
            } else {
                // Only XMA and sticker targets are handled; any other ReplyTarget throws.
                if (!(replyTarget instanceof ReplyTargetSticker)) {
                    throw CoroutineUtils.unexpectedTypeError();
                }
                Sticker sticker = ((StickerStore) ServiceLocator7.getService(this.store.sessionCache)).getSticker(((ReplyTargetSticker) this.type).stickerId);
                // An unknown sticker id ends the routine without sending.
                if (sticker == null) {
                    return Unit.INSTANCE;
                }
                XmaReplyMessageSender xmaReplyMessageSender = (XmaReplyMessageSender) this.store.source.getValue();
                String offlineId = this.offlineThreadingId;
                if (offlineId != null) {
                    offlineThreadingIdValue = LongParser.parseLong(offlineId);
                }
                JSONObject jsonObject = CollectionFactory.newJsonObject();
                LoggingMetadataBuilder loggingMetadataBuilder = new LoggingMetadataBuilder();
                loggingMetadataBuilder.setRequiredFields(ImmutableList.of(StickerStoryInfo.DEFAULT_FIELD));
                JSONObject loggingMetadata = loggingMetadataBuilder.json;
                try {
                    jsonObject.put("logging_metadata", loggingMetadata);
                } catch (JSONException e) {
                }
                XmaPayload xmaPayload = new XmaPayload(jsonObject);
                long threadPkValue = this.threadPk;
                long senderPkValue = this.senderPk;
                SendTamXMAMessageParams params = this.replyParams;
                String attribution = this.sendAttribution;
                String chain = this.navigationChain;
                String logIdValue = this.logId;
                this.savedResult = null;
                this.replyOwnerId = longValue;
                // Label 3 marks resumption after the sticker send.
                this.label = 3;
                result = xmaReplyMessageSender.sendSticker(xmaPayload, sticker, params, offlineThreadingIdValue, attribution, chain, logIdValue, this, threadPkValue, senderPkValue, longValue);
            }
            // Either send may suspend, and in that case the sentinel is passed up unchanged.
            if (result == suspendState) {
                return suspendState;
            }
        }
        return Unit.INSTANCE;
    }
}
