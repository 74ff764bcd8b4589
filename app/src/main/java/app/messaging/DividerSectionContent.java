/*
 * Describes a divider by an Integer type code, with no renderable content and all layout flags
 * false. equals, hashCode and toString all depend on dividerType alone, and a code of 1 is printed
 * as DOT while any other value prints as HORIZONTAL_LINE.
 */
package app.messaging;

import java.util.List;

public final class DividerSectionContent implements LegacyResponseSection {
    public Integer dividerType;
    public List attributes;

    @Override
    public String getContentType() {
        return "divider";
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

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DividerSectionContent) {
                return this.dividerType == ((DividerSectionContent) obj).dividerType;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // dividerType must be non-null here because it is unboxed, whereas toString prints "null"
        // for it.
        int intValue = this.dividerType.intValue();
        // For a code of 1 this is the hash of "DOT" plus 1; for a code of 0 it is the hash of
        // "HORIZONTAL_LINE" plus 0.
        return (1 != intValue ? "HORIZONTAL_LINE" : "DOT").hashCode() + intValue;
    }

    @Override
    public String toString() {
        Integer num = this.dividerType;
        return CoroutineUtils.concatWithParen("DividerSectionContent(type=", num != null ? 1 - num.intValue() != 0 ? "HORIZONTAL_LINE" : "DOT" : "null");
    }
}
