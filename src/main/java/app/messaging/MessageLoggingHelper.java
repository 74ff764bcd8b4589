/*
 * Builds a JSON string of logging metadata for a message. It holds tags taken from a link URL, a
 * flag and the message metadata, plus an optional send press id. Photo messages in AI bot threads
 * also get product parameters with a client prompt timestamp. getLoggingMetadata picks the URL and
 * then delegates to buildLoggingMetadata. Failed JSON puts are swallowed, so a partly filled
 * object can still be returned.
 */
package app.messaging;

import android.net.Uri;
import android.text.Spannable;
import android.text.style.URLSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageLoggingHelper {
    public static final MessageLoggingHelper INSTANCE = new MessageLoggingHelper(0);

    public MessageLoggingHelper() {
    }

    public MessageLoggingHelper(int i) {
    }

    /**
     * Returns null when there are no tags and no kept send press id; otherwise it returns an
     * object with logging_metadata and sometimes product_params. z adds the FLAGGED tag, and z2
     * decides whether the send press id is kept.
     */
    public static final String buildLoggingMetadata(FbUserSession fbUserSession, Message message, String str, boolean z, boolean z2) {
        AbstractCollection tags = CollectionFactory.newArrayList();
        if (str != null) {
            boolean matched = false;
            Uri uri = null;
            try {
                // A URL that fails to parse with these exceptions counts as unmatched, so any
                // non-null str yields exactly one link tag, LINK_MATCHED or LINK_OTHER.
                uri = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException unused) {
            }
            if (uri != null) {
                matched = UriClassifier.matches(uri);
            }
            tags.add(matched ? LoggingTag.LINK_MATCHED : LoggingTag.LINK_OTHER);
        }
        if (z) {
            tags.add(LoggingTag.FLAGGED);
        }
        ImmutableMap immutableMap = message.metadata;
        // message.metadata must not be null; its tags are appended after the link and flag tags.
        Preconditions2.checkNotNullValue(immutableMap);
        tags.addAll(ReplyHelper.tagsFrom(immutableMap));
        String sendPressId = RectFactory.getString(immutableMap, "xmsg_send_press_id");
        // Example: metadata has a send press id, z2 is false and no tags were collected, so the
        // method returns null.
        if (!z2) {
            sendPressId = null;
        }
        if (tags.isEmpty() && sendPressId == null) {
            return null;
        }
        JSONObject result = CollectionFactory.newJSONObject();
        Provider4 attachmentTypeResolver = ComponentLocator.lazy(65670);
        // Product params need at least one tag, so a send press id alone never brings them. The
        // thread must also be an AI bot thread, a session must be present, and the attachment type
        // must resolve to PHOTOS.
        if (true ^ tags.isEmpty()) {
            ThreadKey threadKey = message.threadKey;
            if (threadKey != null && threadKey.isAiBot() && fbUserSession != null && AttachmentTypeResolver.resolve((AttachmentTypeResolver) attachmentTypeResolver.get(), message) == AttachmentType.PHOTOS) {
                AppClock clock = ExecutorHolder4.clock();
                NoteBuilder clientPromptNoteBuilder = new ClientPromptNoteBuilder();
                // The clock reading is boxed and stored as a string. The extras builder is created
                // from the prompt builder's JSON, and its json is nested under product_extras.
                clientPromptNoteBuilder.put("client_prompt_timestamp", ProviderFactory.stringOf(ResultWrapper.box(clock.now())));
                NoteBuilder clientPromptExtrasBuilder = new ClientPromptExtrasBuilder(clientPromptNoteBuilder.json);
                clientPromptExtrasBuilder.put("__typename", "XMSGGenAIAssistantAPIExtras");
                JSONObject productParams = CollectionFactory.newJSONObject();
                try {
                    ProviderFactory.putEnum(ProductType.GEN_AI_MULTI_MODAL, "product_type", productParams);
                } catch (Exception e) {
                    // putEnum() does not declare JSONException; anything else is rethrown
                    if (!(e instanceof JSONException)) {
                        throw e;
                    }
                }
                try {
                    productParams.put("product_extras", clientPromptExtrasBuilder.json);
                } catch (JSONException unused2) {
                }
                try {
                    result.put("product_params", productParams);
                } catch (JSONException unused3) {
                }
            }
        }
        // logging_metadata is written in every non-null result, even when it holds only the send
        // press id.
        LoggingMetadataBuilder loggingMetadataBuilder = new LoggingMetadataBuilder();
        if (!tags.isEmpty()) {
            loggingMetadataBuilder.setTags(ProviderFactory.immutableCopy(ListUtils.toList(tags)));
        }
        if (sendPressId != null) {
            loggingMetadataBuilder.put("send_press_id", sendPressId);
        }
        JSONObject jSONObject = loggingMetadataBuilder.json;
        try {
            result.put("logging_metadata", jSONObject);
        } catch (JSONException unused4) {
        }
        return result.toString();
    }

    /**
     * Returns null for null or empty text; otherwise it returns the URL of the first URLSpan that
     * the linkifier adds, or null when it adds none.
     */
    public static final String extractFirstUrl(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        Spannable spannable = ViewHelpers3.toSpannable(str);
        Preconditions2.checkNotNullValue(spannable);
        ProviderFactory2.preload(82777);
        SpanLinkifier.linkify(spannable, null, null, null, 1);
        URLSpan[] uRLSpanArr = spannable.getSpans(0, spannable.length(), URLSpan.class);
        if (uRLSpanArr != null) {
            return uRLSpanArr.length != 0 ? uRLSpanArr[0].getURL() : null;
        }
        Preconditions2.checkNotNullExpression(uRLSpanArr);
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The URL is read from the message model's GraphQL tree when every object on the chain is
     * present, and any null along the way falls back to the first URL in the message text. FLAGGED
     * is always requested here, so this path never returns null.
     */
    public final String getLoggingMetadata(FbUserSession fbUserSession, Message message) {
        Preconditions2.checkNotNull(fbUserSession);
        MessageModel messageModel = message.messageModel;
        MessageContent content;
        ContentTarget target;
        GraphQlTree tree;
        String url;
        if (messageModel == null || (content = messageModel.getContent()) == null || (target = content.getTarget()) == null
                || (tree = target.getTree()) == null || (url = tree.getCachedNullableString(1852205030)) == null) {
            url = extractFirstUrl(ThreadViewHelper.getMessageStringField(message));
        }
        return buildLoggingMetadata(fbUserSession, message, url, true, ThreadParticipantResolver.isSendPressIdEnabled(fbUserSession, message.threadKey));
    }
}
