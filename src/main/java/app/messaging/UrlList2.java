/*
 * Turns a list of child element nodes into an immutable list of UrlNode10 wrappers, one per
 * element, in iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class UrlList2 extends BaseModel2 implements UrlList2Api {
    @Override
    public ImmutableList getUrlList() {
        AbstractCollection list = node.getNodeList(-1525319953);
        // The copy target is filled below and then frozen by ImmutableList.copyOf, so the result
        // is an immutable snapshot.
        AbstractCollection createCopyTarget = ListCopier2.createCopyTarget(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            createCopyTarget.add(new UrlNode10(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(createCopyTarget);
    }

    public UrlList2(ElementNode elementNode) {
        super(elementNode);
    }
}
