/*
 * Enabled and visible flags, a ProfileMediaInterface source and a raw-typed item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FlagList extends GraphQlNodeMarker {
   boolean isEnabled();

   ProfileMediaInterface getSource2();

   ImmutableList getItems4();

   boolean isVisible();
}
