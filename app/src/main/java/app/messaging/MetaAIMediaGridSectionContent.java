/*
 * A grid of media items in an assistant response. MetaAIMediaGridViewModelFactory wraps it as is, or
 * builds a fresh one from the items it resolved. It has content while it has an item; the layout
 * flags are all false. Equality is based on the items.
 */
package app.messaging;

import java.util.List;

public final class MetaAIMediaGridSectionContent implements LegacyResponseSection {
    public final List<ThreadFlags> items;

    @SuppressWarnings("unchecked")
    public MetaAIMediaGridSectionContent(List items) {
        this.items = items;
    }

    @Override
    public String getContentType() {
        return "media_grid";
    }

    @Override
    public final boolean hasRenderableContent() {
        return !this.items.isEmpty();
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
        if (this == obj) {
            return true;
        }
        return obj instanceof MetaAIMediaGridSectionContent && Preconditions2.areEqual(this.items, ((MetaAIMediaGridSectionContent) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("MetaAIMediaGridSectionContent(items=", this.items);
    }
}
