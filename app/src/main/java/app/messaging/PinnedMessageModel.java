/*
 * Wraps one row message item as a pinned message, with content equality and a readable toString.
 */
package app.messaging;

public final class PinnedMessageModel {
    public BottomSheetConfig2 rowMessageItem;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PinnedMessageModel)) {
            return false;
        }
        return Preconditions2.areEqual(this.rowMessageItem, ((PinnedMessageModel) obj).rowMessageItem);
    }

    @Override
    public int hashCode() {
        // The hash is the item's own hash, so rowMessageItem must be set before hashing.
        return this.rowMessageItem.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("PinnedMessage(rowMessageItem=", this.rowMessageItem);
    }
}
