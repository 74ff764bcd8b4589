/*
 * Wraps each item node as a ThumbnailWrapper and returns a fresh immutable list in iteration
 * order. PageWrapper2.getThumbnailBlock is where this wrapper is created.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ThumbnailListWrapper extends BaseModel2 implements ThumbnailListProvider {
    @Override
    public final ImmutableList getThumbnails() {
        AbstractCollection itemNodes = BaseModel2.getItemNodes(this);
        AbstractCollection createCopy = ListCopier2.createCopy(itemNodes);
        Iterator it = itemNodes.iterator();
        while (it.hasNext()) {
            // Each wrapper only keeps its node, so thumbnail fields are read when its getters run,
            // not here.
            createCopy.add(new ThumbnailWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public ThumbnailListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
