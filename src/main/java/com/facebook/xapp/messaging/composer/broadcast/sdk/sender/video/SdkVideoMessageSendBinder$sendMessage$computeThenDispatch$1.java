/*
 * Runs one coroutine step that gets video payloads ready and then sends the message. If a lookup
 * snapshot is present, it first passes through BlurHashMiniPreviewBuilder, and that call may
 * suspend. The builder's result replaces the snapshot, and the new snapshot feeds
 * VideoSendHelper.buildVideoPayloads together with the message's video attachment. Any failure
 * while building payloads is caught and reported through the binder's errorLogger, and the send
 * still goes ahead with a null payload list. The label field records whether invokeSuspend is
 * entering fresh or resuming after the preview. create copies every captured value into a new
 * instance, and invoke runs that instance with Unit.
 */
package com.facebook.xapp.messaging.composer.broadcast.sdk.sender.video;

import kotlin.jvm.functions.Function2;
import app.messaging.AdminMessageItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import app.messaging.ErrorReporter;
import kotlin.Result;
import app.messaging.LookupSnapshot;
import app.messaging.MediaHelpers;
import app.messaging.MessageThreadInfo;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.ReactionsAllowedMessageAlt;
import kotlin.ResultKt;
import app.messaging.ResultUnwrapper2;
import app.messaging.SdkVideoMessageSendBinder;
import app.messaging.SessionBinderLambda;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.VideoSendHelper;
import app.messaging.VideosInfo;
import app.messaging.ViewMode;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$MediaSendOptions;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.broadcast.common.sender.image.BlurHashMiniPreviewBuilder;
import com.facebook.xapp.messaging.threadview.model.video.VideoAttachment;
import com.google.common.base.Optional;

import java.util.List;

import kotlin.Unit;

/**
 * Suspend lambda of arity 2; the fields starting with $ hold values captured from the enclosing
 * sendMessage call and are read-only here.
 */
