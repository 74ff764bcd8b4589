/*
 * Runs the body of a sticker status reply as a resumable state machine. The first run launches two
 * children on the IO dispatcher in the coroutine scope, one for the preview image and one for the
 * sticker payload, then waits for the sticker (state 1). A null sticker payload cancels the
 * preview child and ends the send. Otherwise the body waits for the preview (state 2), calls
 * sendStickerXmaReply with the params, the preview and the sticker fields, and waits for the
 * mailbox callback (state 3). L$1 keeps the preview handle across the first suspension, and L$3
 * keeps the sticker payload across the second.
 */
package com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.CompletableDeferred;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DeferredResult;
import app.messaging.EventLogger12;
import app.messaging.ExecutorHolder4;
import app.messaging.ExtraFeatureTag;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.MailboxResultCallback2;
import app.messaging.MultiActionSuspendLambda;
import app.messaging.NumberTextHolder;
import app.messaging.PendingResult2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.StickerAsset;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TaggedPayload;
import app.messaging.TamCallBlock;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the CoroutineScope handed to create. L$1 holds the preview handle during state 1
     * and L$3 holds the sticker payload during state 2, and the rest are only cleared.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * The resume point is 0 at the start, 1 while awaiting the sticker, 2 while awaiting the
     * preview and 3 while awaiting the mailbox reply.
     */
    public int label;
    /**
     * These values are captured at construction and copied unchanged by create into each new
     * instance.
     */
    public final StatusReplyMessageSendBinder this$0;
    public final long $threadPk;
    public final long $statusAuthorPk;
    public final SendTamXMAMessageParams $params;
    public final String $messageLogId;
    public final String $sendAttribution;
    public final String $navigationChain;
    public final String $offlineThreadingId;
    public final ExtraFeatureTag $extraFeatureTag;
    public final ServiceLocator7 $mailboxTam$delegate;
    public final FbUserSession $fbUserSession;
    public final Sticker $sticker;

    public StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2(ExtraFeatureTag extraFeatureTag,
            FbUserSession fbUserSession, ServiceLocator7 mailboxTamDelegate, Sticker sticker,
            SendTamXMAMessageParams params, StatusReplyMessageSendBinder binder, String messageLogId,
            String sendAttribution, String navigationChain, String offlineThreadingId, Continuation completion,
            long threadPk, long statusAuthorPk) {
        // Arity 2 matches the two-argument invoke that receives the scope and the continuation.
        super(2, completion);
        this$0 = binder;
        $threadPk = threadPk;
        $statusAuthorPk = statusAuthorPk;
        $params = params;
        $messageLogId = messageLogId;
        $sendAttribution = sendAttribution;
        $navigationChain = navigationChain;
        $offlineThreadingId = offlineThreadingId;
        $extraFeatureTag = extraFeatureTag;
        $mailboxTam$delegate = mailboxTamDelegate;
        $fbUserSession = fbUserSession;
        $sticker = sticker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StatusReplyMessageSendBinder binder = this$0;
        long threadPk = $threadPk;
        long statusAuthorPk = $statusAuthorPk;
        SendTamXMAMessageParams params = $params;
        String messageLogId = $messageLogId;
        String sendAttribution = $sendAttribution;
        String navigationChain = $navigationChain;
        String offlineThreadingId = $offlineThreadingId;
        ExtraFeatureTag extraFeatureTag = $extraFeatureTag;
        ServiceLocator7 mailboxTamDelegate = $mailboxTam$delegate;
        FbUserSession fbUserSession = $fbUserSession;
        Sticker sticker = $sticker;
        StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2 block = new StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2(extraFeatureTag,
                fbUserSession, mailboxTamDelegate, sticker, params, binder, messageLogId, sendAttribution,
                navigationChain, offlineThreadingId, completion, threadPk, statusAuthorPk);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2) CoroutineUtils.createLambda(p2, p1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        TaggedPayload stickerPayload;
        // The labelled block lets state 2 skip the sticker checks with break fetch and reach the
        // final send with the preview in result.
        fetch: {
            DeferredResult previewDeferred;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineUtils.illegalState();
                        }
                        // In state 3 the mailbox callback has completed the deferred, so only Unit
                        // remains to be returned.
                        ResultUnwrapper2.throwOnFailure(value);
                        return Unit.INSTANCE;
                    }
                    // In state 2 the sticker payload saved before the preview await is restored.
                    stickerPayload = (TaggedPayload) L$3;
                    ResultUnwrapper2.throwOnFailure(value);
                    break fetch;
                }
                // In state 1 the preview handle is restored, and control falls through with the
                // sticker payload in result.
                previewDeferred = (DeferredResult) L$1;
                ResultUnwrapper2.throwOnFailure(value);
            } else {
                ResultUnwrapper2.throwOnFailure(value);
                StatusReplyMessageSendBinder binder = this$0;
                SendTamXMAMessageParams params = $params;
                ServiceLocator7 mailboxTamDelegate = $mailboxTam$delegate;
                // The preview image and the sticker asset are fetched in parallel
                TamCallBlock previewBlock = new TamCallBlock(binder, params, mailboxTamDelegate, null, 19);
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                previewDeferred = CoroutineLauncher2.launch(dispatcher, previewBlock, scope);
                StatusReplyMessageSendBinder stickerBinder = this$0;
                FbUserSession fbUserSession = $fbUserSession;
                Sticker sticker = $sticker;
                ServiceLocator7 stickerTamDelegate = $mailboxTam$delegate;
                PendingResult2 stickerDeferred = CoroutineLauncher2.launch(dispatcher,
                        new MultiActionSuspendLambda(fbUserSession, stickerTamDelegate, stickerBinder, sticker, null, 10),
                        scope);
                // Locals do not survive a suspension, so the preview handle is parked in L$1 while
                // the sticker is awaited.
                L$0 = null;
                L$1 = previewDeferred;
                L$2 = null;
                this.label = 1;
                result = stickerDeferred.awaitResult(this);
                if (result == suspended) {
                    return suspended;
                }
            }
            stickerPayload = (TaggedPayload) result;
            // A null payload means no sticker asset was found, and nothing is sent.
            if (stickerPayload == null) {
                Logger4.warn("StatusReplyMessageSendBinder",
                        "Skipping status reply sticker send: sticker asset fetch returned null");
                // Cancels the preview child so it does not outlast the abandoned send.
                previewDeferred.cancel(null);
                return Unit.INSTANCE;
            }
            // The payload moves to L$3 and the preview handle is released, since the next await is
            // on that handle itself.
            L$0 = null;
            L$1 = null;
            L$2 = null;
            L$3 = stickerPayload;
            this.label = 2;
            result = previewDeferred.awaitResult(this);
            if (result == suspended) {
                return suspended;
            }
        }
        NumberTextHolder imagePreview = (NumberTextHolder) result;
        EventLogger12 tam = ServiceLocator7.get($mailboxTam$delegate);
        long threadPk = $threadPk;
        long statusAuthorPk = $statusAuthorPk;
        SendTamXMAMessageParams params = $params;
        String messageLogId = $messageLogId;
        String sendAttribution = $sendAttribution;
        String navigationChain = $navigationChain;
        String rawOfflineThreadingId = $offlineThreadingId;
        // A null id stays null, and any other string goes through LongParser.parseLong.
        Long offlineThreadingId = rawOfflineThreadingId != null ? LongParser.parseLong(rawOfflineThreadingId) : null;
        ExtraFeatureTag extraFeatureTag = $extraFeatureTag;
        L$0 = null;
        L$1 = null;
        L$2 = null;
        L$3 = null;
        L$4 = null;
        // Label is set to 3 before the callback is built, so the callback's resumption lands in
        // the finishing state.
        this.label = 3;
        CompletableDeferred completion = ContinuationFactory.createDeferred(this, 1);
        int sendMode = params.sendMode;
        int sendFlags = params.sendFlags;
        String messageId = params.messageId;
        String attributionId = params.attributionId;
        Long replyToPk = params.replyToPk;
        String contentType = params.contentType;
        String xmaType = params.xmaType;
        String xmaTitle = params.xmaTitle;
        String rawXmaBody = params.xmaBody;
        // A missing body is sent as the empty string, as in the attachment path.
        String xmaBody = rawXmaBody == null ? "" : rawXmaBody;
        Integer previewWidth = params.previewWidth;
        Integer previewHeight = params.previewHeight;
        String imageText = imagePreview.firstText;
        String imageMimeType = imagePreview.secondText;
        Number imageHeight = imagePreview.first;
        Number imageWidth = imagePreview.second;
        // The sticker fields come from the asset, and encodedImage travels beside it in the
        // payload.
        StickerAsset asset = stickerPayload.payload;
        String stickerId = asset.stickerId;
        String name = asset.name;
        String uri = asset.uri.toString();
        String format = asset.format;
        String encodedImage = stickerPayload.encodedImage;
        String path = asset.path;
        // The asset's bitmap is dereferenced here, so it must be non-null. Its height and width
        // are sent as the sticker dimensions.
        Bitmap bitmap = asset.bitmap;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        String loggingMetadata = StatusReplyMessageSendBinder.buildLoggingMetadata(extraFeatureTag);
        // This path calls the mailbox object directly rather than enqueueing a request. The
        // callback wraps the deferred this lambda waits on, and the first argument is null.
        tam.sendStickerXmaReply(null, MailboxResultCallback2.create(completion, 66), replyToPk, previewWidth,
                previewHeight, imageHeight, imageWidth, offlineThreadingId, messageId, attributionId, contentType,
                xmaType, xmaTitle, xmaBody, imageText, imageMimeType, stickerId, name, uri, format, encodedImage, path,
                messageLogId, sendAttribution, navigationChain, loggingMetadata, sendMode, sendFlags, height, width,
                threadPk, statusAuthorPk);
        // If the callback has not yet fired, the lambda suspends and later resumes in state 3.
        if (completion.getResult() == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
