/*
 * Logs a call-to-action click on a message as an analytics event with click, target, thread and
 * message payloads. Nothing is logged unless the event is sampled and the message has a sender id,
 * a message id and a thread key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageClickLogger {

    public MessageClickLogger() {
    }

    public final void logClick(FbUserSession fbUserSession, Message message, String ctaType, String extra) {
        String senderId;
        LoggingEvent event = AnalyticsLogger4.getMessengerConfig(fbUserSession).newEvent(StringResources.getString(1773));
        if (event.isSampled()) {
            ParticipantInfo participantInfo = message.sender;
            if (participantInfo != null) {
                senderId = participantInfo.getUserId();
            } else {
                senderId = null;
            }
            String messageId = message.messageId;
            ThreadKey threadKey = message.threadKey;
            // If any of these identifiers is missing, the event is dropped silently rather than
            // logged as a partial record.
            if (senderId != null && messageId != null && threadKey != null) {
                CategoryPayload categoryPayload = new CategoryPayload(0);
                categoryPayload.setEnum(ClickCategory.CLICK, "category");
                ClickTargetPayload clickTargetPayload = new ClickTargetPayload(0);
                clickTargetPayload.setEnum(ClickTarget.CTA, "type");
                ThreadPayload threadPayload = new ThreadPayload(0);
                threadPayload.setString("id", BooleanUtils2.getKeyId(threadKey));
                threadPayload.setString("key", threadKey.getCanonicalIdString());
                // This mapping depends on the declaration order of the thread key type enum.
                // Ordinal 0 is ONE_TO_ONE, 1 and 5 are GROUP, 6 is MONTAGE, 13 is
                // DISCOVERABLE_PUBLIC_CHAT_V2, 14 is DISCOVERABLE_PUBLIC_BROADCAST_CHAT, 17 is
                // MARKETPLACE, 20 and 22 are GEMSTONE, and everything else is UNKNOWN. Reordering
                // that enum changes what is logged.
                int ordinal = threadKey.type.ordinal();
                ImagineFlavor imagineFlavor = ordinal != 0 ? (ordinal == 1 || ordinal == 5) ? ImagineFlavor.GROUP : ordinal != 6 ? ordinal != 13 ? (ordinal == 20 || ordinal == 22) ? ImagineFlavor.GEMSTONE : ordinal != 14 ? ordinal != 17 ? ImagineFlavor.UNKNOWN : ImagineFlavor.MARKETPLACE : ImagineFlavor.DISCOVERABLE_PUBLIC_BROADCAST_CHAT : ImagineFlavor.DISCOVERABLE_PUBLIC_CHAT_V2 : ImagineFlavor.MONTAGE : ImagineFlavor.ONE_TO_ONE;
                threadPayload.setEnum(imagineFlavor, "type");
                MessagePayload messagePayload = new MessagePayload(0);
                messagePayload.setString("id", messageId);
                // The sender id string is parsed to a long, and the millisecond timestamp is
                // stored as a double.
                messagePayload.setLong("sender_id", ProviderFactory.parseLong(senderId));
                messagePayload.setDouble("sent_time", message.timestampMs);
                event.addPayload(categoryPayload, "click");
                event.addPayload(clickTargetPayload, "click_target");
                event.addPayload(threadPayload, "thread");
                event.addPayload(messagePayload, "message");
                event.addString("cta_type", ctaType);
                // A null extra is logged as an empty string, so the field is always present.
                event.addString("extra", extra == null ? "" : extra);
                event.log();
            }
        }
    }

    public MessageClickLogger(int i) {
    }
}
