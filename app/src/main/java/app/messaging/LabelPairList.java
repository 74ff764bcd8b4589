/*
 * Wraps each node of one named list field as a LabelPair3 and returns an immutable list of them in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LabelPairList extends BaseModel2 implements PolicyListProvider {
    @Override
    public ImmutableList getPolicies() {
        final AbstractCollection nodeList = this.realm.getNodeListField(108390809);
        AbstractCollection copy = ListCopier2.createCopy(nodeList);
        Iterator iterator = nodeList.iterator();
        while (iterator.hasNext()) {
            ElementNode node = NodeUtils.nextNode(iterator);
            copy.add(new LabelPair3(node));
        }
        // Guava copies the gathered wrappers, so callers receive a list they cannot modify.
        return ImmutableList.copyOf(copy);
    }

    public LabelPairList(ElementNode realm){
        super(realm);
    }
}
