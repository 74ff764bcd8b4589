/*
 * Decides whether one chain-of-thought step has anything to show, and gives value equality over
 * its header, subtitle, image artifacts and sources. hasRenderableContent checks the header, then
 * the optional subtitle, then each image artifact, in that order, stopping at the first that is
 * renderable; sources never affect it. Layout flags are all false.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class ChainOfThoughtStepSectionContent implements LegacyResponseSection {
    public RichText header;
    public List imageArtifacts;
    public List sources;
    public RichText subtitle;

    @Override
    public String getContentType() {
        return "chain_of_thought_step";
    }

    @Override
    public final boolean hasRenderableContent() {
        // header must be non-null; if it is renderable the method returns true at once without
        // looking further.
        if (!this.header.renderable) {
            RichText richText = this.subtitle;
            // A null subtitle is skipped just like a non-renderable one.
            if (richText == null || !richText.renderable) {
                List list = this.imageArtifacts;
                // For example, a header and subtitle that are not renderable plus an empty
                // imageArtifacts list give false.
                if (list.isEmpty()) {
                    return false;
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (((ContentBlock) it.next()).isRenderable()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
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
            if (obj instanceof ChainOfThoughtStepSectionContent) {
                ChainOfThoughtStepSectionContent chainOfThoughtStepSectionContent = (ChainOfThoughtStepSectionContent) obj;
                // header, imageArtifacts and sources are compared with their own equals and so
                // must be non-null; only subtitle goes through Preconditions2.areEqual.
                if (this.header.equals(chainOfThoughtStepSectionContent.header) && Preconditions2.areEqual(this.subtitle, chainOfThoughtStepSectionContent.subtitle) && this.imageArtifacts.equals(chainOfThoughtStepSectionContent.imageArtifacts) && this.sources.equals(chainOfThoughtStepSectionContent.sources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // header and subtitle are summed and multiplied by 31 twice, then imageArtifacts is mixed
        // in and sources added last.
        return CoroutineUtils.addHash(this.sources, StringConcat.mixHash(this.imageArtifacts, (CoroutineUtils.objectHash(this.header) + StringConcat.hashOrZero(this.subtitle)) * 31 * 31));
    }

    @Override
    public final String toString() {
        RichText richText = this.header;
        RichText richText2 = this.subtitle;
        List list = this.imageArtifacts;
        StringBuilder builder = CollectionFactory.newBuilderFor(richText, "ChainOfThoughtStepSectionContent(header=");
        builder.append(", subtitle=");
        builder.append(richText2);
        // there is no planner state field, so it always prints as null
        builder.append(", plannerState=");
        builder.append((Object) null);
        builder.append(", imageArtifacts=");
        builder.append(list);
        return MessagingUtils2.appendWrapped(this.sources, ", sources=", builder);
    }
}
