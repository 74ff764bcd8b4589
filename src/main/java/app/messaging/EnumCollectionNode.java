/*
 * Holds three node lists and a title: refs become EnumFieldNode wrappers, items become
 * EnumItemNode wrappers and enums become EnumNode3 wrappers. Each list getter runs the same loop
 * over its own key. It collects wrappers into the collection from ListCopier2.createList and
 * returns an ImmutableList copy, so every call builds new wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EnumCollectionNode extends BaseModel2 implements ThreadInfo3 {
    public EnumCollectionNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getItems7() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(387585363);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        // Wrapping in iteration order keeps the source order, and the new wrappers are never null,
        // so ImmutableList.copyOf has no null elements to reject.
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new EnumFieldNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public ImmutableList getItems8() {
        AbstractCollection nodeListField = modelRuntime.getNodeListField(947936814);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new EnumItemNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public ImmutableList getItems9() {
        // The enums list leads to EnumNode3 and, through its getItems17, on to EnumLabelNode
        // entries.
        AbstractCollection nodeListField = modelRuntime.getNodeListField(1434631203);
        AbstractCollection models = ListCopier2.createList(nodeListField);
        Iterator it = nodeListField.iterator();
        while (it.hasNext()) {
            models.add(new EnumNode3(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public String getTitle3() {
        return modelRuntime.getStringField(-1113602519);
    }
}
