/*
 * Sends replies to a status as XMA messages through a mailbox object, in three forms: a text reply
 * with an optional bitmap, a single-photo attachment reply and a sticker reply. The two suspend
 * entry points build a mailbox delegate from the user session, hand a lambda instance to
 * ContextRunner.run, and wait for it to finish. Those lambdas use buildLoggingMetadata and the
 * upload provider fields here. resolveImagePreview and resolveStickerPayload are suspend helpers
 * that fetch a bitmap through a provider and JPEG-encode it. In the entry points, failures other
 * than cancellation are logged and end in Unit, while cancellation propagates.
 */
package com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.statusreply;

import app.messaging.AttachmentSendContinuation;
import app.messaging.BinderContinuation;
import app.messaging.BitmapEncoder;
import app.messaging.CacheKeyHelper;
import app.messaging.CollectionFactory;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EventLogger12;
import app.messaging.ExtraFeatureTag;
import app.messaging.GalleryPrefetcher;
import app.messaging.Logger4;
import app.messaging.LoggingMetadataBuilder;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.NumberTextHolder;
import app.messaging.RectFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.StatusPreviewImage;
import app.messaging.StickerAsset;
import app.messaging.StickerAssetFetcher;
import app.messaging.StickerSendContinuation;
import app.messaging.TaggedPayload;
import app.messaging.UriParser;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusReplyMessageSendBinder {

    /**
     * This is the shared fallback preview, with empty image text, a JPEG mime type and null height
     * and width. Every fallback return hands out this single instance, so changing its fields
     * would change all later fallbacks.
     */
    public static final NumberTextHolder EMPTY_RESULT;
    /**
     * Each provider is read through ServiceLocator7.get only at the moment its service is needed.
     */
    public final ServiceLocator7 galleryPrefetcherProvider = ServiceLocator8.provide(148356);
    public final ServiceLocator7 stickerAssetFetcherProvider = ServiceLocator8.provide(148337);
    public final ServiceLocator7 photoUploadClientProvider = ServiceLocator8.provide(82153);
    public final ServiceLocator7 photoSourceProvider = ServiceLocator8.provide(115100);

    static {
        NumberTextHolder emptyResult = new NumberTextHolder();
        emptyResult.firstText = "";
        emptyResult.secondText = "image/jpeg";
        emptyResult.first = null;
        emptyResult.second = null;
        EMPTY_RESULT = emptyResult;
    }

    /**
     * Fetches the sticker asset and JPEG-encodes its bitmap; returns null when no asset was found.
     */
    public static final Object resolveStickerPayload(FbUserSession fbUserSession, Sticker sticker, EventLogger12 tam,
            StatusReplyMessageSendBinder binder, Continuation completion) {
        BinderContinuation continuation;
        int label;
        // Reuse the caller's continuation when resuming after suspension
        if (completion instanceof BinderContinuation && (continuation = (BinderContinuation) completion).$t == 4
                && ((label = continuation.label) & 0x80000000) != 0) {
            // A continuation of the matching kind whose label has the sign bit set marks a resumed
            // call. Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes state 1.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new BinderContinuation(binder, completion, 4);
        }
        // result holds the fetched asset on resumption, or the initial input on the first call.
        // Either way it is checked by throwOnFailure.
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            // In state 1 the mailbox object is restored from the slot where it was saved before
            // suspending.
            tam = (EventLogger12) continuation.spill0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            StickerAssetFetcher fetcher = (StickerAssetFetcher) ServiceLocator7.get(binder.stickerAssetFetcherProvider);
            // tam is saved because it is needed for encoding after fetchAsset returns, and locals
            // are lost if that call suspends.
            continuation.spill0 = tam;
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.label = 1;
            // Returns either the asset at once or COROUTINE_SUSPENDED. In the second case this
            // method is re-entered with label 1 and the asset in the continuation's result.
            result = fetcher.fetchAsset(fbUserSession, sticker, null, continuation, false);
            if (result == suspended) {
                return suspended;
            }
        }
        StickerAsset asset = (StickerAsset) result;
        if (asset == null) {
            return null;
        }
        Bitmap bitmap = asset.bitmap;
        String encoded = BitmapEncoder.encode(Bitmap.CompressFormat.JPEG, bitmap, tam);
        // A null encoding becomes the empty string, so the payload's encodedImage is never null.
        String encodedImage = encoded == null ? "" : encoded;
        TaggedPayload payload = new TaggedPayload();
        payload.encodedImage = encodedImage;
        payload.payload = asset;
        return payload;
    }

    /**
     * Fetches the status preview image and JPEG-encodes its bitmap.
     * Returns an empty payload when there is no preview URI or the fetch fails.
     */
    public static final Object resolveImagePreview(EventLogger12 tam, StatusReplyMessageSendBinder binder,
            String imageUrl, Continuation completion) {
        BinderContinuation continuation;
        int label;
        // Reuse the caller's continuation when resuming after suspension
        if (completion instanceof BinderContinuation && (continuation = (BinderContinuation) completion).$t == 3
                && ((label = continuation.label) & 0x80000000) != 0) {
            // A set sign bit marks resumption, and clearing it restores the saved state, for
            // example 0x80000001 to 1.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new BinderContinuation(binder, completion, 3);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            tam = (EventLogger12) continuation.spill0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // A null or empty URL returns the shared fallback at once, without touching the
            // prefetcher.
            if (imageUrl == null || imageUrl.length() <= 0) {
                return EMPTY_RESULT;
            }
            Uri uri = null;
            // Only these two exception types are caught, and either one leaves uri null. Any other
            // exception from parsing propagates to the caller.
            try {
                uri = UriParser.parse(imageUrl);
            } catch (SecurityException | UnsupportedOperationException ex) {
            }
            // The fallback also covers a parser that returns null without throwing.
            if (uri == null) {
                return EMPTY_RESULT;
            }
            GalleryPrefetcher prefetcher = (GalleryPrefetcher) ServiceLocator7.get(binder.galleryPrefetcherProvider);
            CacheKeyHelper request = CacheKeyHelper.fromUri(uri);
            continuation.spill0 = tam;
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.label = 1;
            // Returns either the image at once or COROUTINE_SUSPENDED. In the second case this
            // method resumes with label 1 and the image in result.
            result = prefetcher.prefetch(request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        StatusPreviewImage previewImage = (StatusPreviewImage) result;
        // A null prefetch result counts as a failed fetch, which is logged before the fallback is
        // returned.
        if (previewImage != null) {
            Bitmap bitmap = previewImage.bitmap;
            String encoded = BitmapEncoder.encode(Bitmap.CompressFormat.JPEG, bitmap, tam);
            String encodedImage = encoded == null ? "" : encoded;
            String mimeType = previewImage.mimeType;
            // Height goes into first and width into second, matching how the send lambdas read
            // imageHeight and imageWidth back.
            Integer height = MessagingHelpers2.boxInt(bitmap.getHeight());
            Integer width = MessagingHelpers2.boxInt(bitmap.getWidth());
            NumberTextHolder preview = new NumberTextHolder();
            preview.firstText = encodedImage;
            preview.secondText = mimeType;
            preview.first = height;
            preview.second = width;
            return preview;
        }
        Logger4.warn("StatusReplyMessageSendBinder", "Failed to fetch status preview image, sending without preview image.");
        return EMPTY_RESULT;
    }

    /**
     * Returns a JSON string whose logging_metadata key holds the object built from the feature
     * tags. If put throws JSONException, the exception is swallowed and the wrapper is serialized
     * without that key.
     */
    public static final String buildLoggingMetadata(ExtraFeatureTag extraFeatureTag) {
        JSONObject metadataWrapper = CollectionFactory.newJsonObject();
        ExtraFeatureTag defaultTag = ExtraFeatureTag.DEFAULT;
        // DEFAULT always comes first. A null tag gives the list [DEFAULT], and a tag X gives
        // [DEFAULT, X].
        ImmutableList items = extraFeatureTag != null ? ImmutableList.of(defaultTag, extraFeatureTag)
                : ImmutableList.of(defaultTag);
        LoggingMetadataBuilder builder = new LoggingMetadataBuilder();
        builder.setItems(items);
        JSONObject metadataJson = builder.json;
        try {
            metadataWrapper.put("logging_metadata", metadataJson);
        } catch (JSONException ex) {
        }
        return CoroutineUtils.toJsonString(metadataWrapper);
    }

    /**
     * Sends a text reply without suspending and without a result callback. Both leading arguments
     * are null, and the second one is the slot that takes the callback in the sticker send.
     */
    public static final void sendStatusReplyMessage(Bitmap bitmap, ExtraFeatureTag extraFeatureTag, EventLogger12 tam,
            SendTamXMAMessageParams params, String text, String messageLogId, String sendAttribution,
            String navigationChain, String offlineThreadingId, long threadPk, long statusAuthorPk) {
        int sendMode = params.sendMode;
        int sendFlags = params.sendFlags;
        String messageId = params.messageId;
        String attributionId = params.attributionId;
        Long replyToPk = params.replyToPk;
        String contentType = params.contentType;
        String xmaType = params.xmaType;
        String xmaTitle = params.xmaTitle;
        String xmaBody = params.xmaBody;
        if (xmaBody == null) {
            xmaBody = "";
        }
        Integer previewWidth = params.previewWidth;
        Integer previewHeight = params.previewHeight;
        // The bitmap is encoded before the null check below. An absent encoding is sent as the
        // empty string.
        String encodedImage = BitmapEncoder.encode(Bitmap.CompressFormat.JPEG, bitmap, tam);
        if (encodedImage == null) {
            encodedImage = "";
        }
        Long noOfflineThreadingId = null;
        Integer imageHeight;
        Integer imageWidth;
        // With no bitmap both dimensions are null. Otherwise the bitmap's height and width are
        // sent.
        if (bitmap != null) {
            imageHeight = bitmap.getHeight();
            imageWidth = bitmap.getWidth();
        } else {
            imageHeight = null;
            imageWidth = null;
        }
        String loggingMetadata = buildLoggingMetadata(extraFeatureTag);
        // A null offline threading id stays null, and any other value is parsed with
        // LongParser.parseLong.
        tam.sendXmaReply(null, null, replyToPk, previewWidth, previewHeight, imageHeight, imageWidth,
                offlineThreadingId != null ? LongParser.parseLong(offlineThreadingId) : noOfflineThreadingId, text,
                messageId, attributionId, contentType, xmaType, xmaTitle, xmaBody, encodedImage, messageLogId, null,
                sendAttribution, navigationChain, loggingMetadata, null, sendMode, sendFlags, threadPk, statusAuthorPk);
    }

    /**
     * Suspends until the attachment lambda finishes and always completes with Unit unless
     * cancelled. State 0 checks the photo count, builds the mailbox delegate and runs the lambda
     * through ContextRunner.run. State 1 is the resumption after that run suspended. threadPk and
     * statusAuthorPk are saved on the continuation before suspending.
     */
    public final Object sendStatusReplyAttachmentMessage(Context context, ExtraFeatureTag extraFeatureTag,
            FbUserSession fbUserSession, SendTamXMAMessageParams params, ImmutableList photos, String sendAttribution,
            String navigationChain, String offlineThreadingId, Continuation completion, long threadPk,
            long statusAuthorPk) {
        try {
            AttachmentSendContinuation continuation;
            resolveContinuation: {
                // A continuation of this kind with the sign bit set in its label is a resumption.
                // Clearing the bit restores the saved state, for example 0x80000001 to 1.
                if (completion instanceof AttachmentSendContinuation) {
                    continuation = (AttachmentSendContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                continuation = new AttachmentSendContinuation(this, completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            send: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        failure = CoroutineUtils.illegalState();
                        throw failure;
                    }
                    try {
                        // In state 1, a failure reported by the resumed lambda is caught and goes
                        // through the same cancellation check as a failure in state 0.
                        ResultUnwrapper2.throwOnFailure(result);
                        break send;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Any count other than one, such as zero or two photos, is logged, and the
                    // send is skipped with a Unit result.
                    if (photos.size() != 1) {
                        Logger4.warnFormatted71("StatusReplyMessageSendBinder",
                                "Skipping status reply attachment send: expected exactly one photo, got %d",
                                MessagingHelpers2.boxInt(photos.size()));
                        break send;
                    }
                    ServiceLocator7 mailboxTamDelegate = RectFactory.createDelegate(fbUserSession);
                    try {
                        // messageLogId is passed as null, so the attachment request is built with
                        // a null log id.
                        StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2 block = new StatusReplyMessageSendBinder$sendStatusReplyAttachmentMessage$2(context,
                                extraFeatureTag, fbUserSession, mailboxTamDelegate, params, this, photos,
                                offlineThreadingId, null, sendAttribution, navigationChain, null, threadPk,
                                statusAuthorPk);
                        continuation.L$0 = null;
                        continuation.L$1 = null;
                        continuation.L$2 = null;
                        continuation.L$3 = null;
                        continuation.L$4 = null;
                        continuation.L$5 = null;
                        continuation.L$6 = null;
                        continuation.L$7 = null;
                        continuation.L$8 = null;
                        continuation.L$9 = null;
                        continuation.J$0 = threadPk;
                        continuation.J$1 = statusAuthorPk;
                        continuation.label = 1;
                        // If run suspends, this method is re-entered with label 1 and the lambda's
                        // outcome in the continuation's result.
                        if (ContextRunner.run(continuation, block) == suspended) {
                            return suspended;
                        }
                        break send;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Cancellation must propagate; any other failure is only logged
                if (failure instanceof CancellationException) {
                    throw failure;
                }
                // The failure is logged, and the method still returns Unit, so callers cannot tell
                // a failed send from a successful one.
                Logger4.error("StatusReplyMessageSendBinder", "sendStatusReplyAttachmentMessage failed", failure);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Only a rethrown cancellation, an unknown state or a failure from the first
            // throwOnFailure reach this catch. The original throwable is propagated unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspends until the sticker lambda finishes and always completes with Unit unless cancelled.
     * State 0 builds the mailbox delegate and runs the lambda through ContextRunner.run, and state
     * 1 is the resumption. Unlike the attachment path, no input check happens before the send
     * starts.
     */
    public final Object sendStatusReplyStickerMessage(ExtraFeatureTag extraFeatureTag, FbUserSession fbUserSession,
            Sticker sticker, SendTamXMAMessageParams params, String sendAttribution, String navigationChain,
            String offlineThreadingId, Continuation completion, long threadPk, long statusAuthorPk) {
        try {
            StickerSendContinuation continuation;
            resolveContinuation: {
                // A continuation of this kind with the sign bit set in its label is a resumption.
                // Clearing the bit restores the saved state.
                if (completion instanceof StickerSendContinuation) {
                    continuation = (StickerSendContinuation) completion;
                    int label = continuation.label;
                    if ((label & 0x80000000) != 0) {
                        continuation.label = label - Integer.MIN_VALUE;
                        break resolveContinuation;
                    }
                }
                continuation = new StickerSendContinuation(this, completion);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.label;
            send: {
                Throwable failure;
                if (label != 0) {
                    if (label != 1) {
                        failure = CoroutineUtils.illegalState();
                        throw failure;
                    }
                    try {
                        // In state 1, a failure reported by the resumed lambda is caught and goes
                        // through the cancellation check below.
                        ResultUnwrapper2.throwOnFailure(result);
                        break send;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    ServiceLocator7 mailboxTamDelegate = RectFactory.createDelegate(fbUserSession);
                    try {
                        // messageLogId is passed as null, so the sticker send carries a null log
                        // id.
                        StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2 block = new StatusReplyMessageSendBinder$sendStatusReplyStickerMessage$2(extraFeatureTag,
                                fbUserSession, mailboxTamDelegate, sticker, params, this, null, sendAttribution,
                                navigationChain, offlineThreadingId, null, threadPk, statusAuthorPk);
                        continuation.L$0 = null;
                        continuation.L$1 = null;
                        continuation.L$2 = null;
                        continuation.L$3 = null;
                        continuation.L$4 = null;
                        continuation.L$5 = null;
                        continuation.L$6 = null;
                        continuation.L$7 = null;
                        continuation.L$8 = null;
                        continuation.J$0 = threadPk;
                        continuation.J$1 = statusAuthorPk;
                        continuation.label = 1;
                        // If run suspends, this method resumes with label 1 once the lambda has
                        // finished.
                        if (ContextRunner.run(continuation, block) == suspended) {
                            return suspended;
                        }
                        break send;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Cancellation must propagate; any other failure is only logged
                if (failure instanceof CancellationException) {
                    throw failure;
                }
                // The failure is logged, and the method returns Unit as it would on success.
                Logger4.error("StatusReplyMessageSendBinder", "sendStatusReplyStickerMessage failed", failure);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Only a rethrown cancellation, an unknown state or a failure from the first
            // throwOnFailure arrive here. The original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means the throw happens here and no RuntimeException is ever
        // returned. Callers write throw sneakyThrow(...) so that the statement ends control flow.
        throw (T) thrown;
    }
}
