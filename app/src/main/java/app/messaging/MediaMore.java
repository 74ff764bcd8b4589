/*
 * Destination holding the selected generated media item; equality, hash and text form all depend
 * on that one field.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

public final class MediaMore extends Destination {
    public ImagineGeneratedMedia selectedMedia;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaMore)) return false;
        return Preconditions2.areEqual(selectedMedia, ((MediaMore) o).selectedMedia);
    }

    @Override
    public int hashCode() {
        // Dereferences selectedMedia directly, so hashing requires it to be set.
        return selectedMedia.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("MediaMore(selectedMedia=", selectedMedia);
    }
}
