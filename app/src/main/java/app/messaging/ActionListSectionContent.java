/*
 * Holds action list rows and attributes as a section that never reports renderable content and
 * keeps every layout flag false. Equality, hashing and printing use rows only, so attributes never
 * change whether two instances match.
 */
package app.messaging;

import java.util.List;

public final class ActionListSectionContent implements LegacyResponseSection {
    public List attributes;
    public List rows;

    @Override
    public String getContentType() {
        return "action_list";
    }

    @Override
    public final boolean hasRenderableContent() {
        return false;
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
            if (obj instanceof ActionListSectionContent) {
                // Comparing rows alone keeps equals in step with hashCode.
                return Preconditions2.areEqual(this.rows, ((ActionListSectionContent) obj).rows);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rows must be non-null, since hashCode is called on it without a check.
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("ActionListSectionContent(rows=", this.rows);
    }
}
