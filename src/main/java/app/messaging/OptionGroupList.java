/*
 * Builds an immutable list of OptionList views. Each of these has its own toImmutableList, so
 * options are reached in two levels.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionGroupList extends BaseModel2 implements OptionGroupListModel {
    public OptionGroupList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(896699284);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw group element gets a new OptionList, and the list is rebuilt on every call.
            lite.add(new OptionList(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
