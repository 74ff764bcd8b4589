/*
 * Wraps each element of the action-item node list in ActionItemModel and returns the wrappers as
 * an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionItemListModel extends BaseModel2 implements EventListHolder {
    @Override
    final public ImmutableList getActionItems ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(186938788);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            // One wrapper is added per element, in iteration order; an empty node list adds
            // nothing.
            ropes.add((new ActionItemModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    public ActionItemListModel(ElementNode node ) {
        super(node);
    }

}
