/*
 * Appends items in several shapes: a List under a string key with an int, a List for a
 * ComponentContextRef, a Guava ImmutableMultimap, a single item, or a slice.
 */
package app.messaging;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;

public interface ItemAppender {
    void addAll(String str, List list, int i);

    void addList(ComponentContextRef componentContextRef, List list);

    void addMultimap(ComponentContext componentContext, ImmutableMultimap immutableMultimap, String str, boolean z);

    void addOne(ComponentContext componentContext, ComponentContextRef componentContextRef, String str, boolean z);

    void addSlice(ComponentContextRef componentContextRef, String str, List list, int i);
}
