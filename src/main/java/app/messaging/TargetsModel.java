/*
 * Turns one tree list into an immutable list of TargetModel wrappers, one per element in iteration
 * order, rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A wrapper around a list of {@link Target}s.
 */
public final class TargetsModel extends BaseModel2 implements Targets {

    @Override
    public ImmutableList getTargets() {
        AbstractCollection collection = tree.getTreeList(104993457);
        AbstractCollection copier = ListCopier2.newArrayList(collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ElementNode node = MessagingHelpers2.nextElement(it);
            // Each wrapper's getTarget later demands its flags child through getNonNullChild, with
            // no null guard.
            copier.add(new TargetModel(node));
        }
        return ImmutableList.copyOf(copier);
    }

    public TargetsModel(ElementNode node) {
        super(node);
    }
}
