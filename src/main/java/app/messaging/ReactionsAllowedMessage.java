/*
 * Sub-message model holding an immutable list of photos, tagged with MessageType3.PHOTO_MESSAGE
 * and convertible to and from ImageAttachmentBuilder. equals, hashCode and toString all take in
 * the photos list and the inherited parentMessageId or superclass state.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;

public final class ReactionsAllowedMessage extends AbstractSubMessage {
    public Photo photo;
    public final ImmutableList photos;
    public final MessageType3 messageType = MessageType3.PHOTO_MESSAGE;

    /**
     * Matches any other ReactionsAllowedMessage by type alone, without comparing photos.
     */
    @Override
    public boolean matchesSubMessage(Object obj) {
        Preconditions2.checkParam(obj, 0);
        return obj instanceof ReactionsAllowedMessage;
    }

    @Override
    public MessageType3 getType() {
        return this.messageType;
    }

    /**
     * toBuilder copies parentMessageId and the photos list into a fresh ImageAttachmentBuilder,
     * and the constructor reads photos back, so a round trip keeps the same list reference.
     */
    @Override
    public StickerBaseModel toBuilder() {
        ImageAttachmentBuilder imageAttachmentBuilder = new ImageAttachmentBuilder(this);
        imageAttachmentBuilder.parentMessageId = super.parentMessageId;
        imageAttachmentBuilder.photos = this.photos;
        return imageAttachmentBuilder;
    }

    public ReactionsAllowedMessage(ImageAttachmentBuilder imageAttachmentBuilder) {
        super(imageAttachmentBuilder);
        this.photos = imageAttachmentBuilder.photos;
    }

    /**
     * Only a ReactionsAllowedMessage can qualify: it counts as video when its first photo's A0F
     * value equals video/mp4. With no first photo the value compared is null, so the result is
     * false, and photos after the first are never examined.
     */
    @NeverInline
    public static final boolean isVideoMessage(MessageThreadInfo messageThreadInfo) {
        boolean z = false;
        Preconditions2.checkParam(messageThreadInfo, 0);
        if (messageThreadInfo instanceof ReactionsAllowedMessage) {
            Photo photo2 = (Photo) ListUtils.firstOrNull(((ReactionsAllowedMessage) messageThreadInfo).photos);
            if ("video/mp4".equals(photo2 != null ? photo2.A0F : null)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public boolean equals(Object obj) {
        ImmutableList immutableList;
        if (this != obj) {
            if (obj instanceof ReactionsAllowedMessage) {
                immutableList = this.photos;
                ReactionsAllowedMessage reactionsAllowedMessage = (ReactionsAllowedMessage) obj;
                if (Preconditions2.areEqual(immutableList, reactionsAllowedMessage.photos) && Preconditions2.areEqual(super.parentMessageId, reactionsAllowedMessage.parentMessageId) && super.equals(obj)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a super hash of 1, a photos hash of 2 and a null parentMessageId give (1 * 31 +
        // 2) * 31 = 1023. photos must be non-null here or hashCode throws.
        int hashCode = ((super.hashCode() * 31) + this.photos.hashCode()) * 31;
        String str = super.parentMessageId;
        return str != null ? hashCode + str.hashCode() : hashCode + 0;
    }

    @Override
    public String toString() {
        AbstractCollection collection = this.photos;
        // The joined photo list, the photo count and the superclass string combine into one
        // bracketed PhotoMessage description.
        String joinToString = ListUtils.joinToString(", ", "[", "]", collection, new Formatter(21), 3);
        int size = collection.size();
        String obj = super.toString();
        StringBuilder sb = CommonUtils.startBuilder(size, "[PhotoMessage photoCount=");
        sb.append(", photos=");
        sb.append(joinToString);
        CommonUtils.appendParts(", super=", obj, "]", sb);
        return sb.toString();
    }
}
