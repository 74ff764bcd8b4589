/*
 * Handles a Bloks action that sends a MicDrop song message. It reads inputs from the action's
 * argument array and from the screen query and builds message metadata. It then starts an
 * asynchronous send through CoroutineLauncher2 with an evaluator that holds a MicdropCallback
 * wrapping the screen's callback 52. If args[1] or args[2] is missing, it reports invalid input
 * through a lazily built result handler and completes the callback with false.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.implementations.plugins.ulstatic.bkactionmicdropsendsong.BKBloksActionMicdropSendSongImpl$evaluate$1;
import com.facebook.sdk.mca.MailboxSDK;

import java.nio.charset.Charset;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MicdropSongSender {
    /**
     * This field is public and mutable, so another handler can be swapped in; each call reads it
     * once, at the start.
     */
    public static MicdropSendHandler sendDispatcher = MicdropDefaults.DEFAULT;

    public static final Object sendMicdropSong(BkGarvoriaEnvironment bkGarvoriaEnvironment, AnimationEventSnapshot animationEventSnapshot) {
        String str;
        String str5;
        String str6;
        GarvoriaContext garvoriaContext = bkGarvoriaEnvironment.garvoriaContext;
        // Without a garvoria context it returns at once and neither callback is ever invoked.
        if (garvoriaContext == null) {
            return null;
        }
        // Slots 1, 2 and 5 are read up front, and a value of the wrong type counts as absent; an
        // argument array shorter than six throws here.
        Object obj = animationEventSnapshot.args[1];
        String str2 = obj instanceof String ? (String) obj : null;
        Object obj2 = animationEventSnapshot.args[2];
        String str3 = obj2 instanceof String ? (String) obj2 : null;
        Object obj3 = animationEventSnapshot.args[5];
        GarvoriaScreenQuery garvoriaScreenQuery = obj3 instanceof GarvoriaScreenQuery ? (GarvoriaScreenQuery) obj3 : null;
        MicdropSendHandler sendHandler = sendDispatcher;
        BkGarvoriaEnvironment bkGarvoriaEnvironment2 = null;
        GarvoriaCallback garvoriaCallback = null;
        // Callback 52 and an environment snapshot are captured only together; without a screen
        // query or that callback, both stay null in the result lambda.
        if (garvoriaScreenQuery != null) {
            garvoriaCallback = garvoriaScreenQuery.getCallback(52);
            if (garvoriaCallback != null) {
                bkGarvoriaEnvironment2 = BkGarvoriaEnvironment.snapshotOf(bkGarvoriaEnvironment);
            }
        }
        MultiTaskLambda2 resultCallback = new MultiTaskLambda2(bkGarvoriaEnvironment2, garvoriaCallback, 5);
        MicdropCallback microdropCallback = new MicdropCallback();
        microdropCallback.completed = CoroutineUtils.wrapBoolean(false);
        microdropCallback.resultCallback = resultCallback;
        if (garvoriaScreenQuery != null) {
            str = garvoriaScreenQuery.getString(48);
        } else {
            str = null;
        }
        // A missing screen string 48 becomes empty; it is passed to the lazy handler's init, to
        // the error report on invalid input and to the send evaluator.
        if (str == null) {
            str = "";
        }
        // The result handler is built lazily, only when something calls getValue, as the
        // invalid-input path does.
        LazyValue3 create = LazyFactory2.create(new MicdropSendInit(sendHandler, bkGarvoriaEnvironment, str, 0));
        // args[1] must be non-null and args[2] non-empty; otherwise control skips to the
        // invalid-input path at the end.
        if (str2 != null && str3 != null && str3.length() != 0) {
            Object obj4 = animationEventSnapshot.args[3];
            if (!(obj4 instanceof String) || (str5 = (String) obj4) == null) {
                str5 = "";
            }
            Object obj5 = animationEventSnapshot.args[4];
            if (!(obj5 instanceof String) || (str6 = (String) obj5) == null) {
                str6 = "";
            }
            String string = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(49) : null;
            String string2 = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(44) : null;
            if (string2 == null) {
                string2 = "";
            }
            String string3 = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(54) : null;
            if (string3 == null) {
                string3 = "";
            }
            String replyId = garvoriaScreenQuery == null ? null : garvoriaScreenQuery.getReplyId();
            FbUserSession resolve = SessionResolver.resolve(bkGarvoriaEnvironment);
            StringUtils.isNullOrEmpty(string2);
            StringUtils.isNullOrEmpty(str6);
            Charset charset = CharsetConstants.UTF_8;
            str6.getBytes(charset);
            StringUtils.isNullOrEmpty(string2);
            string2.getBytes(charset);
            StringUtils.isNullOrEmpty(str);
            if (string != null) {
                string.getBytes(charset);
            }
            String string4 = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(44) : null;
            if (string4 == null) {
                string4 = "";
            }
            SerializedMetadata serializedMetadata = null;
            // Without a usable cue document the song is sent with standard audio metadata.
            if (!StringUtils.isNullOrEmpty(string4)) {
                String creatorName = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(49) : null;
                String string5 = garvoriaScreenQuery != null ? garvoriaScreenQuery.getString(45) : null;
                // The cue document must fit in 4096 UTF-8 bytes; a larger one logs a warning and
                // falls back to standard metadata. Lyrics over the same limit are only left out:
                // e.g. 5000 bytes of lyrics still sends the cue.
                if (!StringUtils.isNullOrEmpty(string4) && string4.getBytes(charset).length <= 4096) {
                    try {
                        LyricsDocument create2 = LyricsDocument.create(string5, str5, string4);
                        MetadataBuilder metadataBuilder = new CueMetadataBuilder();
                        metadataBuilder.putInt("schema_version", 1);
                        if (!StringUtils.isNullOrEmpty(str6) && str6.getBytes(charset).length <= 4096) {
                            metadataBuilder.putString("lyrics", str6);
                        }
                        metadataBuilder.putString("cue_document", string4);
                        metadataBuilder.putString("visual_style_id", create2.name());
                        String format = DisplayNameFormatter.format(creatorName);
                        if (format != null) {
                            metadataBuilder.putString("creator_display_name", format);
                        }
                        MetadataBuilder create3 = ClipMetadataFactory.create(str5);
                        JSONObject jSONObject = metadataBuilder.json;
                        try {
                            // A JSONException while nesting is swallowed, so the clip metadata is
                            // still sent without the nested render block.
                            ResultWrapper.putNestedJson(create3, jSONObject, "ai_music_clip_message_metadata");
                        } catch (JSONException unused) {
                        }
                        serializedMetadata = new SerializedMetadata(create3.json);
                    } catch (Exception e) {
                        Logger4.warn("MicdropMessageMetadataFactory", "Failed to attach MicDrop render metadata; sending standard audio", e);
                    }
                } else {
                    Logger4.warn("MicdropMessageMetadataFactory", "Failed to attach MicDrop render metadata; sending standard audio", CollectionFactory.newThrowable("MicDrop cue document is missing or oversized"));
                }
            }
            // Standard metadata is built from args[3] alone and covers both an empty cue document
            // and every failure above.
            if (serializedMetadata == null) {
                serializedMetadata = new SerializedMetadata(ClipMetadataFactory.create(str5).json);
            }
            MailboxSDK.Reply reply = null;
            // A reply is attached only for a non-empty reply id and is tagged with source type 1.
            if (replyId != null && replyId.length() != 0) {
                MailboxSDK.Reply reply2 = new MailboxSDK.Reply(replyId);
                reply2.replySourceType = 1;
                reply = reply2;
            }
            JSONObject newJsonObject = CollectionFactory.newJsonObject();
            ListPayloadBuilder listPayloadBuilder = new ListPayloadBuilder();
            // The extra JSON wraps a one-item list holding StickerStoryInfo.DEFAULT_ENTRY under a
            // key from the string table; a JSONException leaves the object empty.
            listPayloadBuilder.setItems(Collections.singletonList(StickerStoryInfo.DEFAULT_ENTRY));
            try {
                newJsonObject.put(StringTable12.lookupString(1434), listPayloadBuilder.json);
            } catch (JSONException unused2) {
            }
            String jsonString = CoroutineUtils.toJsonString(newJsonObject);
            Context context = garvoriaContext.context;
            // The garvoria context must carry a Context here, or this check fails before anything
            // is launched.
            Preconditions2.checkValueNotNull(context);
            BKBloksActionMicdropSendSongImpl$evaluate$1 micdropSendSongEvaluator = new BKBloksActionMicdropSendSongImpl$evaluate$1(context, resolve, microdropCallback, sendHandler, serializedMetadata, reply, garvoriaScreenQuery, str2, str, str3, jsonString, string3, str5, create, null);
            CoroutineDispatcher computeDispatcher = DispatcherProvider.getCompute();
            // The launch returns at once, so this method returns null before the send finishes;
            // the outcome is left to the evaluator, which holds the MicdropCallback.
            CoroutineLauncher2.launch(DispatcherProvider.getMain(), new ActionFactory4(micdropSendSongEvaluator, null, 5), computeDispatcher);
            return null;
        }
        // On invalid input, a non-empty screen string 48 is reported to ErrorReporter before the
        // handler gets an invalid_input error and the callback completes with false.
        if (!StringUtils.isNullOrEmpty(str)) {
            ErrorReporter.INSTANCE.report(str);
        }
        ((SendResultHandler) create.getValue()).onError(null, "invalid_input");
        microdropCallback.complete(false);
        return null;
    }
}
