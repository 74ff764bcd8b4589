/*
 * Holds a list of items and returns an immutable copy of it from extract, ignoring the connection
 * it is given; equals and hashCode look only at that list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ResultList implements Extractor2 {
    public List items;

    @NeverInline
    public ResultList(List items) {
        this.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves items null, so callers must assign it before extract or hashCode is called.
     */
    public ResultList() {
    }

    @Override
    public ImmutableList extract(ConnectionStatus2 connection) {
        return ImmutableList.copyOf(items);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !StringFormatter3.sameClass(this, other)) return false;
        ResultList typed = (ResultList) other;
        return Preconditions2.areEqual(items, typed.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
