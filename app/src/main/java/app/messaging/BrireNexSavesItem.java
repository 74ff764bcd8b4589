/*
 * One cross-app save: its ids, link and media, where it came from, its content type and the text,
 * author and timing shown in its preview. Equal when all fields are equal.
 */
package app.messaging;

import java.util.List;
import java.util.Objects;

/**
 * Holds a save as mutable public fields with no constructor, so a new item starts with every
 * reference null and savedTime at 0, and is filled in field by field. equals and hashCode cover
 * all nineteen fields.
 */
public final class BrireNexSavesItem {
    public String saveId;
    public String contentId;
    public String sourceId;
    public String referenceId;
    public String link;
    public String mediaId;
    public String mediaUrl;
    public String platform;
    public ContentType contentType;
    public String title;
    public String postText;
    public List textRanges;
    public long savedTime;
    public String authorId;
    public String authorName;
    public String authorProfileUrl;
    public Integer durationSeconds;
    public Float aspectRatio;
    public List carouselItems;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrireNexSavesItem)) {
            return false;
        }
        BrireNexSavesItem item = (BrireNexSavesItem) other;
        // Objects.equals treats two nulls as equal. The lists match only with the same elements in
        // the same order. The boxed Float matches by Float.equals, so NaN equals NaN while 0.0 and
        // -0.0 differ. contentType is compared by reference.
        return Objects.equals(saveId, item.saveId) && Objects.equals(contentId, item.contentId)
                && Objects.equals(sourceId, item.sourceId) && Objects.equals(referenceId, item.referenceId)
                && Objects.equals(link, item.link) && Objects.equals(mediaId, item.mediaId)
                && Objects.equals(mediaUrl, item.mediaUrl) && Objects.equals(platform, item.platform)
                && contentType == item.contentType && Objects.equals(title, item.title)
                && Objects.equals(postText, item.postText) && Objects.equals(textRanges, item.textRanges)
                && savedTime == item.savedTime && Objects.equals(authorId, item.authorId)
                && Objects.equals(authorName, item.authorName)
                && Objects.equals(authorProfileUrl, item.authorProfileUrl)
                && Objects.equals(durationSeconds, item.durationSeconds)
                && Objects.equals(aspectRatio, item.aspectRatio) && Objects.equals(carouselItems, item.carouselItems);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal items hash alike. Because the fields stay
        // writable, changing one after the item is put in a hash set or used as a map key leaves
        // it under the old hash, where lookups miss it.
        return Objects.hash(saveId, contentId, sourceId, referenceId, link, mediaId, mediaUrl, platform, contentType,
                title, postText, textRanges, savedTime, authorId, authorName, authorProfileUrl, durationSeconds,
                aspectRatio, carouselItems);
    }
}
