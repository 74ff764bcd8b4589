/*
 * Archive connection view: its media list wraps each node from MessagingUiHelpers.getNodeListB as
 * a DetailNode3, and its optional page-info child becomes a TextNodeB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode2 extends BaseModel2 implements ArchiveConnection {

    @Override
    public ImmutableList getMedia() {
        // The node list comes from a UI helper rather than BaseModel2.getChildCollection, as in
        // ListNodeA, ListNodeB, NamedListNode2 and ListNodeC.
        AbstractCollection c = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new DetailNode3(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    @Override
    public ArchivePageInfo getMediaItem() {
        ElementNode e = node.getChildNode(883555422);
        return e == null ? null : new TextNodeB(e);
    }

    public MediaListNode2(ElementNode node) {
        super(node);
    }
}
