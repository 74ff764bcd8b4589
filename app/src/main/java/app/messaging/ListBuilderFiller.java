/*
 * Adds entries drawn from an ItemSource into a given ImmutableList.Builder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListBuilderFiller {
    void add(ItemSource source, ImmutableList.Builder builder);
}