public final class SdkVideoMessageSendBinder$sendMessage$computeThenDispatch$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0, L$0 and L$1 are slots saved before suspension; L$0 holds the scope value that create
     * stores.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    /**
     * 0 means first entry; 1 means resuming after buildPreview suspended; any other value is
     * rejected.
     */
    public int label;
    public final LookupSnapshot $lookupSnapshot;
    public final FbUserSession $fbUserSession;
    public final SdkVideoMessageSendBinder this$0;
    public final ReactionsAllowedMessageAlt $videoMessage;
    public final ViewMode $ephemeralityType;
    public final ThreadKey $threadKey;
    public final AdminMessageItem $baseReadonlyMetadata;
    public final long $offlineThreadingId;
    /**
     * Shared mutable reference that is not read here and is passed unchanged to dispatch.
     */
    public final ObjectRef $darkTestCancellation;
    public final VideosInfo $videosInfo;
    public final String $threadIdentifier;
    public final MailboxSDK$MediaSendOptions $mediaSendOptions;
    public final MessageThreadInfo $message;
    public final LoggingOption $loggingOptions;
    public final String $dataclassParams;
    public final MailboxCallback $callback;

    /**
     * Parameter order differs from field order, so create must pass its arguments in exactly this
     * order; the 2 given to super is the lambda's arity.
     */
    public SdkVideoMessageSendBinder$sendMessage$computeThenDispatch$1(FbUserSession $fbUserSession, AdminMessageItem $baseReadonlyMetadata, ThreadKey $threadKey, MailboxCallback $callback, LoggingOption $loggingOptions, MailboxSDK$MediaSendOptions $mediaSendOptions, LookupSnapshot $lookupSnapshot, VideosInfo $videosInfo, SdkVideoMessageSendBinder $sdkVideoMessageSendBinder, ViewMode $ephemeralityType, MessageThreadInfo $message, ReactionsAllowedMessageAlt $videoMessage, String $threadIdentifier, String $dataclassParams, Continuation $completion, ObjectRef $darkTestCancellation, long $offlineThreadingId) {
        super(2, $completion);
        this.$lookupSnapshot = $lookupSnapshot;
        this.$fbUserSession = $fbUserSession;
        this.this$0 = $sdkVideoMessageSendBinder;
        this.$videoMessage = $videoMessage;
        this.$ephemeralityType = $ephemeralityType;
        this.$threadKey = $threadKey;
        this.$baseReadonlyMetadata = $baseReadonlyMetadata;
        this.$offlineThreadingId = $offlineThreadingId;
        this.$darkTestCancellation = $darkTestCancellation;
        this.$videosInfo = $videosInfo;
        this.$threadIdentifier = $threadIdentifier;
        this.$mediaSendOptions = $mediaSendOptions;
        this.$message = $message;
        this.$loggingOptions = $loggingOptions;
        this.$dataclassParams = $dataclassParams;
        this.$callback = $callback;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        Object savedScope = this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Used as the m4a flag when the attachment has no media resource.
        boolean defaultIsM4a = false;
        Object noPayloads = null;
        LookupSnapshot updatedSnapshot;
        // A nonzero label means the preview step suspended earlier and $result now carries its
        // output.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure($result);
            // On resumption, the value delivered by the preview builder is the updated snapshot.
            updatedSnapshot = (LookupSnapshot) result;
        } else {
            ResultUnwrapper2.throwOnFailure($result);
            LookupSnapshot lookupSnapshot = this.$lookupSnapshot;
            // With no snapshot, the preview is skipped and null is passed on to
            // buildVideoPayloads.
            if (lookupSnapshot == null) {
                updatedSnapshot = null;
            } else {
                // Attach a blur-hash mini preview to the snapshot before building the payloads.
                FbUserSession fbUserSession = this.$fbUserSession;
                SdkVideoMessageSendBinder binder = this.this$0;
                BlurHashMiniPreviewBuilder builder = BlurHashMiniPreviewBuilder.INSTANCE;
                // This id is read from the session for the preview only; the captured
                // $offlineThreadingId is the one passed to dispatch.
                long offlineThreadingId = MediaHelpers.getOfflineThreadingId(fbUserSession);
                SessionBinderLambda previewLambda = new SessionBinderLambda(fbUserSession, binder, 28);
                // State is saved and label is set to 1 before the call, so that a later resume
                // takes the label 1 branch instead of repeating the preview.
                this.L$0 = savedScope;
                this.L$1 = null;
                this.I$0 = 0;
                this.label = 1;
                result = builder.buildPreview(lookupSnapshot, this, previewLambda, offlineThreadingId);
                // COROUTINE_SUSPENDED means the builder will resume this object later; any other
                // value means it finished synchronously and execution continues.
                if (result == suspended) {
                    return suspended;
                }
                updatedSnapshot = (LookupSnapshot) result;
            }
        }
        // Exceptions from the preview step are not caught and propagate out of invokeSuspend; only
        // the payload build below is wrapped.
        ReactionsAllowedMessageAlt videoMessage = this.$videoMessage;
        ViewMode ephemeralityType = this.$ephemeralityType;
        FbUserSession fbUserSession = this.$fbUserSession;
        ThreadKey threadKey = this.$threadKey;
        SdkVideoMessageSendBinder binder = this.this$0;
        Object videoPayloadResult;
        // Every Throwable here, including one from reading the attachment's fields, becomes a
        // failure value instead of escaping.
        try {
            VideoAttachment attachment = videoMessage.videoAttachment;
            Uri uri = attachment.videoUri;
            Context context = binder.context;
            Optional optional = binder.errorLogger;
            MediaResource resource = attachment.mediaResource;
            // The last argument is true only when a media resource exists and
            // MediaHelpers.isM4aFile reports it as m4a; otherwise it is false.
            videoPayloadResult = VideoSendHelper.buildVideoPayloads(context, uri, fbUserSession, threadKey, updatedSnapshot, ephemeralityType, optional, resource != null ? MediaHelpers.isM4aFile(resource) : defaultIsM4a);
        } catch (Throwable e) {
            videoPayloadResult = ResultKt.createFailure(e);
        }
        SdkVideoMessageSendBinder outer = this.this$0;
        // When the result holds an error, the error is reported before dispatch; a successful
        // result yields null and nothing is reported.
        Throwable error = ErrorExtractor.extract(videoPayloadResult);
        if (error != null) {
            ErrorReporter.report(outer.errorLogger, error);
        }
        // A failed payload build dispatches with no payloads.
        List videoPayloads = (List) (!(videoPayloadResult instanceof Result.Failure) ? videoPayloadResult : noPayloads);
        AdminMessageItem baseReadonlyMetadata = this.$baseReadonlyMetadata;
        SdkVideoMessageSendBinder dispatchBinder = this.this$0;
        FbUserSession dispatchSession = this.$fbUserSession;
        ThreadKey dispatchThreadKey = this.$threadKey;
        long offlineThreadingId = this.$offlineThreadingId;
        ObjectRef darkTestCancellation = this.$darkTestCancellation;
        VideosInfo videosInfo = this.$videosInfo;
        String threadIdentifier = this.$threadIdentifier;
        ReactionsAllowedMessageAlt dispatchVideoMessage = this.$videoMessage;
        MailboxSDK$MediaSendOptions mediaSendOptions = this.$mediaSendOptions;
        MessageThreadInfo message = this.$message;
        LoggingOption loggingOptions = this.$loggingOptions;
        String dataclassParams = this.$dataclassParams;
        // This is the single dispatch point: it runs once per invocation whether payload building
        // succeeded or failed.
        SdkVideoMessageSendBinder.dispatch(dispatchSession, baseReadonlyMetadata, dispatchThreadKey, this.$callback, loggingOptions, mediaSendOptions, videosInfo, dispatchBinder, message, dispatchVideoMessage, threadIdentifier, dataclassParams, videoPayloads, darkTestCancellation, offlineThreadingId);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        LookupSnapshot lookupSnapshot = this.$lookupSnapshot;
        FbUserSession fbUserSession = this.$fbUserSession;
        SdkVideoMessageSendBinder sdkVideoMessageSendBinder = this.this$0;
        ReactionsAllowedMessageAlt reactionsAllowedMessageAlt = this.$videoMessage;
        ViewMode viewMode = this.$ephemeralityType;
        ThreadKey threadKey = this.$threadKey;
        AdminMessageItem adminMessageItem = this.$baseReadonlyMetadata;
        long l = this.$offlineThreadingId;
        ObjectRef objectRef = this.$darkTestCancellation;
        VideosInfo videosInfo = this.$videosInfo;
        String string = this.$threadIdentifier;
        MailboxSDK$MediaSendOptions mediaSendOptions = this.$mediaSendOptions;
        MessageThreadInfo messageThreadInfo = this.$message;
        LoggingOption loggingOption = this.$loggingOptions;
        String string2 = this.$dataclassParams;
        MailboxCallback mailboxCallback = this.$callback;
        SdkVideoMessageSendBinder$sendMessage$computeThenDispatch$1 sdkVideoMessageSendBinderComputeThenDispatch = new SdkVideoMessageSendBinder$sendMessage$computeThenDispatch$1(fbUserSession, adminMessageItem, threadKey, mailboxCallback, loggingOption, mediaSendOptions, lookupSnapshot, videosInfo, sdkVideoMessageSendBinder, viewMode, messageThreadInfo, reactionsAllowedMessageAlt, string, string2, $completion, objectRef, l);
        // The scope value stored here is read back as savedScope at the start of invokeSuspend.
        sdkVideoMessageSendBinderComputeThenDispatch.L$0 = value;
        return sdkVideoMessageSendBinderComputeThenDispatch;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SdkVideoMessageSendBinder$sendMessage$computeThenDispatch$1) CoroutineUtils.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }
}
