/*
 * Turns the node list held by the wrapped element into an immutable list of AlbumItem views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AlbumItemList2 extends BaseModel2 implements AlbumItemList2Interface {

    @Override
    public ImmutableList getItems() {
        AbstractCollection c = BaseModel2.getNodeList(this);
        // The target collection is created from the source list. The loop below then wraps each
        // raw node as an AlbumItem and adds it in iteration order.
        AbstractCollection converted = ListCopier2.newCopyList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            ElementNode raw = IteratorUtil.nextElement(it);
            AlbumItem item = new AlbumItem(raw);
            converted.add(item);
        }
        // Each call builds new wrappers and freezes them, so callers cannot add to or remove from
        // the result.
        return ImmutableList.copyOf(converted);
    }

    public AlbumItemList2(ElementNode h) {
        super(h);
    }
}
