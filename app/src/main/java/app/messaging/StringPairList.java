/*
 * Wraps each entry of one named list field as a StringPair10 and returns the wrappers as an
 * immutable list in source order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StringPairList extends BaseModel2 implements GroupListProvider {
    @Override
    public ImmutableList getGroups() {
        final AbstractCollection nodeList = this.realm.getNodeListField(-816678056);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new StringPair10(node));
        }
        // Guava copies the accumulator into a list that callers cannot change.
        return ImmutableList.copyOf(copy);
    }

    public StringPairList(ElementNode realm){
        super(realm);
    }
}
