/*
 * Reports whether a LaTeX block carries a renderable media item, and gives value equality over its
 * widget parameters. hasRenderableContent builds at most one MediaAttachment5 from the latex Uri,
 * mime type and description. It wraps that in a list that drops null and asks MediaAttachment5
 * whether any entry is renderable. The layout flags are fixed to false.
 */
package app.messaging;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

public final class LatexSectionContent implements LegacyResponseSection {
    public BlockLatexWidgetParams blockLatexWidgetParams;

    @Override
    public String getContentType() {
        return "latex";
    }

    @Override
    public final boolean hasRenderableContent() {
        // Both blockLatexWidgetParams and its latex must be non-null here, since each is
        // dereferenced without a check.
        Latex latex = this.blockLatexWidgetParams.latex;
        Uri uri = latex.latexImageUri;
        MediaAttachment5 mediaAttachment5 = null;
        if (uri != null) {
            String str = latex.mimeType;
            Integer num = LazyMode.SECOND;
            mediaAttachment5 = MediaAttachment5.create(uri, num, LazyMode.FIRST, str, latex.latexPlainTextExpression);
        }
        // With a null uri the attachment stays null, the list comes back empty and the method
        // returns false; with a uri the list holds exactly one attachment.
        List attachments = IterationGuard.listOfNotNull(mediaAttachment5);
        if (attachments.isEmpty()) {
            return false;
        }
        Iterator iterator = attachments.iterator();
        while (iterator.hasNext()) {
            // advances the iterator and checks the attachment it returns
            if (MediaAttachment5.nextIsRenderable(iterator)) {
                return true;
            }
        }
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
            if (obj instanceof LatexSectionContent) {
                // Only blockLatexWidgetParams takes part, so hashCode below hashes that same
                // single field.
                return Preconditions2.areEqual(this.blockLatexWidgetParams, ((LatexSectionContent) obj).blockLatexWidgetParams);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.blockLatexWidgetParams.hashCode();
    }

    @Override
    public final String toString() {
        return MessagingUtils2.formatWithParen("LatexSectionContent(blockLatexWidgetParams=", this.blockLatexWidgetParams);
    }
}
