/*
 * Links a target set to its message threads. getContext wraps a child as a TargetSetModel, and
 * getChildren wraps each element of one tree list as a MessageThreadModel.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A context containing a {@link TargetSet} and child message threads.
 */
public final class ContextModel extends BaseModel2 implements ContextInfo {

    @Override
    public TargetSet getContext() {
        // The child is located by MessengerUtils.getSecondaryTree rather than a field id; when it
        // is missing, null is returned.
        ElementNode node = MessengerUtils.getSecondaryTree(this);
        TargetSet result = null;
        if (node != null) {
            result = new TargetSetModel(node);
        }
        return result;
    }

    @Override
    public ImmutableList getChildren() {
        AbstractCollection collection = tree.getTreeList(-2108023118);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each thread wrapper in turn demands its entry-group child through getNonNullChild.
            ElementNode node = MessagingHelpers2.nextElement(it);
            copier.add(new MessageThreadModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    public ContextModel(ElementNode node) {
        super(node);
    }
}
