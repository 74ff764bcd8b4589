/*
 * Turns one node-list field into an immutable list of TypedRefNode2 wrappers, each of which leads
 * on to a TypedNode4. The order follows the node list, and the wrappers are rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TypedRefListNode2 extends BaseModel2 implements TypedRefListType {
    public TypedRefListNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getTypedRefs() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(-1591573360);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new TypedRefNode2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
