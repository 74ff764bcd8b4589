/*
 * Audience summary that wraps each node from MessagingUiHelpers.getNodeListB as ImageRefNode. It
 * also offers an optional FlagNode21 from ElementNode.findNode, a helper-computed count and a
 * presence check on one field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class FlagListNode extends BaseModel2 implements AudienceSummary {
    @Override // app.messaging.AudienceSummary
    public ImmutableList getFlags() {
        // Entries keep iteration order and are frozen with ImmutableList.copyOf, one new wrapper
        // per node on every call.
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection copyOf = ListCopier2.createList(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            copyOf.add(new ImageRefNode(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(copyOf);
    }

    @Override // app.messaging.AudienceSummary
    public ResultText getFlagNode() {
        ElementNode findNode = ElementNode.findNode(this);
        if (findNode != null) {
            return new FlagNode21(findNode);
        }
        return null;
    }

    /**
     * Only tests whether its key holds a value; it is not derived from getFlags or getCount.
     */
    @Override // app.messaging.AudienceSummary
    public boolean hasFlags() {
        return element.hasFieldValue(94851343);
    }

    @Override // app.messaging.AudienceSummary
    public int getCount() {
        return MessengerUtils.readIntSettingB(this);
    }

    public FlagListNode(ElementNode backingRecord) {
        super(backingRecord);
    }
}
