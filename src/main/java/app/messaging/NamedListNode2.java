/*
 * Builds the content list from MessagingUiHelpers.getNodeListB, wrapping each node as a NamedNode4
 * and copying the result into a new immutable list on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NamedListNode2 extends BaseModel2 implements ContentListProvider {

    @Override
    public ImmutableList getContents() {
        AbstractCollection c = MessagingUiHelpers.getNodeListB(this);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            // nextElement must advance the iterator on each pass for the loop to stop.
            listCopier.add(new NamedNode4(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public NamedListNode2(ElementNode node) {
        super(node);
    }
}
