/*
 * Turns the wrapped tree's node list into an immutable list of MediaRefNode2 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaListNode6 extends BaseModel2 implements MediaListFields {
    @Override
    public ImmutableList getItems() {
        // Unlike the item and post lists, this list comes from the inherited getTreeNodeList. Each
        // element is wrapped in order and the copy is frozen with ImmutableList.copyOf.
        AbstractCollection nodeList = getTreeNodeList(this);
        AbstractCollection newList = ListCopier2.newList(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            newList.add(new MediaRefNode2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newList);
    }

    public MediaListNode6(ElementNode tree) {
        super(tree);
    }
}
