/*
 * Stand-in for the maker's UI component framework (not available): the children of a list under
 * the name some screens give it (see RowCollection), and the helpers of the immutable item lists
 * that screens keep in state.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public class ListBuilder2 extends RowCollection {
    public ListBuilder2(ComponentContext2 context) {
        super(context);
    }

    /** A list with no items. */
    public static <T> ImmutableList<T> empty() {
        return ImmutableList.of();
    }

    /** The list the builder holds now. */
    public static <T> ImmutableList<T> buildList(ImmutableList.Builder<T> builder) {
        return builder.build();
    }
}
