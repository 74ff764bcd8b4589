/*
 * Video response content made of an optional thumbnail image, a video and an attachment, exposed
 * through ThreadFlags under the key "video". Most flags are fixed at false. isPinned instead
 * builds MediaItem entries from the thumbnail and video URIs, wraps them in a MediaAttachment5 and
 * asks that type whether one is present. Equality, hashing and toString cover all three fields,
 * though isPinned reads only the thumbnail and the video.
 */
package app.messaging;

import android.net.Uri;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class UnifiedResponseVideoContent implements ThreadFlags {
    public UnifiedResponseMediaImage thumbnail;
    public VideoMedia video;
    public UnifiedAttachment attachment;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UnifiedResponseVideoContent && Preconditions2.areEqual(this.thumbnail, ((UnifiedResponseVideoContent) other).thumbnail) && Preconditions2.areEqual(this.video, ((UnifiedResponseVideoContent) other).video) && Preconditions2.areEqual(this.attachment, ((UnifiedResponseVideoContent) other).attachment));
    }

    @Override
    public String getKey() {
        return "video";
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isPinned() {
        // The thumbnail is optional: a null image, a null URI or a parse failure each leave
        // thumbnailItem null instead of failing.
        UnifiedResponseMediaImage unifiedResponseMediaImage = this.thumbnail;
        MediaItem videoItem = null;
        MediaItem thumbnailItem;
        if (unifiedResponseMediaImage != null) {
            String thumbnailUri = unifiedResponseMediaImage.uri;
            if (thumbnailUri != null) {
                Uri uri = null;
                try {
                    // SecurityException and UnsupportedOperationException from parsing are
                    // swallowed, which leaves uri null so the thumbnail is skipped.
                    uri = UriParser.parse(thumbnailUri);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    // an unparsable URI is treated as missing
                }
                if (uri != null) {
                    String caption = unifiedResponseMediaImage.caption;
                    Integer num = LazyMode.PRIMARY;
                    Integer num2 = LazyMode.SECONDARY;
                    // The thumbnail item gets LazyMode.PRIMARY and SECONDARY, while the video item
                    // below gets SECONDARY in both slots.
                    thumbnailItem = new MediaItem(uri, num, num2, caption, null);
                } else {
                    thumbnailItem = null;
                }
            } else {
                thumbnailItem = null;
            }
        } else {
            thumbnailItem = null;
        }
        VideoMedia videoMedia = this.video;
        // Unlike the thumbnail, video is read without a null check, so video must be set before
        // this method is called.
        String videoUri = videoMedia.uri;
        if (videoUri != null) {
            Uri uri2 = null;
            try {
                uri2 = UriParser.parse(videoUri);
            } catch (SecurityException | UnsupportedOperationException unused2) {
                // an unparsable URI is treated as missing
            }
            if (uri2 != null) {
                String caption = videoMedia.caption;
                Integer num = LazyMode.SECONDARY;
                videoItem = new MediaItem(uri2, num, num, caption, null);
            }
        }
        // Both entries go into the list even when null, so with no thumbnail the list is built
        // from {null, videoItem}.
        List mediaItems = SetFactory2.toList(new MediaItem[]{thumbnailItem, videoItem});
        Preconditions2.checkNotNull(mediaItems);
        MediaAttachment5 mediaAttachment5 = new MediaAttachment5();
        mediaAttachment5.mediaItems = mediaItems;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The single attachment is wrapped in a singleton list, so only one MediaAttachment5 is
        // ever available to the loop below.
        List attachments = Collections.singletonList(mediaAttachment5);
        if (!(attachments instanceof Collection) || !attachments.isEmpty()) {
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                // Returns true at the first point MediaAttachment5.isPresent accepts the iterator,
                // and otherwise falls through to false.
                if (MediaAttachment5.isPresent(iterator)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Thumbnail, video and attachment are chained with the 31 multiplier, matching the fields
        // that equals compares.
        return CoroutineUtils.addHash(this.attachment, StringFormatter3.addHashCode(this.video, StringFormatter3.hashCodeOf(this.thumbnail) * 31));
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilderFor(this.thumbnail, "UnifiedResponseVideoContent(thumbnail=").append(", video=").append(this.video);
        return MessagingUtils2.appendWrapped(this.attachment, StringTable9.getString(6), builder);
    }
}
