/*
 * Screen effect carrying one generated media item to share; equality and text form compare and
 * print that item.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

public final class OpenFBSharesheet extends ScreenEffect {
    public ImagineGeneratedMedia media;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenFBSharesheet)) return false;
        return Preconditions2.areEqual(media, ((OpenFBSharesheet) o).media);
    }

    @Override
    public int hashCode() {
        // Requires media to be non-null, since hashCode is called on it directly.
        return media.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("OpenFBSharesheet(media=", media);
    }
}
