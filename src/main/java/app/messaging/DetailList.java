/*
 * Builds an immutable list of DetailEntryNode views from raw nodes that
 * MessagingUiHelpers.getNodeListA supplies, rather than from a direct field read.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class DetailList extends BaseModel2 implements DetailListModel {
    public DetailList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = MessagingUiHelpers.getNodeListA(this);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw element gets one new wrapper, and results are not kept between calls.
            lite.add(new DetailEntryNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
