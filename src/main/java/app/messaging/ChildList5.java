/*
 * Maps the list field of the wrapped node into an immutable list of MetaNode7 entries, and exposes
 * a subtitle string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ChildList5 extends BaseModel2 implements ThumbnailView {

    @Override
    public ImmutableList getChildren() {
        AbstractCollection c = CommonHelpers.getListFieldOne(this);
        // The target collection is created from the source list. Each raw node is then wrapped as
        // a MetaNode7 and added in iteration order.
        AbstractCollection converted = ListCopier2.newCopyList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            ElementNode raw = IteratorUtil.nextElement(it);
            MetaNode7 item = new MetaNode7(raw);
            converted.add(item);
        }
        // Every call re-reads the list and builds new wrappers, and the frozen result cannot be
        // changed by callers.
        return ImmutableList.copyOf(converted);
    }

    @Override
    public String getSubtitle() {
        return MessengerUtils.getDisplayName(this);
    }

    public ChildList5(ElementNode h) {
        super(h);
    }
}
