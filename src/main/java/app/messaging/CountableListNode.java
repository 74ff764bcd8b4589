/*
 * Countable list whose entries are ContainerNode8 wrappers over the nodes from
 * MessagingUiHelpers.getNodeListB. It also offers an optional CountNode13 found through
 * ElementNode.findNode, a count from MessengerUtils and a stored empty flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountableListNode extends BaseModel2 implements ActionListBase {
    @Override // app.messaging.ActionListBase
    public ImmutableList getCountables() {
        // Each call rebuilds the list in source iteration order and freezes it with
        // ImmutableList.copyOf.
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.createList(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            copyOf.add(new ContainerNode8(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    @Override // app.messaging.ActionListBase
    public ActionBase2 getCountNode() {
        ElementNode findNode = ElementNode.findNode(this);
        if (findNode != null) {
            return new CountNode13(findNode);
        }
        return null;
    }

    @Override // app.messaging.ActionListBase
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    /**
     * Read from a stored boolean field, not computed from getCountables or getCount.
     */
    @Override // app.messaging.ActionListBase
    public boolean isEmpty() {
        return element.getBoolean(111603192);
    }

    public CountableListNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
