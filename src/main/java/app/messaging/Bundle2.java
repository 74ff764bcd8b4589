/*
 * Turns each child of one list field into a PlaceholderModelB and returns them as an immutable
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class Bundle2 extends BaseModel2 implements BundleApi {
    public Bundle2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ImmutableList getRecords() {
        AbstractCollection nodeList = this.tree.getTreeListField(112056359);
        AbstractCollection result = ListCopier2.newSizedCollection(nodeList);
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            result.add(new PlaceholderModelB(MessagingHelpers2.nextElement(it)));
        }
        // The order follows the source list's iteration. An empty field gives an empty list, and
        // every call builds fresh wrappers.
        return ImmutableList.copyOf(result);
    }
}
