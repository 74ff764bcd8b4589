/*
 * Presents a described list of purposes. getPurposes wraps each element of its keyed node list in
 * PurposeModel and returns an immutable list, while getPurposeDescription reads one string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PurposeListModel extends BaseModel2 implements PurposeListProvider {
    @Override
    final public ImmutableList getPurposes ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(-568245351);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new PurposeModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public String getPurposeDescription ( ) {
        // The description is read separately and does not depend on the list having any entries.
        return (String) TreeReader.getStringValue(-1034364087);
    }

    public PurposeListModel(ElementNode node ) {
        super(node);
    }

}
