/*
 * Turns the tree's raw cache entries into an immutable list of CacheNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CacheList extends BaseModel2 implements CacheListModel {
    public CacheList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(79305447);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw element gets its own new CacheNode. Nothing is cached, so every call
            // rebuilds the list with fresh wrappers.
            lite.add(new CacheNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
