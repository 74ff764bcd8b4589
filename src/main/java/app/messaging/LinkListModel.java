/*
 * Builds a list of link holders, each wrapped in LinkHolderModel, and returns them as an immutable
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinkListModel extends BaseModel2 implements LinkListProvider {
    @Override
    final public ImmutableList getLinkItems ( ) {
        // Unlike the other list getters, the nodes come from BaseModel2.getChildren on this model
        // rather than from a keyed node list.
        AbstractCollection ropesR = BaseModel2.getChildren(this);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new LinkHolderModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    public LinkListModel(ElementNode node ) {
        super(node);
    }

}
