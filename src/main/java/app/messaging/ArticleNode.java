/*
 * Model view of an article-like node exposing a thumbnail, VideoContainer children, a label, a
 * ProfileNode4 details block, a creation time and an id. Optional children map to null, while the
 * children list is a new immutable list on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ArticleNode extends BaseModel2 implements ArticleProvider {

    @Override
    public RankedSetProvider getThumbnail() {
        // The thumbnail uses getChildNodeOf with a null first argument instead of getChildNode; a
        // missing result still maps to null.
        ElementNode e = node.getChildNodeOf(null, -1212628691);
        return e == null ? null : new RankedSetHolder(e);
    }

    @Override
    public ImmutableList getChildren() {
        AbstractCollection c = node.getChildNodes(-738997328);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new VideoContainer(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public String getLabel() {
        return node.getStringField(1210412029);
    }

    @Override
    public ProfileProvider getDetails() {
        ElementNode e = node.getChildNode(1862304409);
        return e == null ? null : new ProfileNode4(e);
    }

    @Override
    public long getCreationTime() {
        return node.getLongField(1932333101);
    }

    @Override
    public String getId() {
        // The id is read through ContinuationHelper, not by a field key in this class.
        return ContinuationHelper.readId(this);
    }

    public ArticleNode(ElementNode node) {
        super(node);
    }
}
