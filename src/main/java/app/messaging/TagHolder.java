/*
 * Tag group view with a key string, a helper-derived label, and getTags, which wraps each raw node
 * in a TagNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TagHolder extends BaseModel2 implements TagHolderModel2 {
    @Override
    public String getTagKey() {
        return tree.getStringField(-1724546052);
    }

    /**
     * Uses the same MessengerUtils helper as the getLabel methods of ColorList, CountNode3 and
     * ItemList4.
     */
    @Override
    public String getLabel() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public TagHolder(ElementNode tree) {
        super(tree);
    }

    @Override
    public ImmutableList getTags() {
        AbstractCollection tree = this.tree.getObjectList(241352577);
        AbstractCollection lite = ListCopier2.copyToMutable(tree);
        Iterator tree_iterator = tree.iterator();
        while (tree_iterator.hasNext()) {
            // Each raw element gets a new TagNode, and every call rebuilds the immutable list.
            lite.add(new TagNode(MessagingHelpers2.nextElement(tree_iterator)));
        }
        return ImmutableList.copyOf(lite);
    }
}
