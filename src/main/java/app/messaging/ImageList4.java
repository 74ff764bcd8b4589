package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Builds an immutable list of ImageNode6 views from the node list returned by
 * MessagingUiHelpers.getNodeListB.
 */
public final class ImageList4 extends ReactionEntry implements AttachmentListProvider {
    @Override
    public ImmutableList getAttachments() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.copyOf(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // Nodes are wrapped one by one in iteration order, so the output keeps the source
            // order; an empty source adds nothing.
            ElementNode nextElement = MessagingHelpers2.nextElement(it);
            copyOf.add(new ImageNode6(nextElement));
        }
        // The result is frozen so callers cannot alter the attachments.
        return ImmutableList.copyOf(copyOf);
    }

    public ImageList4(ElementNode elementNode) {
        super(elementNode);
    }
}
