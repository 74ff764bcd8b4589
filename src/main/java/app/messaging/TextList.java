/*
 * Text list view with an int count field and toImmutableList, which wraps each raw element in a
 * TextNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextList extends BaseModel2 implements TextListModel5 {
    @Override
    public int getCount() {
        // The count is read from its own field, not computed from the list.
        return tree.getIntField(-1577037612);
    }

    public TextList(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList toImmutableList() {
        AbstractCollection tree = this.tree.getObjectList(51098151);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Every call rebuilds the list with new TextNode2 wrappers.
            lite.add(new TextNode2(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
