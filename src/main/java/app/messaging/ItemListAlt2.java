/*
 * Reads one named list field, wraps each node as a CallTargetSingle, and returns the wrappers as
 * an immutable list in order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListAlt2 extends BaseModel2 implements ItemListAlt2Model {
    @Override
    public ImmutableList getTargets() {
        AbstractCollection nodeList = this.realm.getNodeListField(1754948465);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new CallTargetSingle(node));
        }
        // Each call returns a fresh list of fresh wrappers.
        return ImmutableList.copyOf(copy);
    }

    public ItemListAlt2(ElementNode realm){
        super(realm);
    }
}
