/*
 * Pairs a text with its list of RangeWrapper entries. The list getter builds fresh wrappers on
 * every call, in the order the raw child list iterates, and returns them as an immutable copy. The
 * text comes from MessengerUtils.getText.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RangeListWrapper extends BaseModel2 implements RangeListModel {
    @Override
    public ImmutableList getRangeItems() {
        AbstractCollection raw = ModelRuntime.getChildList(-938283306);
        AbstractCollection list = ListCopier2.newSizedList(raw);
        Iterator iter = raw.iterator();
        while (iter.hasNext()) {
            ElementNode elem = MessagingHelpers2.nextNode(iter);
            list.add(new RangeWrapper(elem));
        }
        return ImmutableList.copyOf(list);
    }

    @Override
    public String getRangeText() {
        return MessengerUtils.getText(this);
    }

    public RangeListWrapper(ElementNode model) {
        super(model);
    }
}
