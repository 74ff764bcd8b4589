/*
 * Builds an immutable list of ValueNode11 wrappers, one per element of the node list stored at one
 * key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueList extends BaseModel2 implements ValueListApi {
    @Override
    public ImmutableList getValues() {
        AbstractCollection list = node.getNodeList(-1909553653);
        // Collected by the loop, then copied with ImmutableList.copyOf so callers cannot alter the
        // result.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new ValueNode11(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public ValueList(ElementNode elementNode) {
        super(elementNode);
    }
}
