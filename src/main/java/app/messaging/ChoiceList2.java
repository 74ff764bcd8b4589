/*
 * Builds an immutable list of ChoiceNode2 wrappers, one per element of the node list stored at one
 * key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChoiceList2 extends BaseModel2 implements ChoiceList2Api {
    @Override
    public ImmutableList getChoiceList() {
        AbstractCollection list = node.getNodeList(1936879479);
        // Filled by the loop, then frozen by ImmutableList.copyOf so the result is an unmodifiable
        // snapshot.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new ChoiceNode2(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public ChoiceList2(ElementNode elementNode) {
        super(elementNode);
    }
}
