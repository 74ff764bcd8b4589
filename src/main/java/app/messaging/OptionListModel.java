/*
 * Presents a titled list of options. getOptions walks the node list for its key and wraps each
 * element in OptionModel, returning an immutable list, while getOptionsTitle reads a single
 * string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OptionListModel extends BaseModel2 implements OptionListFields {
    @Override
    final public ImmutableList getOptions ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(2039195309);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new OptionModel((ElementNode) rope)));
        }
        // ImmutableList.copyOf takes a snapshot, so later changes to the built collection do not
        // show in the returned list.
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public String getOptionsTitle ( ) {
        return (String) TreeReader.getStringValue(38524440);
    }

    public OptionListModel(ElementNode node ) {
        super(node);
    }

}
