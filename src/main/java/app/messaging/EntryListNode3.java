/*
 * Exposes a visibility enum, an int count and a list of StatusNode13 entries, all read from the
 * wrapped element node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryListNode3 extends BaseModel2 implements EntryListNode3Api {
    @Override
    public VisibilityLevel getVisibility() {
        return (VisibilityLevel) node.getEnumValue(1932752118, VisibilityLevel.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * The count is read from its own key, and nothing here ties it to the size of the list
     * getEntries returns.
     */
    @Override
    public int getCount() {
        return node.getIntValue(1577035054);
    }

    @Override
    public ImmutableList getEntries() {
        AbstractCollection list = node.getNodeList(109761319);
        // Each entry is wrapped and collected here, then the collection is copied into an
        // ImmutableList.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new StatusNode13(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public EntryListNode3(ElementNode elementNode) {
        super(elementNode);
    }
}
