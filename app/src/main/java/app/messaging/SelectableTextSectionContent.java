/*
 * Holds a title and a list of selectable items, with a content type taken from its field.
 * hasRenderableContent returns the stored hasContent flag as is, without looking at items, and
 * layout flags are all false.
 */
package app.messaging;

import java.util.List;

public final class SelectableTextSectionContent implements LegacyResponseSection {
    public String contentType;
    public boolean hasContent;
    public List items;
    public String title;

    @Override
    public String getContentType() {
        return this.contentType;
    }

    @Override
    public final boolean hasRenderableContent() {
        return this.hasContent;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectableTextSectionContent) {
                SelectableTextSectionContent selectableTextSectionContent = (SelectableTextSectionContent) obj;
                // Only title and items are compared; contentType and hasContent are left out, so
                // two instances differing only in hasContent are equal.
                if (Preconditions2.areEqual(this.title, selectableTextSectionContent.title) && Preconditions2.areEqual(this.items, selectableTextSectionContent.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title's hash times 31 is combined with items, matching the two fields equals checks.
        return CoroutineUtils.addHash(this.items, MiscUtils.hashCodeOrZero(this.title) * 31);
    }

    @Override
    public final String toString() {
        return MessagingUtils2.appendWrapped(this.items, ", items=", CollectionFactory.newBuilder("SelectableTextSectionContent(title=", this.title));
    }
}
