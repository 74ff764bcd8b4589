/*
 * Holds a timestamp placeholder string and attributes as a section that never reports renderable
 * content and keeps every layout flag false. equals, hashCode and toString all look at placeholder
 * alone.
 */
package app.messaging;

import java.util.List;

public final class TimestampPlaceholderSectionContent implements LegacyResponseSection {
    public String placeholder;
    public List attributes;

    @Override
    public String getContentType() {
        return "timestamp_placeholder";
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
            if (obj instanceof TimestampPlaceholderSectionContent) {
                // attributes take no part, so instances differing only in attributes compare
                // equal.
                return Preconditions2.areEqual(this.placeholder, ((TimestampPlaceholderSectionContent) obj).placeholder);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.placeholder;
        // A null placeholder yields 0 here; a non-null one gives the string's own hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Only the placeholder appears in the printed form.
        return CoroutineUtils.concatWithParen("TimestampPlaceholderSectionContent(placeholder=", this.placeholder);
    }
}
