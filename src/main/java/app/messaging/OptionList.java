/*
 * One option group: a title string plus toImmutableList, which wraps each raw option node in an
 * OptionNode. Each call walks the raw list again and returns a fresh immutable list of new
 * wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionList extends BaseModel2 implements OptionListModel3 {
    @Override
    public String getOptionTitle() {
        return tree.getStringField(1481071862);
    }

    public OptionList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(-708425068);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            lite.add(new OptionNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
