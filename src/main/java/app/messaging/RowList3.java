/*
 * Maps the wrapped node's list into an immutable list of SpanNode2 rows, one wrapper per raw node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RowList3 extends BaseModel2 implements RowList3Interface {

    @Override
    public ImmutableList getRows() {
        AbstractCollection c = BaseModel2.getNodeList(this);
        // The target collection is created from the source, then the loop wraps and adds each raw
        // node in iteration order before the copy is frozen.
        AbstractCollection converted = ListCopier2.newCopyList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            ElementNode raw = IteratorUtil.nextElement(it);
            SpanNode2 item = new SpanNode2(raw);
            converted.add(item);
        }
        return ImmutableList.copyOf(converted);
    }

    public RowList3(ElementNode h) {
        super(h);
    }
}
