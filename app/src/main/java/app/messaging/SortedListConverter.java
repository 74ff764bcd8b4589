/*
 * Orders an ImmutableCollection with ThreadSummaryRecencyComparator into a new List, leaving the
 * input collection untouched.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public final class SortedListConverter implements Function {
    public static final SortedListConverter INSTANCE = new SortedListConverter();

    @Override
    public final Object apply(Object obj) {
        Collection collection = (ImmutableCollection) obj;
        Preconditions2.checkNotNull(collection);
        // Stream.sorted is stable for an ordered source such as an ImmutableList, so elements the
        // comparator ties keep their input order; an empty collection yields an empty list.
        List list = (List) collection.stream().sorted(ThreadSummaryRecencyComparator.INSTANCE).collect(Collectors.toList());
        list.size();
        return list;
    }
}
