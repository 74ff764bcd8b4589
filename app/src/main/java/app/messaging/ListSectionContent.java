/*
 * A list section keyed "list" that holds a header title, a list identifier and its rows, with the
 * visible flag exposed as isPinned. Equality and hashing cover listId, headerTitle and rows but
 * not visible. Two sections that differ only in visibility therefore compare equal while reporting
 * different isPinned values.
 */
package app.messaging;

import java.util.List;

public final class ListSectionContent implements ThreadFlags {
    public String headerTitle;
    public String listId;
    public List rows;
    public boolean visible;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListSectionContent && Preconditions2.areEqual(this.listId, ((ListSectionContent) other).listId) && Preconditions2.areEqual(this.headerTitle, ((ListSectionContent) other).headerTitle) && Preconditions2.areEqual(this.rows, ((ListSectionContent) other).rows));
    }

    @Override
    public String getKey() {
        return "list";
    }

    @Override
    public boolean isArchived() {
        return false;
    }

    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isPinned() {
        // isPinned reports the visible field, while every other flag is fixed at false.
        return this.visible;
    }

    @Override
    public int hashCode() {
        // The sum of the listId and headerTitle hashes is multiplied by 31 before rows are
        // combined. visible is left out so the hash stays consistent with equals.
        return CoroutineUtils.addHash(this.rows, (CoroutineUtils.stringHash(this.listId) + MiscUtils.hashCodeOrZero(this.headerTitle)) * 31);
    }

    @Override
    public String toString() {
        return MessagingUtils2.appendWrapped(this.rows, ", rows=", StringBuilders.newBuilder("ListSectionContent(listId=", this.listId).append(", headerTitle=").append(this.headerTitle));
    }
}
