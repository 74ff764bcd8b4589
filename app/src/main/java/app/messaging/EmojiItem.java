/*
 * RowBase item identified by one id string; items with equal ids are equal.
 */
package app.messaging;

public final class EmojiItem extends RowBase {
    public String id;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof EmojiItem) {
                final EmojiItem other = (EmojiItem) o;
                return Preconditions2.areEqual(id, other.id);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // id must be non-null, as String.hashCode is called on it directly.
        return id.hashCode();
    }
}
