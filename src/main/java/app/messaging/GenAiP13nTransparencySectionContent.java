/*
 * Holds an annotation, signals, a response id and extras as a section with no renderable content
 * and all layout flags false. Equality, hashing and printing use annotation, signals and
 * responseId, and extras take no part.
 */
package app.messaging;

import java.util.List;

public final class GenAiP13nTransparencySectionContent implements LegacyResponseSection {
    public String annotation;
    public List extras;
    public String responseId;
    public List signals;

    @Override
    public String getContentType() {
        return "p13n_transparency";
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
            if (obj instanceof GenAiP13nTransparencySectionContent) {
                GenAiP13nTransparencySectionContent genAiP13nTransparencySectionContent = (GenAiP13nTransparencySectionContent) obj;
                // The three fields are checked in the same order the hash combines them:
                // annotation, signals, then responseId.
                if (Preconditions2.areEqual(this.annotation, genAiP13nTransparencySectionContent.annotation) && Preconditions2.areEqual(this.signals, genAiP13nTransparencySectionContent.signals) && Preconditions2.areEqual(this.responseId, genAiP13nTransparencySectionContent.responseId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // annotation's hash seeds the mix with signals, and that result is passed as the seed,
        // with responseId, to MessagingHelpers2.hashWithSeed.
        return MessagingHelpers2.hashWithSeed(this.responseId, StringConcat.mixHash(this.signals, CoroutineUtils.stringHash(this.annotation)));
    }

    @Override
    public final String toString() {
        String str = this.annotation;
        List list = this.signals;
        // The printed prefix is GenAIP13NTransparencySectionContent, spelled differently from the
        // class name, so logs show that form.
        StringBuilder builder = CollectionFactory.newBuilder("GenAIP13NTransparencySectionContent(annotation=", str);
        builder.append(", signals=");
        builder.append(list);
        return MiscUtils.appendPair(", responseId=", this.responseId, builder);
    }
}
