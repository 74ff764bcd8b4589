/*
 * Carries a content type and a payload string as a section that reports no renderable content and
 * no layout flags. The content type is read from the field, while equality and hashing look only
 * at payload.
 */
package app.messaging;

public final class GarvoriaSectionContent implements LegacyResponseSection {
    public String contentType;
    public String payload;

    @Override
    public String getContentType() {
        return this.contentType;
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
            if (obj instanceof GarvoriaSectionContent) {
                return Preconditions2.areEqual(this.payload, ((GarvoriaSectionContent) obj).payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The second term takes no input, so the hash varies with payload alone, in line with
        // equals.
        return CoroutineUtils.stringHash(this.payload) + BooleanHashHelper.falseHash();
    }

    @Override
    public final String toString() {
        // The scopeGranted entry is always printed as false.
        return Strings2.concatStringsBoolean("DO_NOT_USE_GarvoriaUISectionContent(payload=", this.payload, ", scopeGranted=", ")", false);
    }
}
