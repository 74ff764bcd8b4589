/*
 * An item of the hatch library (a space, a saved space or a file) that can be shared, as the
 * library's JSON records turn into it and HatchDetailBox wraps it for a voice lookup: its type,
 * key (owner), id (path), title, file name, image and thumbnail URLs, URL, date label, subtitle,
 * label, the file path it opens, a badge, the thumbnail path, whether it is pinned, and whether it
 * can be downloaded and shared. Two items are equal when all of these are.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Objects;

public class ShareEvent {
    public final Integer type;
    public final String key;
    public final String id;
    public final String title;
    public final String fileName;
    public final String imageUrl;
    public final String thumbnailUrl;
    public final String url;
    public final String dateLabel;
    public final String subtitle;
    public final String label;
    public final String openFilePath;
    public final String badge;
    public final String thumbnailPath;
    public final boolean pinned;
    public final boolean canDownload;
    public final boolean canShare;

    public ShareEvent(Integer type, String key, String id, String title, String fileName, String imageUrl, String thumbnailUrl, String url, String dateLabel, String subtitle, String label, String openFilePath, String badge, String thumbnailPath, boolean pinned, boolean canDownload, boolean canShare) {
        this.type = type;
        this.key = key;
        this.id = id;
        this.title = title;
        this.fileName = fileName;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
        this.dateLabel = dateLabel;
        this.subtitle = subtitle;
        this.label = label;
        this.openFilePath = openFilePath;
        this.badge = badge;
        this.thumbnailPath = thumbnailPath;
        this.pinned = pinned;
        this.canDownload = canDownload;
        this.canShare = canShare;
    }

    private Object[] fields() {
        return new Object[] {type, key, id, title, fileName, imageUrl, thumbnailUrl, url, dateLabel, subtitle, label, openFilePath, badge, thumbnailPath, pinned, canDownload, canShare};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareEvent)) {
            return false;
        }
        return Arrays.equals(fields(), ((ShareEvent) other).fields());
    }

    @Override
    public int hashCode() {
        return Objects.hash(fields());
    }
}
