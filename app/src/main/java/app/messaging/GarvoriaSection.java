/*
 * Section that returns its items as an untyped ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GarvoriaSection extends GraphQlNodeMarker {
    ImmutableList getItems();
}
