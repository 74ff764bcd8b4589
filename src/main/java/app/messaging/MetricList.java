/*
 * Turns the tree's raw metric entries into an immutable list of MetricNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MetricList extends BaseModel2 implements MetricListModel {
    public MetricList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(-2137661129);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw element gets its own new MetricNode. Nothing is cached, so every call
            // rebuilds the list with fresh wrappers.
            lite.add(new MetricNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
