/*
 * Pairs a title string with a list of TypedNode2 items, built by wrapping each element of a
 * ModelRuntime list and returning an immutable copy in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TypedListNode extends BaseModel2 implements TypedListLike {
    @Override
    public String getTitle() {
        return ModelRuntime.getStringValue(808229970);
    }

    @Override
    public ImmutableList getTypedItems() {
        AbstractCollection items = ModelRuntime.getTreeList(106669658);
        AbstractCollection result = ListCopier2.newListFor(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new TypedNode2(node));
        }
        // Every call rebuilds the wrappers and the copy.
        return ImmutableList.copyOf(result);
    }

    public TypedListNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
