/*
 * Sends the stored message to the stored thread source through the messaging client, under the
 * montage mention tag entry point. When allowed, it first builds a nested JSON attachment: mention
 * data inside a content object, which sits in a builder next to the layout and content type. The
 * send future's outcome goes to an adapter callback run on the scheduler given at construction.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/* Sends a message that tags a Montage story, with mention XMA data when a story id is set and the config allows it. */
public final class MontageMentionSender implements MentionSender {
    public final TriggerHolder triggerHolder;
    public final String storyId;
    public final String storyCardId;
    public final boolean hasMentionFlag;
    public final Message message;
    public final MessageRow2 threadSource;
    public final ScheduledExecutorService scheduler;
    public final ServiceLocator7 abiProvider;

    public MontageMentionSender(ServiceLocator7 provider, MessageRow2 threadSource, Message message, TriggerHolder triggerHolder, String storyId, String storyCardId, ScheduledExecutorService scheduler, boolean hasMentionFlag) {
        this.triggerHolder = triggerHolder;
        this.storyId = storyId;
        this.storyCardId = storyCardId;
        this.hasMentionFlag = hasMentionFlag;
        this.message = message;
        this.threadSource = threadSource;
        this.scheduler = scheduler;
        this.abiProvider = provider;
    }

    @Override
    public final void sendMention(MentionRequest mentionRequest) {
        TriggerHolder triggerHolder = this.triggerHolder;
        String str = this.storyId;
        String str2 = this.storyCardId;
        boolean bool = this.hasMentionFlag;
        AttachmentHandle attachmentHandle;
        // A null or zero-length story id, or the gate being off, sends the message with a null
        // attachment.
        if (str != null && str.length() != 0
                && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72341263743197183L)) {
            // Inner object holding the mention template data: story id, card id and the mention
            // flag.
            JSONObject result = CollectionFactory.newJsonObject();
            // Each put has its own catch, so a failure on one key still lets the remaining keys be
            // written.
            try {
                result.put("story_id", str);
            } catch (JSONException e) {
                // Ignore
            }
            try {
                // storyCardId may be null, and JSONObject.put with a null value removes the key,
                // so the payload then has no story_card_id.
                result.put("story_card_id", str2);
            } catch (JSONException e) {
                // Ignore
            }
            String str3 = StringPool.get(1629);
            try {
                // The flag is stored under a key taken from the string pool.
                result.put(str3, bool);
            } catch (JSONException e) {
                // Ignore
            }
            JsonModelBuilder builder = new XmaContentBuilder();
            // result3 is the outer content object that wraps the mention data and names its own
            // type.
            JSONObject result3 = CollectionFactory.newJsonObject();
            try {
                // This type name is written into the inner mention data, not into result3.
                result.put("__typename", "XMSGXmaMentionsTemplateData");
            } catch (JSONException e) {
                // Ignore
            }
            String str4 = StringTable.lookupString(11);
            try {
                // The mention data is nested under a key taken from the string table.
                result3.put(str4, result);
            } catch (JSONException e) {
                // Ignore
            }
            try {
                result3.put("__typename", "XMSGXmaSingleContent");
            } catch (JSONException e) {
                // Ignore
            }
            try {
                // never true; lets the JSONException catch compile
                if (false) {
                    throw (JSONException) null;
                }
                // The content object is stored in the builder under "content", alongside
                // layout_type and content_type.
                SharedHelpers.putJson(builder, result3, "content");
            } catch (JSONException e) {
                // Ignore
            }
            builder.putEnum(LayoutType.SINGLE, "layout_type");
            builder.putInt("content_type", 2003);
            JSONObject content = builder.json;
            // The builder's JSON becomes the attachment sent with the message.
            attachmentHandle = new AttachmentHandle(content);
        } else {
            attachmentHandle = null;
        }
        MessagingClient messagingClient = (MessagingClient) ServiceLocator7.get(this.abiProvider);
        // The client and the navigation trigger are both required; if either is null, an exception
        // is thrown before anything is sent.
        if (messagingClient == null) {
            throw CollectionFactory.throwRequiredNull("Required value was null.");
        }
        Message message = this.message;
        NavigationTrigger navigationTrigger = triggerHolder.trigger;
        if (navigationTrigger == null) {
            throw CollectionFactory.throwRequiredNull("Required value was null.");
        }
        // The attachment may be null; the remaining optional arguments are passed as null or
        // false.
        ListenableFuture future = messagingClient.getMailboxApiHandle(threadSource, attachmentHandle, message, null, navigationTrigger, "messenger_montage_mention_tag", null, false);
        FutureCallbackAdapter callback = new FutureCallbackAdapter(4);
        // The adapter callback runs on the scheduler once the send future completes.
        FutureCallbacks.addCallback(callback, future, scheduler);
    }
}
