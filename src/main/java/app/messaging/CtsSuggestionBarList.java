/*
 * Turns the keyed node collection into an immutable list of CtsSuggestionBarWrapper views, the
 * entry point of the wrapper, response and status chain.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CtsSuggestionBarList extends BaseModel2 implements ChildList3 {
    @Override
    public ImmutableList getChildren() {
        AbstractCollection nodes = this.treeReader.getNodeCollection(1197722116);
        AbstractCollection nodeList = ListCopier2.newMutableList(nodes);
        // Each call walks the collection afresh and appends one new wrapper per node, so three
        // nodes append three wrappers in iteration order; ImmutableList.copyOf then freezes the
        // result.
        Iterator it = nodes.iterator();
        while (it.hasNext()) {
            nodeList.add(new CtsSuggestionBarWrapper(MessagingHelpers2.nextElement(it)));
        }
        return ImmutableList.copyOf(nodeList);
    }

    public CtsSuggestionBarList(ElementNode treeReader) {
        super(treeReader);
    }
}
