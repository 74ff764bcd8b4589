/*
 * Wraps markdown content with a character limit and three flags. hasRenderableContent returns
 * isTruncated, isExpandable and isCollapsible return their matching fields, and isDismissible and
 * isPinned stay false. Equality and hashing use markdownContent and maxChars only.
 */
package app.messaging;

public final class TruncatedMarkdownSectionContent implements LegacyResponseSection {
    public boolean isCollapsible;
    public boolean isExpandable;
    public boolean isTruncated;
    public RichText markdownContent;
    public int maxChars;

    @Override
    public String getContentType() {
        return "truncated_markdown";
    }

    @Override
    public final boolean hasRenderableContent() {
        return this.isTruncated;
    }

    @Override
    public final boolean isExpandable() {
        return this.isExpandable;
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
        return this.isCollapsible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The flags are ignored, so two instances with the same content and a maxChars of 500
            // are equal even if one is truncated and the other is not.
            if ((obj instanceof TruncatedMarkdownSectionContent) && Preconditions2.areEqual(this.markdownContent, ((TruncatedMarkdownSectionContent) obj).markdownContent) && this.maxChars == ((TruncatedMarkdownSectionContent) obj).maxChars) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For equal content, a maxChars of 500 versus 501 shifts the hash by exactly 1.
        return CoroutineUtils.objectHash(this.markdownContent) + this.maxChars;
    }

    @Override
    public final String toString() {
        RichText richText = this.markdownContent;
        int i = this.maxChars;
        // The printed prefix reads TruncatedGenAiMarkdownSectionContent and labels the content
        // genAiMarkdownSectionContent, so logs use those names.
        return BundleReader.appendIntField(", maxChars=", CollectionFactory.newBuilderFor(richText, "TruncatedGenAiMarkdownSectionContent(genAiMarkdownSectionContent="), i);
    }
}
