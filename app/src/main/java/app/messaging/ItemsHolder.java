/*
 * Immutable pair of a list of items and an arbitrary tag object; the constructor stores the list
 * reference itself, not a copy.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ItemsHolder {
    public final List items;
    public final Object tag;

    @NeverInline
    public ItemsHolder(Object obj, List list) {
        this.items = list;
        this.tag = obj;
    }
}
