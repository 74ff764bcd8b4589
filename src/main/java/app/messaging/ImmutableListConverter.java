/*
 * Converts a list of strings into an immutable list of identifiers in the same order. A null
 * element fails the not-null check and stops the conversion.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public abstract class ImmutableListConverter {
    public static final ImmutableList toImmutableList(List list) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            String next = CollectionUtils2.nextString(it2);
            Preconditions2.checkNotNull(next);
            ListBuilders.add(builder, Identifiers.of(next));
        }
        return ListBuilders.build(builder);
    }
}
