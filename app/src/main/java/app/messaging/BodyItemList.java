/*
 * Body node that returns its items as an untyped ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BodyItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
