/*
 * Presents an element as a ChannelConfig: a keyed list of CountNode7 wrappers, plus a total int
 * and a label string from their own fields.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountList extends BaseModel2
    implements ChannelConfig {

    @Override
    public ImmutableList getCounts() {
        // The list is read and rewrapped on each call. getCountTotal reads a separate field and is
        // not computed from these entries.
        AbstractCollection holder = tree.getNodeList(-1122997398);

        AbstractCollection localList = ListCopier2.newListFrom(holder);

        Iterator it = holder.iterator();

        while (it.hasNext()) {
            ElementNode local = MessagingHelpers2.nextElement(it);
            localList.add(new CountNode7(local));
        }

        return ImmutableList.copyOf(localList);
    }

    @Override
    public int getCountTotal() {
        return tree.getInt(1652927956);
    }

    @Override
    public String getCountLabel() {
        return tree.getString(352259510);
    }

    public CountList(ElementNode element) {
        super(element);
    }
}
