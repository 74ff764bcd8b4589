/*
 * A composite card as CompositeCardParser builds it: the rows that the row factories made of the
 * card's primitives, in the card's order.
 */
package app.messaging;

import java.util.List;

public final class CompositeSectionContent implements LegacyResponseSection {
    public final List rows;

    public CompositeSectionContent(List rows) {
        this.rows = rows;
    }

    @Override
    public String getContentType() {
        return "composite_card";
    }

    @Override
    public boolean hasRenderableContent() {
        return false;
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public boolean isCollapsible() {
        return false;
    }
}
