/*
 * Points to a media item by local identifier, device id and path, with a cta and thumbnails. It
 * always reports renderable content regardless of its fields and keeps every layout flag false.
 * Equality is based on identifier, device id, path and cta.
 */
package app.messaging;

import java.util.List;

public final class LocalMediaSectionContent implements LegacyResponseSection {
    public LocalMediaCta cta;
    public String deviceId;
    public String localIdentifier;
    public String mediaPath;
    public List thumbnails;

    @Override
    public String getContentType() {
        return "local_media";
    }

    @Override
    public final boolean hasRenderableContent() {
        // No field is checked, so even an instance with a null path and no thumbnails reports
        // true.
        return true;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalMediaSectionContent) {
                LocalMediaSectionContent localMediaSectionContent = (LocalMediaSectionContent) obj;
                if (Preconditions2.areEqual(this.localIdentifier, localMediaSectionContent.localIdentifier) && Preconditions2.areEqual(this.deviceId, localMediaSectionContent.deviceId) && Preconditions2.areEqual(this.mediaPath, localMediaSectionContent.mediaPath) && Preconditions2.areEqual(this.cta, localMediaSectionContent.cta)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three strings are chained in the order localIdentifier, deviceId, mediaPath, and
        // cta's hash is added last; thumbnails are not hashed, in line with equals.
        return StringConcat.hashOrZero(this.cta) + StringConcat.mixStringHash(this.mediaPath, StringConcat.mixStringHash(this.deviceId, CoroutineUtils.stringHash(this.localIdentifier)));
    }

    @Override
    public final String toString() {
        String str = this.localIdentifier;
        String str2 = this.deviceId;
        String str3 = this.mediaPath;
        // mediaPath is appended after a string fetched from StringTable7, and cta is added last.
        return MessagingUtils2.appendWrapped(this.cta, ", cta=", CollectionFactory.newBuilder("LocalMediaSectionContent(localIdentifier=", str).append(", deviceId=").append(str2).append(StringTable7.getString(8)).append(str3));
    }
}
