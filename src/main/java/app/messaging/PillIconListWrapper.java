/*
 * Builds a fresh immutable list of PillIconWrapper views from MessagingUiHelpers.getNodeListB, one
 * per node in iteration order. PillPayloadWrapper.getIconList creates this wrapper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PillIconListWrapper extends BaseModel2 implements ItemListModel7 {
    @Override
    public final ImmutableList getIcons() {
        AbstractCollection nodeListB = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection createCopy = ListCopier2.createCopy(nodeListB);
        Iterator it = nodeListB.iterator();
        while (it.hasNext()) {
            // Building the list never touches the ReinterpretableTree cast; that happens only
            // when getExtra is called.
            createCopy.add(new PillIconWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopy);
    }

    public PillIconListWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
