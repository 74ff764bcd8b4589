/*
 * Turns the section's item nodes into LayoutNodeModel wrappers, one per element in iteration
 * order, and returns them as an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SectionModel3 extends BaseModel2 implements ItemsHolder4 {
    @Override
    final public ImmutableList getItems ( ) {
        AbstractCollection ropesR = TreeReader.getNodeList(1379209310);
        AbstractCollection ropes = ListCopier2.copyOf(ropesR);
        Iterator iterator = ropesR.iterator();
        while (iterator.hasNext()) {
            // Every element is wrapped whatever it contains; nothing is filtered out here.
            ElementNode rope = MessagingHelpers2.nextElement(iterator);
            ropes.add((new LayoutNodeModel((ElementNode) rope)));
        }
        return ImmutableList.copyOf(ropes);
    }

    public SectionModel3(ElementNode node ) {
        super(node);
    }

}
