/*
 * Reads the multi-valued child field also used by ArticleNode and DetailNodeB and returns it as an
 * immutable list of ImageContainer3 wrappers built fresh each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildListNode2 extends BaseModel2 implements ChildListProvider {

    @Override
    public ImmutableList getChildren() {
        // iterator() is called at once, so getChildNodes must hand back a collection, empty if
        // need be.
        AbstractCollection c = node.getChildNodes(-738997328);
        AbstractCollection listCopier = ListCopier2.newMutableList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            listCopier.add(new ImageContainer3(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(listCopier);
    }

    public ChildListNode2(ElementNode node) {
        super(node);
    }
}
