/*
 * Wraps every element of one tree list in the node as a MediaBundleNode and returns the wrappers
 * as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaBundleList
    extends BaseModel2
    implements ListHolderGamma
{
    @Override
    public ImmutableList getEntries() {
        AbstractCollection nodes = this.node.getTreeList(1097546742);
        // The wrappers go into the collection from ListCopier2 in source order, then are frozen
        // into an ImmutableList.
        AbstractCollection result = ListCopier2.copyOf(nodes);
        Iterator iterator = nodes.iterator();

        while(iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new MediaBundleNode(node));
        }

        return ImmutableList.copyOf(result);
    }

    public MediaBundleList(ElementNode node) {
        super(node);
    }
}
