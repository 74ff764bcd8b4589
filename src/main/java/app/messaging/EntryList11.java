/*
 * Wraps every child from BaseModel2.getChildren in an EntryOwnerHolder and returns the wrappers as
 * an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryList11 extends BaseModel2 implements AudioModel2 {
    public EntryList11(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getEntries() {
        AbstractCollection children = BaseModel2.getChildren(this);
        AbstractCollection parsed = ListCopier2.copyToList(children);
        // Appends one wrapper per iterated node, keeping order; the list and wrappers are rebuilt
        // on every call.
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            parsed.add(new EntryOwnerHolder(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(parsed);
    }
}
