/*
 * Wraps every node of one list field as a TypedFieldNode and returns them as an immutable list in
 * source order. Each call builds new wrappers, and an empty field gives an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TypedListNode2 extends BaseModel2 implements TypedListType {
    public TypedListNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getTypedValues() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(2091818132);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new TypedFieldNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }
}
