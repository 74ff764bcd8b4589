/*
 * Reads a type string and a label from the node, and builds getItems from the children under one
 * key, wrapping each child as TypedEntryWrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TypedEntryListWrapper extends BaseModel2 implements TypedEntryList {
    public TypedEntryListWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        AbstractCollection children = this.node.getNodeCollection(1555005190);
        AbstractCollection builder = ListCopier2.createMutableCopy(children);
        Iterator<Object> it = children.iterator();
        while (it.hasNext()) {
            ElementNode child = MessagingHelpers2.nextElement(it);
            builder.add(new TypedEntryWrapper(child));
        }
        // A fresh ImmutableList of new wrappers is built on each call; ImmutableList.copyOf throws
        // NullPointerException if the builder holds a null.
        return ImmutableList.copyOf(builder);
    }

    @Override
    public String getType() {
        return this.node.getStringField(1402633315);
    }

    @Override
    public String getLabel() {
        return this.node.getStringField(108712636);
    }
}
