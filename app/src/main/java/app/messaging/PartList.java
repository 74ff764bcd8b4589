/*
 * Maps the wrapped node's list into an immutable list of EntryNode4 views, one per raw node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PartList extends BaseModel2 implements PartListInterface {

    @Override
    public ImmutableList getParts() {
        AbstractCollection c = BaseModel2.getNodeList(this);
        // The target collection is created from the source, then filled by the loop. A fresh
        // wrapper is built for each element on every call.
        AbstractCollection converted = ListCopier2.newCopyList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            ElementNode raw = IteratorUtil.nextElement(it);
            EntryNode4 item = new EntryNode4(raw);
            converted.add(item);
        }
        return ImmutableList.copyOf(converted);
    }

    public PartList(ElementNode h) {
        super(h);
    }
}
