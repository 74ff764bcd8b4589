/*
 * Runs the body of a single-photo status reply as a resumable state machine. On its first run it
 * launches the preview-image child on the IO dispatcher in the coroutine scope, then resolves and
 * uploads the photos without suspending. If the upload yields no entries, it cancels the preview
 * child and stops. Otherwise it waits for the preview (state 1), builds one XMA reply request from
 * the params, the preview and the first entry of each photo list, enqueues it on the mailbox
 * handle, and waits for the mailbox callback (state 2). The label field holds the state, and L$3
 * carries the resolved photos across the first suspension.
 */
package com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply;

import kotlin.jvm.functions.Function2;
import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CancellableTask;
import kotlinx.coroutines.Dispatchers;
import app.messaging.CompletableDeferred;
import app.messaging.ContextUriResolver;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EventLogger12;
import app.messaging.ExecutorHolder4;
import app.messaging.ExtraFeatureTag;
import app.messaging.ListUtils2;
import app.messaging.Logger4;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxResultCallback2;
import app.messaging.NumberTextHolder;
import app.messaging.PendingResult2;
import app.messaging.PhotoResolver;
import app.messaging.PhotoSource;
import app.messaging.PhotoUploadClient;
import app.messaging.PhotoUploadRequest;
import app.messaging.PhotosInfo;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TamCallBlock;
import app.messaging.TamXmaReplyRequest;
import app.messaging.UiHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the CoroutineScope handed to create. The other slots are cleared before each
     * suspension, and only L$3 is read back, where it holds the PhotosInfo while the preview is
     * awaited.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * The resume point is 0 before the first run, 1 while awaiting the preview and 2 while
     * awaiting the mailbox reply. Any other value throws an illegal-state error.
     */
    public int label;
    /**
     * These values are captured at construction and copied unchanged into each fresh instance that
     * create builds.
     */
    public final Context $context;
    public final FbUserSession $fbUserSession;
    public final ImmutableList $photos;
    public final StatusReplyMessageSendBinder this$0;
    public final String $offlineThreadingId;
    public final long $threadPk;
    public final long $statusAuthorPk;
    public final SendTamXMAMessageParams $params;
    public final String $messageLogId;
    public final String $sendAttribution;
    public final String $navigationChain;
    public final ExtraFeatureTag $extraFeatureTag;
    /**
     * Yields the mailbox object through ServiceLocator7.get. It is read once for the upload
     * request and again for the reply request.
     */
    public final ServiceLocator7 $mailboxTam$delegate;

    public StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2(Context context,
            ExtraFeatureTag extraFeatureTag, FbUserSession fbUserSession, ServiceLocator7 mailboxTamDelegate,
            SendTamXMAMessageParams params, StatusReplyMessageSendBinder binder, ImmutableList photos,
            String offlineThreadingId, String messageLogId, String sendAttribution, String navigationChain,
            Continuation completion, long threadPk, long statusAuthorPk) {
        // Arity 2 matches the two-argument invoke below, which receives the scope and the
        // continuation.
        super(2, completion);
        $context = context;
        $fbUserSession = fbUserSession;
        $photos = photos;
        this$0 = binder;
        $offlineThreadingId = offlineThreadingId;
        $threadPk = threadPk;
        $statusAuthorPk = statusAuthorPk;
        $params = params;
        $messageLogId = messageLogId;
        $sendAttribution = sendAttribution;
        $navigationChain = navigationChain;
        $extraFeatureTag = extraFeatureTag;
        $mailboxTam$delegate = mailboxTamDelegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Context context = $context;
        FbUserSession fbUserSession = $fbUserSession;
        ImmutableList photos = $photos;
        StatusReplyMessageSendBinder binder = this$0;
        String offlineThreadingId = $offlineThreadingId;
        long threadPk = $threadPk;
        long statusAuthorPk = $statusAuthorPk;
        SendTamXMAMessageParams params = $params;
        String messageLogId = $messageLogId;
        String sendAttribution = $sendAttribution;
        String navigationChain = $navigationChain;
        ExtraFeatureTag extraFeatureTag = $extraFeatureTag;
        ServiceLocator7 mailboxTamDelegate = $mailboxTam$delegate;
        StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2 block = new StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2(context,
                extraFeatureTag, fbUserSession, mailboxTamDelegate, params, binder, photos, offlineThreadingId,
                messageLogId, sendAttribution, navigationChain, completion, threadPk, statusAuthorPk);
        block.L$0 = value;
        return block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2) CoroutineUtils.createLambda(p2, p1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        CoroutineScope scope = (CoroutineScope) L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PhotosInfo photosInfo;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalState();
                }
                // In state 2 the mailbox callback has completed the deferred, so only Unit remains
                // to be returned.
                ResultUnwrapper2.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            // In state 1 the photos saved before suspending are restored, and control falls
            // through with the preview in result.
            photosInfo = (PhotosInfo) L$3;
            ResultUnwrapper2.throwOnFailure(value);
        } else {
            ResultUnwrapper2.throwOnFailure(value);
            StatusReplyMessageSendBinder binder = this$0;
            SendTamXMAMessageParams params = $params;
            ServiceLocator7 mailboxTamDelegate = $mailboxTam$delegate;
            // The preview image is resolved in parallel with the photo upload
            TamCallBlock previewBlock = new TamCallBlock(binder, params, mailboxTamDelegate, null, 18);
            PendingResult2 previewDeferred = CoroutineLauncher2.launch(Dispatchers.getIO(), previewBlock, scope);
            ServiceLocator5.warmUp(147506);
            Context context = $context;
            ContextUriResolver uriResolver = new ContextUriResolver(context);
            FbUserSession fbUserSession = $fbUserSession;
            Context resolveContext = $context;
            ImmutableList photos = $photos;
            EventLogger12 tam = ServiceLocator7.get($mailboxTam$delegate);
            // The request carries only the mailbox object. resolvePhotos takes no continuation and
            // returns PhotosInfo directly, so this state does not suspend before the emptiness
            // check.
            PhotoUploadRequest uploadRequest = new PhotoUploadRequest();
            uploadRequest.mailboxTam = tam;
            photosInfo = PhotoResolver.resolvePhotos(resolveContext, fbUserSession, uploadRequest, uriResolver,
                    (PhotoUploadClient) ServiceLocator7.get(this$0.photoUploadClientProvider),
                    (PhotoSource) ServiceLocator7.get(this$0.photoSourceProvider), photos, $offlineThreadingId);
            // An empty intValues list counts as a failed resolve or upload. The reads at index 0
            // further down depend on this guard having passed.
            if (photosInfo.intValues.isEmpty()) {
                Logger4.warn("StatusReplyMessageSendBinder",
                        "Skipping status reply attachment send: PhotosInfo had no entries (photo resolve/upload failed)");
                // Cancels the preview child so it does not go on running after the send has been
                // abandoned.
                previewDeferred.cancel(null);
                return Unit.INSTANCE;
            }
            // Locals are lost if awaitResult suspends, so photosInfo is parked in L$3 and the
            // unneeded slots are cleared.
            L$0 = null;
            L$1 = null;
            L$2 = null;
            L$3 = photosInfo;
            this.label = 1;
            // Returns either the preview at once or COROUTINE_SUSPENDED. In the second case this
            // method is called again with label 1 and the preview as its value.
            result = previewDeferred.awaitResult(this);
            if (result == suspended) {
                return suspended;
            }
        }
        // result now holds the preview, whether it arrived by direct return or by resumption. Its
        // first and second fields are read as image height and width below.
        NumberTextHolder imagePreview = (NumberTextHolder) result;
        EventLogger12 tam = ServiceLocator7.get($mailboxTam$delegate);
        long threadPk = $threadPk;
        long statusAuthorPk = $statusAuthorPk;
        SendTamXMAMessageParams params = $params;
        String messageLogId = $messageLogId;
        String sendAttribution = $sendAttribution;
        String navigationChain = $navigationChain;
        Long offlineThreadingId = UiHelpers.parseLongOrNull($offlineThreadingId);
        ExtraFeatureTag extraFeatureTag = $extraFeatureTag;
        L$0 = null;
        L$1 = null;
        L$2 = null;
        L$3 = null;
        L$4 = null;
        // Label is set to 2 before the deferred and callback exist, because the callback's
        // resumption must land in the finishing state.
        this.label = 2;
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
        // A missing body is sent as the empty string. The other optional params pass through as
        // they are, including null.
        String xmaBody = rawXmaBody == null ? "" : rawXmaBody;
        Integer previewWidth = params.previewWidth;
        Integer previewHeight = params.previewHeight;
        String imageText = imagePreview.firstText;
        String imageMimeType = imagePreview.secondText;
        Number imageHeight = imagePreview.first;
        Number imageWidth = imagePreview.second;
        // Only the first photo's values are used. Lists read with get(0) throw
        // IndexOutOfBoundsException when empty, while the others go through ListUtils2.getOrNull.
        int intValue = RuntimeHelpers.intAt(photosInfo.intValues, 0);
        List stringValues = photosInfo.stringValues;
        String stringValue = (String) stringValues.get(0);
        Number numberValue = (Number) photosInfo.numberValues.get(0);
        Number numberValue2 = (Number) photosInfo.numberValues2.get(0);
        // The same first entry of stringValues is passed in two separate argument positions of the
        // request.
        String repeatedStringValue = (String) stringValues.get(0);
        int intValue2 = RuntimeHelpers.intAt(photosInfo.intValues2, 0);
        int intValue3 = RuntimeHelpers.intAt(photosInfo.intValues3, 0);
        String stringValue2 = (String) ListUtils2.getOrNull(photosInfo.stringValues2, 0);
        Number numberValue3 = (Number) ListUtils2.getOrNull(photosInfo.numberValues3, 0);
        Number numberValue4 = (Number) ListUtils2.getOrNull(photosInfo.numberValues4, 0);
        Number numberValue5 = (Number) ListUtils2.getOrNull(photosInfo.numberValues5, 0);
        String stringValue3 = (String) photosInfo.stringValues3.get(0);
        String stringValue4 = (String) ListUtils2.getOrNull(photosInfo.stringValues4, 0);
        String stringValue5 = (String) ListUtils2.getOrNull(photosInfo.stringValues5, 0);
        Number numberValue6 = (Number) ListUtils2.getOrNull(photosInfo.numberValues6, 0);
        Boolean booleanValue = (Boolean) ListUtils2.getOrNull(photosInfo.booleanValues, 0);
        Number numberValue7 = (Number) ListUtils2.getOrNull(photosInfo.numberValues7, 0);
        Number numberValue8 = (Number) ListUtils2.getOrNull(photosInfo.numberValues8, 0);
        String loggingMetadata = StatusReplyMessageSendBinder.buildLoggingMetadata(extraFeatureTag);
        MailboxResultCallback2 callback = MailboxResultCallback2.create(completion, 65);
        MailboxApiHandle handle = CoroutineUtils.getHandle(tam, 0);
        MailboxFutureImpl future = CancellableTask.createFuture(handle);
        // The callback and the future are registered under the operation name. The returned id is
        // passed both into the TamXmaReplyRequest and to dispatchRequest.
        int requestId = CancellableTask.enqueue(callback, future, "runTamClientXmaReplyWithAttachment");
        CoroutineUtils.dispatchRequest(RuntimeHelpers.cancelAndReturn(future, handle,
                new TamXmaReplyRequest(future, tam, booleanValue, replyToPk, previewWidth, previewHeight, imageHeight,
                imageWidth, numberValue, numberValue2, numberValue3, numberValue4, numberValue5, numberValue6,
                numberValue7, numberValue8, offlineThreadingId, messageId, attributionId, contentType, xmaType,
                xmaTitle, xmaBody, imageText, imageMimeType, stringValue, repeatedStringValue, stringValue2,
                stringValue3, stringValue4, stringValue5, messageLogId, sendAttribution, navigationChain,
                loggingMetadata, requestId, sendMode, sendFlags, intValue, intValue2, intValue3, threadPk,
                statusAuthorPk)), requestId);
        // If the callback has not yet completed the deferred, the lambda suspends here and resumes
        // later in state 2.
        if (completion.getResult() == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
