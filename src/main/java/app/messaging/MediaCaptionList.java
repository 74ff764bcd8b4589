/*
 * Lists MediaCaption views over the keyed node collection, one per element in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaCaptionList extends BaseModel2 implements ChildListNode {
    @Override
    public ImmutableList getChildList() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(-868034268);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Fresh wrappers are built on every call and the result is immutable, so two nodes append
        // two new wrappers each time and the returned list rejects additions.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new MediaCaption(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public MediaCaptionList(ElementNode treeReader) {
        super(treeReader);
    }
}
