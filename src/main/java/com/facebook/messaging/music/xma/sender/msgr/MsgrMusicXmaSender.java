/*
 * Sends music stickers in Messenger and records the report outcome. sendMusicSticker suspends on
 * MusicXmaRepositoryImpl.reportMusicSticker and returns the report id on success or null on
 * failure. It ends a performance marker with status 2 or 3 to match. sendMusicStickerMessage
 * synchronously builds a Message carrying a SendTamXMAMessageParams share attachment. It also
 * builds a nested JSON template of track, call-to-action and layout data, and passes both to
 * MessagingClient.sendMessage. Both static methods read the session and providers from the sender
 * instance passed in.
 */
package com.facebook.messaging.music.xma.sender.msgr;

import X.AttachmentHandle;
import app.messaging.CollectionFactory;
import X.ContentTemplate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.ExceptionFormatter;
import app.messaging.FailureResult;
import X.LazyHolderI;
import app.messaging.Logger4;
import app.messaging.MessageBuilder3;
import X.MessageFactoryHolder;
import app.messaging.MessageRow2;
import X.MessagingClient;
import X.MusicStickerMessage;
import X.MusicStickerRequest;
import app.messaging.NoteBuilder;
import X.NoteBuilderImpl;
import X.PerfLoggers;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import X.ReportData;
import X.ReportOutcome;
import kotlin.ResultKt;
import X.ResumeDispatchContinuation;
import X.RuntimeHelpers2;
import app.messaging.ServiceLocator7;
import X.ShareAttachmentFactory;
import X.StringLookupB;
import app.messaging.StringTable11;
import app.messaging.StringTable12;
import app.messaging.StringTable5;
import app.messaging.StringTable7;
import app.messaging.Strings2;
import app.messaging.SuccessResult;
import X.XmaCtaType;
import X.XmaLayoutType;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.music.xma.sender.data.repository.MusicXmaRepositoryImpl;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class MsgrMusicXmaSender {
    /**
     * These fields must be assigned before either static method runs, since both dereference them
     * directly.
     */
    public FbUserSession userSession;
    public ServiceLocator7 musicRepositoryProvider;
    public ServiceLocator7 perfLoggerProvider;
    public ServiceLocator7 messageSenderProvider;
    public ServiceLocator7 messageFactoryProvider;

    /**
     * Static suspending helper that takes the sender as an argument and returns the suspension
     * marker, the report id string or null.
     */
    public static final Object sendMusicSticker(Context context, MusicStickerRequest request, MsgrMusicXmaSender sender, Continuation continuation) {
        ResumeDispatchContinuation continuationWrapper;
        int state;
        // Reuse the continuation when resuming, otherwise start a new state machine.
        if (continuation instanceof ResumeDispatchContinuation
                && (continuationWrapper = (ResumeDispatchContinuation) continuation).$t == 24
                && ((state = continuationWrapper.resumeState) & Integer.MIN_VALUE) != 0) {
            // Clearing the sign bit gives back the resume state, so Integer.MIN_VALUE + 1 becomes
            // 1.
            continuationWrapper.resumeState = state - Integer.MIN_VALUE;
        } else {
            continuationWrapper = new ResumeDispatchContinuation(sender, continuation, 24);
        }
        Object obj = continuationWrapper.thirdArg;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 calls the repository and state 1 receives its result after a suspension; both
        // then fall through to the outcome handling.
        switch (continuationWrapper.resumeState) {
            case 0:
                ResultKt.throwOnFailure(obj);
                MusicXmaRepositoryImpl repository = (MusicXmaRepositoryImpl) ServiceLocator7.get(sender.musicRepositoryProvider);
                FbUserSession session = sender.userSession;
                ResumeDispatchContinuation.reset(continuationWrapper, 1);
                obj = repository.reportMusicSticker(context, session, request, continuationWrapper);
                // If the repository suspends, its marker is passed up and the method re-enters
                // later in state 1.
                if (obj == obj2) { return obj2; }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        ReportOutcome outcome = (ReportOutcome) obj;
        // One marker id serves both outcomes: success ends it with status 2, and failure first
        // adds a failure point and then ends it with 3.
        int marker = 736898389;
        if (outcome instanceof SuccessResult) {
            ServiceLocator7.getLogger(((LazyHolderI) ServiceLocator7.get(sender.perfLoggerProvider)).provider).markerEnd(marker, (short) 2);
            // The returned id can itself be null when the response held no matching node.
            return ((ReportData) ((SuccessResult) outcome).value).id;
        } else if (outcome instanceof FailureResult) {
            LazyHolderI perfLazy = (LazyHolderI) ServiceLocator7.get(sender.perfLoggerProvider);
            Throwable error = ((FailureResult) outcome).error;
            // The formatted error text becomes the marker point's value, and the raw message goes
            // to the error log.
            String msg = ExceptionFormatter.format(error);
            Provider4 provider = perfLazy.provider.source;
            PerfLoggers.markerOf(provider).markerPoint(marker, "music_reporting_failure", msg);
            PerfLoggers.markerOf(provider).markerEnd(marker, (short) 3);
            Logger4.logError("MsgrMusicXmaSender", Strings2.concatStrings("Music sticker reporting failed with error: ", error.getMessage()));
            // A failure reaches callers only as null; its details are kept in the perf marker and
            // the log.
            return null;
        } else {
            // Any other outcome type throws here, and nothing in this method catches it.
            throw CoroutineUtils.unexpectedResult();
        }
    }

    /**
     * The actionUrl parameter is stored under the preview key of the track data, while
     * stickerMessage.actionUrl goes into the call-to-action.
     */
    public static final void sendMusicStickerMessage(MusicStickerMessage stickerMessage, MsgrMusicXmaSender sender, String actionUrl) {
        MessageFactoryHolder factoryHolder = (MessageFactoryHolder) ServiceLocator7.get(sender.messageFactoryProvider);
        FbUserSession session = sender.userSession;
        // isSameUser is used three times: as 1 or 0 and as the last boolean of the params, and as
        // the last argument of sendMessage.
        boolean isSameUser = RuntimeHelpers2.sameUser(session, stickerMessage);
        String trackName = stickerMessage.trackName;
        String artistName = stickerMessage.artistName;
        String trackId = stickerMessage.trackId;
        // The params carry the track id, name and artist with content type 3046, the same number
        // the layout template receives below.
        SendTamXMAMessageParams xmaParams = new SendTamXMAMessageParams(null, null, null, null, null, "none", null, null, null, null, trackId, trackName, artistName, null, null, null, null, null, null, null, null, null, null, null, isSameUser ? 1 : 0, 3046, isSameUser);

        ShareAttachmentFactory factory = (ShareAttachmentFactory) ServiceLocator7.get(factoryHolder.messageFactoryProvider);
        // A base message with empty text is created for the thread; the attachment is set on a
        // builder and a new Message is built from it.
        Message msg = factory.createMessage(session, stickerMessage.threadId, "");
        MessageBuilder3 msgBuilder = new MessageBuilder3(msg);
        SentShareAttachment attachment = SentShareAttachment.create(null, null, xmaParams);
        msgBuilder.sentShareAttachment = attachment;
        Message builtMsg = new Message(msgBuilder);

        Preconditions2.checkNotNull(session);
        ServiceLocator7.ensureOpen(sender.messageFactoryProvider);
        // Track data object: when a nullable string is null, JSONObject.NULL is stored so the key
        // stays present, whereas org.json's put with a plain null would remove it.
        JSONObject jsonObj = CollectionFactory.newJsonObject();
        String albumId = stickerMessage.albumId;
        String albumKey = StringTable5.lookupString(754);
        try {
            if (albumId == null) {
                jsonObj.put(albumKey, JSONObject.NULL);
            } else {
                jsonObj.put(albumKey, albumId);
            }
        } catch (JSONException e) {}
        String artistNameVal = stickerMessage.artistName;
        String artistKey = StringTable5.lookupString(755);
        try {
            if (artistNameVal == null) {
                jsonObj.put(artistKey, JSONObject.NULL);
            } else {
                jsonObj.put(artistKey, artistNameVal);
            }
        } catch (JSONException e) {}
        String trackNameVal = stickerMessage.trackName;
        String trackKey = StringTable5.lookupString(306);
        try {
            if (trackNameVal == null) {
                jsonObj.put(trackKey, JSONObject.NULL);
            } else {
                jsonObj.put(trackKey, trackNameVal);
            }
        } catch (JSONException e) {}
        // The start time is stored as text, so 1500 becomes "1500".
        String startTime = String.valueOf(stickerMessage.startTime);
        String startTimeKey = "start_time";
        try {
            jsonObj.put(startTimeKey, startTime);
        } catch (JSONException e) {}
        boolean explicit = stickerMessage.explicit;
        String explicitKey = StringTable7.getString(52);
        try {
            // explicit is stored as a JSON boolean, unlike the start time.
            jsonObj.put(explicitKey, explicit);
        } catch (JSONException e) {}
        String previewSourceVal = actionUrl;
        String previewKey = StringTable11.getString(90);
        try {
            if (previewSourceVal == null) {
                jsonObj.put(previewKey, JSONObject.NULL);
            } else {
                jsonObj.put(previewKey, previewSourceVal);
            }
        } catch (JSONException e) {}

        // Call-to-action holding the artist type and the sticker's action URL, nested in the track
        // data under "cta_artist".
        NoteBuilder note = new NoteBuilderImpl();
        String ctaTypeKey = "cta_type";
        note.putType(XmaCtaType.XMA_MUSIC_ARTIST, ctaTypeKey);
        String ctaUrl = stickerMessage.actionUrl;
        String ctaUrlKey = "action_url";
        note.putUrl(ctaUrlKey, ctaUrl);
        JSONObject ctaJson = note.json;
        String ctaArtistKey = "cta_artist";
        try {
            jsonObj.put(ctaArtistKey, ctaJson);
        } catch (JSONException e) {}

        // The layout template holds the single-layout type and content type 3046, and its JSON
        // becomes the outer object sent.
        NoteBuilder template = new ContentTemplate();
        String templateTypeKey = StringLookupB.lookupString(27);
        template.putType(XmaLayoutType.SINGLE, templateTypeKey);
        int contentType = 3046;
        String contentTypeKey = "content_type";
        template.putInt(contentTypeKey, contentType);

        JSONObject contentObj = CollectionFactory.newJsonObject();
        try {
            // This typename goes on the track data, and contentObj gets its own typename below,
            // giving template, then "content", then contentObj, then the track data.
            jsonObj.put("__typename", "XMSGXmaMusicTemplateData");
        } catch (JSONException e) {}
        String contentKey = StringLookupB.lookupString(11);
        try {
            contentObj.put(contentKey, jsonObj);
        } catch (JSONException e) {}
        String typenameValue = StringTable12.lookupString(3);
        try {
            contentObj.put("__typename", typenameValue);
        } catch (JSONException e) {}
        JSONObject templateJson = template.json;
        String contentKey2 = "content";
        try {
            templateJson.put(contentKey2, contentObj);
        } catch (JSONException e) {}

        // The handle wraps the finished template JSON, which already holds the nested content
        // object.
        AttachmentHandle handle = new AttachmentHandle(templateJson);

        MessagingClient messagingClient = (MessagingClient) ServiceLocator7.get(sender.messageSenderProvider);
        NavigationTrigger trigger = NavigationTrigger.create("music_sticker_tag");
        // The same "music_sticker_tag" string names the navigation trigger and is also passed as a
        // separate argument.
        messagingClient.sendMessage(MessageRow2.MUSIC_STICKER, handle, builtMsg, null, trigger, "music_sticker_tag", null, isSameUser);
    }
}
