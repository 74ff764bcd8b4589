/*
 * Holds a placeholder string and attributes as a section with no renderable content and all layout
 * flags false. Equality and hashing both go by placeholder only, and attributes are ignored.
 */
package app.messaging;

import java.util.List;

public final class LocationPermissionSectionContent implements LegacyResponseSection {
    public String placeholder;
    public List attributes;

    @Override
    public String getContentType() {
        return "location_permission";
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
            if (obj instanceof LocationPermissionSectionContent) {
                return Preconditions2.areEqual(this.placeholder, ((LocationPermissionSectionContent) obj).placeholder);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.placeholder;
        // A null placeholder hashes to 0 instead of throwing; otherwise the string's own hash is
        // used.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form names only the placeholder and leaves attributes out, matching what
        // equals compares.
        return CoroutineUtils.concatWithParen("LocationPermissionSectionContent(placeholder=", this.placeholder);
    }
}
