package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its sorts.
 */
public interface SortListProvider extends GraphQlNodeMarker {
    ImmutableList getSorts();
}
