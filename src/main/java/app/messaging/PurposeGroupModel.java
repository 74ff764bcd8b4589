/*
 * Builds the list of purpose groups. Each element of the keyed node list becomes a
 * PurposeHolderModel, which in turn exposes its own required purpose list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PurposeGroupModel extends BaseModel2 implements PurposeGroupProvider {
    @Override
    final public ImmutableList getPurposeGroups ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(899468680);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            // The wrapping is shallow: nested purpose lists are only read when getPurpose is
            // called on a holder.
            ropes.add((new PurposeHolderModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    public PurposeGroupModel(ElementNode node ) {
        super(node);
    }

}
