/*
 * Exposes a list of counts together with a current value and a maximum. getCounts wraps each
 * element of its node list in CountModel2 and returns an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountListModel3 extends BaseModel2 implements CountListFields {
    @Override
    final public ImmutableList getCounts ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(-1117035168);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new CountModel2((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    @Override
    final public int getCountValue ( ) {
        // This returns a plain int, so call hasCountValue, which checks the same key, to learn
        // whether the field is present at all.
        return TreeReader.getIntValue(513861631);
    }

    @Override
    final public int getCountMax ( ) {
        return TreeReader.getIntValue(-407761836);
    }

    @Override
    final public boolean hasCountValue ( ) {
        return TreeReader.hasFieldValue(513861631);
    }

    public CountListModel3(ElementNode node ) {
        super(node);
    }

}
