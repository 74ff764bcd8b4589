/*
 * A screenshot image of the computer view: its absolute URL and size in pixels. Compared and
 * hashed on all three.
 */
package app.messaging;

import java.util.Objects;

public final class SourceDescriptor {
    public String url;
    public int width;
    public int height;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceDescriptor)) {
            return false;
        }
        SourceDescriptor other = (SourceDescriptor) obj;
        return Objects.equals(this.url, other.url) && this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, this.width, this.height);
    }
}
