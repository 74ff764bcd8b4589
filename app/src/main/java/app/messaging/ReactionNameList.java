/*
 * List of ReactionName views read from a keyed node list, plus a boolean telling whether the list
 * is open.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ReactionNameList extends BaseModel2 implements ReactionNameListInfo {
    @Override
    public ImmutableList getReactionNames() {
        // Rebuilt on every call, so the returned ImmutableList holds new wrapper objects each
        // time. Items from two calls are never the same instances.
        AbstractCollection nodes = delegate.getNodeList(-588122831);
        AbstractCollection list = ListCopier2.newSizedList(nodes);
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            list.add(new ReactionName(ResultWrapper.nextElement(iterator)));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public boolean isReactionListOpen() {
        return delegate.getBoolean(-926252626);
    }

    public ReactionNameList(ElementNode node) {
        super(node);
    }
}
