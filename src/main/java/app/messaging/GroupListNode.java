/*
 * Pairs a list of BodyNode wrappers, built from the child collection on each call, with an
 * optional TextNode8 page-info child; the list is never null, while the page info may be.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class GroupListNode extends BaseModel2 implements GridArchive {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = BaseModel2.getChildCollection(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new BodyNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public GridPageInfo getGroupItem() {
        // This key is the same one MediaListNode2 and CountedListNode use for their page-info
        // child.
        ElementNode e = node.getChildNode(883555422);
        return e == null ? null : new TextNode8(e);
    }

    public GroupListNode(ElementNode node) {
        super(node);
    }
}
