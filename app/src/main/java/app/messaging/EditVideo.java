/*
 * Destination describing a video to edit by URL, width and height; all three public fields take
 * part in equals, hashCode and toString.
 */
package app.messaging;

public final class EditVideo extends Destination {
    public String mediaUrl;
    public int mediaWidth;
    public int mediaHeight;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EditVideo)) return false;
        EditVideo other = (EditVideo) o;
        return Preconditions2.areEqual(mediaUrl, other.mediaUrl)
                && mediaWidth == other.mediaWidth
                && mediaHeight == other.mediaHeight;
    }

    @Override
    public int hashCode() {
        // Width and URL hash are summed, scaled by 31, then height is added; for example width
        // 1080, height 1920 and URL hash h give 31*(1080+h)+1920.
        return 31 * (mediaWidth + CoroutineUtils.safeHashCode(mediaUrl)) + mediaHeight;
    }

    @Override
    public String toString() {
        return Strings2.concatStringStringStringIntStringIntString(
                "EditVideo(mediaUrl=", mediaUrl, ", mediaWidth=", ", mediaHeight=", ")",
                mediaWidth, mediaHeight);
    }
}
