/*
 * Returns this node's categories as a raw immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface CategoryListHolder extends GraphQlNodeMarker {
    ImmutableList getCategories();
}
