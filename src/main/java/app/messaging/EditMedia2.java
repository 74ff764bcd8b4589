/*
 * EditStateBase variant wrapping one mutable media item, compared by value and printed as
 * Edit(media=...).
 */
package app.messaging;

public final class EditMedia2 extends EditStateBase {
    public MediaItem8 media;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof EditMedia2 && Preconditions2.areEqual(this.media, ((EditMedia2) other).media);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // media is dereferenced without a null check, so it must be set before hashing.
        return this.media.hashCode();
    }

    @Override
    public String toString() {
        return TraceUtils.formatWithParen("Edit(media=", this.media);
    }
}
