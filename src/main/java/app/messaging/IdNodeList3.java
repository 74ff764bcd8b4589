/*
 * Builds an immutable list with one IdNodeHolder per element of the tree's child collection,
 * keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdNodeList3
extends BaseModel2
implements IdNodeListInterface {
    @Override
    public ImmutableList toIdNodeList() {
        AbstractCollection source = BaseModel2.getChildCollection(this);
        AbstractCollection result = ListCopier2.createCopy(source);
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(iterator);
            // Each element is wrapped without checking its content; null checks happen later, in
            // IdNodeHolder's getter.
            result.add(new IdNodeHolder(child));
        }
        return ImmutableList.copyOf(result);
    }

    public IdNodeList3(ElementNode tree) {
        super(tree);
    }
}
