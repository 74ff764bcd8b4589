/*
 * Read-only view over an item list node: several strings and a count read by field key, plus a
 * list field whose children become ItemNode11 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode10 extends ReactionEntry implements ItemListLike {

    @Override
    public String getItemName() {
        return tree.getStringField(275352880);
    }

    @Override
    public ImmutableList getItemList() {
        AbstractCollection nodes = tree.getTreeListField(51098151);
        AbstractCollection copy = ListCopier2.createMutableCopy(nodes);
        // Rebuilt on each call, one ItemNode11 per child in iteration order, then frozen by
        // ImmutableList.copyOf; each element's detail getter requires its child to exist.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            copy.add(new ItemNode11(node));
        }
        return ImmutableList.copyOf(copy);
    }

    @Override
    public String getItemIcon() {
        return tree.getStringField(908228235);
    }

    @Override
    public String getItemUrl() {
        return tree.getStringField(-1335409467);
    }

    @Override
    public String getItemTag() {
        return tree.getStringField(-496654502);
    }

    @Override
    public int getItemCount() {
        // Read from its own field, not derived from the size of getItemList.
        return tree.getIntField(-1577037612);
    }

    public ItemListNode10(ElementNode treeNode) {
        super(treeNode);
    }
}
