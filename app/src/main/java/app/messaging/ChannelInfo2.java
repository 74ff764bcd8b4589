/*
 * One side of a message as the debug view shows it: a label, an image (uri, width, height) and
 * the attachments. Compared and hashed on all five.
 */
package app.messaging;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class ChannelInfo2 {
    public String label;
    public Uri uri;
    public int width;
    public int height;
    public List attachments;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelInfo2)) {
            return false;
        }
        ChannelInfo2 other = (ChannelInfo2) obj;
        return Objects.equals(this.label, other.label) && Objects.equals(this.uri, other.uri)
                && this.width == other.width && this.height == other.height
                && Objects.equals(this.attachments, other.attachments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.label, this.uri, this.width, this.height, this.attachments);
    }
}
