/*
 * Turns a third-party sticker message into a StickerPhotoItem that wraps one square Photo. isValid
 * requires a non-empty pack id, a first attachment of type THIRD_PARTY_STICKER and a known author
 * id. map repeats the pack and attachment checks, also needs a full-screen image URL, and returns
 * null if any of these pieces is missing. The photo's id is the pack id, and the full-screen URL
 * is used as both the main and the preview image.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.ImageUrl;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;
import com.google.common.collect.ImmutableList;

public final class StickerPhotoAdapter implements MessageMapper {
    public final FbUserSession userSession;
    public final ServiceLocator7 configProvider;

    public StickerPhotoAdapter(FbUserSession fbUserSession) {
        Preconditions2.checkArgNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.configProvider = ServiceLocator4.getLazy(fbUserSession, 65649);
    }

    @Override
    public StickerBaseModel map(Message message) {
        String str;
        StickerPackMetadata stickerPackMetadata = message.stickerPackMetadata;
        // A null pack id returns null here. An empty pack id gets past map but is rejected by
        // isValid.
        if (stickerPackMetadata == null || (str = stickerPackMetadata.packId) == null) {
            return null;
        }
        ImmutableList immutableList = message.attachments;
        Preconditions2.checkNotNull(immutableList);
        Attachment attachment = (Attachment) ListUtils.firstOrNull(immutableList);
        // Only the first attachment is examined, and any further attachments are ignored.
        if (attachment == null || attachment.type != AttachmentType.THIRD_PARTY_STICKER) {
            return null;
        }
        Resources system = Resources.getSystem();
        Preconditions2.checkNotNull(system);
        // A fixed 120 dp size is converted to pixels with the system Resources. It is used for
        // width, height and both preview sizes, whatever the image's real dimensions are.
        int dpToPx = DimenUtils.dpToPx(system, 120.0f);
        ImageData imageData = attachment.imageData;
        if (imageData == null) {
            return null;
        }
        AttachmentImageMap attachmentImageMap = imageData.imageMap;
        if (attachmentImageMap == null) {
            return null;
        }
        // Only the full-screen entry of the image map is used. Smaller preview sizes are never
        // consulted.
        ImageUrl imageUrl = attachmentImageMap.getImageUrl(ImagePreviewSize.FULL_SCREEN);
        if (imageUrl == null) {
            return null;
        }
        String str2 = imageUrl.url;
        if (str2 == null) {
            return null;
        }
        StickerPhotoItem stickerPhotoItem = new StickerPhotoItem();
        PhotoBuilder photoBuilder2 = new PhotoBuilder();
        photoBuilder2.id = str;
        // The photo is marked not animated but set to autoplay, with media type SECOND.
        photoBuilder2.animated = false;
        photoBuilder2.mediaType = IntegerEnums.SECOND;
        String str3 = attachment.mimeType;
        if (str3 == null) {
            // A missing mime type is stored as "".
            str3 = "";
        }
        photoBuilder2.mimeType = str3;
        photoBuilder2.height = dpToPx;
        photoBuilder2.width = dpToPx;
        photoBuilder2.url = str2;
        photoBuilder2.previewHeight = dpToPx;
        photoBuilder2.previewWidth = dpToPx;
        // The preview points at the same full-screen URL as the main image.
        photoBuilder2.previewUrl = str2;
        photoBuilder2.autoplay = true;
        stickerPhotoItem.photo = new Photo(photoBuilder2);
        return stickerPhotoItem;
    }

    @Override
    public boolean isValid(Message message) {
        StickerPackMetadata stickerPackMetadata = message.stickerPackMetadata;
        AttachmentType attachmentType = null;
        if (stickerPackMetadata == null) {
            return false;
        }
        String str = stickerPackMetadata.packId;
        if (str == null || str.length() == 0) {
            return false;
        }
        ImmutableList immutableList = message.attachments;
        Preconditions2.checkNotNull(immutableList);
        Attachment attachment = (Attachment) ListUtils.firstOrNull(immutableList);
        if (attachment != null) {
            attachmentType = attachment.type;
        }
        // A message with no attachment, or whose first attachment has another type, is rejected
        // before the author is checked.
        if (attachmentType == AttachmentType.THIRD_PARTY_STICKER) {
            ServiceLocator7.ensureOpen(this.configProvider);
            ParticipantInfo participantInfo = message.sender;
            return (participantInfo == null || participantInfo.getUserId() == null) ? false : true;
        }
        return false;
    }
}
