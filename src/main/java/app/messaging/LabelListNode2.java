/*
 * Reads a node list from ModelRuntime and returns it as an immutable list of LabelNode2 choices,
 * one wrapper per element in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelListNode2 extends BaseModel2 implements ChoiceListProvider {
    @Override
    public ImmutableList getChoices() {
        AbstractCollection choices = ModelRuntime.getTreeList(1032058723);
        AbstractCollection result = ListCopier2.newListFor(choices);
        Iterator iterator = choices.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new LabelNode2(node));
        }
        // New wrappers are created on each call, and the immutable copy keeps callers apart from
        // the working collection.
        return ImmutableList.copyOf(result);
    }

    public LabelListNode2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
