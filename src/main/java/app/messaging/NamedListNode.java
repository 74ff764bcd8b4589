/*
 * Builds an immutable list of NamedHolder2 wrappers, one per child from BaseModel2.getChildNodes,
 * in the iterator's order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedListNode extends BaseModel2 implements OptionListProvider {
    @Override
    public ImmutableList getOptions() {
        AbstractCollection options = BaseModel2.getChildNodes(this);
        AbstractCollection result = ListCopier2.newListFor(options);
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(iterator);
            result.add(new NamedHolder2(node));
        }
        // Each call allocates new wrappers and a new copy, and an empty child collection gives an
        // empty list.
        return ImmutableList.copyOf(result);
    }

    public NamedListNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
