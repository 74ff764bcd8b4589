/*
 * Turns the wrapped tree's node list into an immutable list of ItemNode12 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListNode11 extends BaseModel2 implements ItemListFields3 {
    @Override
    public ImmutableList getItems() {
        // Each call builds a new list: every element is wrapped in a fresh ItemNode12 in iteration
        // order and then frozen with ImmutableList.copyOf, so callers cannot modify the result.
        AbstractCollection nodeList = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection newList = ListCopier2.newList(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            newList.add(new ItemNode12(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(newList);
    }

    public ItemListNode11(ElementNode tree) {
        super(tree);
    }
}
