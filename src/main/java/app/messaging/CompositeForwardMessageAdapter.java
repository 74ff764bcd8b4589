/*
 * Builds a forwarded Message by asking each wrapped adapter in list order and keeping the first
 * non-null result. That result is then rewritten: it takes the thread item's id and time, gets
 * type REGULAR and no reply, and gets sender info rebuilt from the message source. Its metadata
 * map holds an XMA logging flag only when one is present. For DownloadCallback items, attachments
 * without amplitudes get an empty placeholder waveform. If every adapter returns null, a warning
 * is logged and null is returned.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.model.audio.WaveformData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

public final class CompositeForwardMessageAdapter implements MessageAdapter {
    /**
     * Shared empty amplitude list that is converted into each placeholder waveform.
     */
    public static final List emptyList = ImmutableList.of();
    public final ImmutableList adapters;

    public CompositeForwardMessageAdapter(ImmutableList immutableList) {
        this.adapters = immutableList;
    }

    @Override
    public Message buildMessage(ThreadKey threadKey, MessageThreadInfo messageThreadInfo) {
        Preconditions2.checkNotNull(messageThreadInfo);
        Preconditions2.checkNotNullArgument(threadKey);
        // Order matters: the first adapter that returns a non-null message wins, and later
        // adapters are never asked.
        Iterator<MessageAdapter> it = this.adapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                Logger4.warn("ForwardMessageAdapter", "No message adapter found to handle message");
                return null;
            }
            Message message = it.next().buildMessage(threadKey, messageThreadInfo);
            if (message != null) {
                // Starts empty, so the metadata is an empty map unless the thread item carries XMA
                // metadata.
                AbstractMap map = CoroutineUtils.newHashMap();
                XmaMetadata xmaMetadata = (XmaMetadata) messageThreadInfo.findByKey(XmaMetadataKey.KEY);
                if (xmaMetadata != null) {
                    map.put("XmaIsFBContentForLoggingMetadataKey", String.valueOf(xmaMetadata.value));
                }
                MessageBuilder3 messageBuilder = new MessageBuilder3(message);
                messageBuilder.setMessageId(messageThreadInfo.getId());
                // The timestamp comes from the thread item's updated time, not from the adapter's
                // message.
                messageBuilder.timestampMs = messageThreadInfo.getUpdatedTime();
                messageBuilder.setType(ThreadMessageType.REGULAR);
                messageBuilder.repliedTo = null;
                CtaMessage messageSource = messageThreadInfo.getMessageSource();
                UserKey key = messageSource.senderKey;
                ParticipantInfo participantInfo = null;
                // Without a sender key, participant info is set to null. With one, it is a user
                // built from the key type, the sender id and the sender name.
                if (key != null) {
                    ParticipantFields participantFields = ParticipantInfo.FIELDS;
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.setIdentity(key.type, messageSource.senderId);
                    String str = messageSource.senderName;
                    userBuilder.name = new Name(str);
                    User user = new User(userBuilder);
                    participantInfo = new ParticipantInfo(user);
                }
                messageBuilder.sender = participantInfo;
                messageBuilder.setMetadata(MapFactory2.copyOf(map));
                // The adapter's attachments are kept as they are unless the thread item is a
                // DownloadCallback.
                ImmutableList attachments = message.attachments;
                if (messageThreadInfo instanceof DownloadCallback) {
                    Preconditions2.checkNotNullValue(attachments);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator<MediaResource> it2 = attachments.iterator();
                    while (it2.hasNext()) {
                        MediaResource resource = IteratorUtil.nextMediaResource(it2);
                        WaveformData waveformData = resource.waveformData;
                        AbstractCollection amplitudes;
                        // Attachments without waveform data get an empty waveform.
                        if (waveformData == null || (amplitudes = waveformData.amplitudes) == null || amplitudes.isEmpty()) {
                            MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
                            mediaResourceBuilder.copyFrom(resource);
                            ImmutableList.of();
                            ImmutableList waveform = FloatConverter2.convert(emptyList, false);
                            // Sample count is DEFAULT_MS divided by 500 and truncated; a default
                            // of 30000 ms would give 60.
                            int sampleCount = (int) (Durations.DEFAULT_MS / 500L);
                            mediaResourceBuilder.waveformData = new WaveformData(waveform, sampleCount);
                            resource = new MediaResource(mediaResourceBuilder);
                        }
                        // Resources that already have amplitudes are added unchanged, and the
                        // original attachment order is kept.
                        builder.add(resource);
                    }
                    attachments = builder.build();
                }
                Preconditions2.checkNotNullValue(attachments);
                messageBuilder.setAttachments(attachments);
                return new Message(messageBuilder);
            }
        }
    }
}
