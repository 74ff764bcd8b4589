/*
 * One quick snap of a tray or viewer list: the key it is listed by, its id and title, and its
 * author. Two items are equal only when every field is, so a diff rebinds an item on any change.
 */
package app.messaging;

import java.util.Objects;

public final class QuicksnapItem {
    public Object key;
    public String id;
    public String title;
    public String authorId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuicksnapItem)) {
            return false;
        }
        QuicksnapItem that = (QuicksnapItem) other;
        return Preconditions2.areEqual(this.key, that.key)
                && Preconditions2.areEqual(this.id, that.id)
                && Preconditions2.areEqual(this.title, that.title)
                && Preconditions2.areEqual(this.authorId, that.authorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.id, this.title, this.authorId);
    }
}
