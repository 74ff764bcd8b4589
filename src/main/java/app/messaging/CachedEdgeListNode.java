/*
 * Builds an immutable list of CachedEdgeNode wrappers from the node list returned by
 * MessagingUiHelpers.getNodeListB. It also wraps the result of ElementNode.fromModel for this model
 * as a CachedEdgeRefNode. Every call to getEdges builds fresh wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CachedEdgeListNode extends BaseModel2 implements ListHolder29 {
    public CachedEdgeListNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ImmutableList getEdges() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection models = ListCopier2.createList(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            models.add(new CachedEdgeNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(models);
    }

    @Override
    public CachedEdgeRefType getEdgeRef() {
        ElementNode explicitModelTree = ElementNode.fromModel(this);
        // A null result from fromModel yields null rather than a wrapper around nothing.
        if (explicitModelTree != null) {
            return new CachedEdgeRefNode(explicitModelTree);
        }
        return null;
    }
}
