/*
 * Holds a list of body-holder edges and one optional preview. getBodyHolders wraps every child
 * from BaseModel2.getChildNodes as BodyHolderEdge, keeps their order and freezes the result.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PreviewList extends BaseModel2 implements MetaList {
    @Override
    public ImmutableList getBodyHolders() {
        AbstractCollection childNodes = BaseModel2.getChildNodes(this);
        AbstractCollection mutableCopy = ListCopier2.newMutableCopy(childNodes);
        Iterator iterator = childNodes.iterator();
        while (iterator.hasNext()) {
            ElementNode h = MessagingHelpers2.nextElement(iterator);
            mutableCopy.add(new BodyHolderEdge(h));
        }
        return ImmutableList.copyOf(mutableCopy);
    }

    @Override
    public PinnedFlag2 getPreview() {
        // A null preview child means no preview is returned.
        ElementNode h = BaseModel2.getChildNode(this);
        if (h != null) {
            return new SummaryNode8(h);
        }
        return null;
    }

    public PreviewList(ElementNode h) {
        super(h);
    }
}
