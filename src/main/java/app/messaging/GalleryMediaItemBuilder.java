/*
 * Collects GalleryMediaItem fields, either fresh or copied from an item, in public fields that
 * callers may also assign directly; only the two setters add names to setFields, so direct field
 * writes go unrecorded.
 */
package app.messaging;

import android.net.Uri;
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem;
import java.util.HashSet;
import java.util.Set;

/** Builds a GalleryMediaItem; setUri and setMimeType also record the field as set. */
public class GalleryMediaItemBuilder {
    public Uri uri;
    public String mimeType;
    public int width;
    public int height;
    public long durationMs;
    public boolean isSelected;
    /**
     * -1 is the position of a fresh builder; the copy constructor overwrites it with the item's
     * position.
     */
    public int position = -1;
    public final Set setFields = new HashSet();

    public GalleryMediaItemBuilder() {
    }

    public GalleryMediaItemBuilder(GalleryMediaItem item) {
        this.uri = item.uri;
        this.mimeType = item.mimeType;
        this.width = item.width;
        this.height = item.height;
        this.durationMs = item.durationMs;
        this.isSelected = item.isSelected;
        this.position = item.position;
        // Adds the item's recorded names to this builder's own set, so later setters grow this set
        // and leave the item's set unchanged.
        this.setFields.addAll(item.setFields);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        setFields.add("uri");
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        setFields.add("mimeType");
    }
}
