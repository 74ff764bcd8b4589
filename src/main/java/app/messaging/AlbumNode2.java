/*
 * Combines an optional author group, found through the nested-node helper, with an entry list read
 * from a keyed list field and mapped to ReplyHolder views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class AlbumNode2 extends BaseModel2 implements AlbumSourceB {

    @Override
    public AuthorGroupInterface getGroup() {
        ElementNode h = AlertBuilderFactory.getNestedNode(this);
        if (h != null) return new AuthorGroup(h);
        return null;
    }

    @Override
    public ImmutableList getEntries() {
        // Entries come from a keyed list lookup rather than the base node list the other list
        // views use. Every element is wrapped as a ReplyHolder, then the result is frozen.
        AbstractCollection c = modelRuntime.getListField(1048094064);
        AbstractCollection converted = ListCopier2.newCopyList(c);
        Iterator it = c.iterator();
        while (it.hasNext()) {
            ElementNode raw = IteratorUtil.nextElement(it);
            ReplyHolder item = new ReplyHolder(raw);
            converted.add(item);
        }
        return ImmutableList.copyOf(converted);
    }

    public AlbumNode2(ElementNode h) {
        super(h);
    }
}
