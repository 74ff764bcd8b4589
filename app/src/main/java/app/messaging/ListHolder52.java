/*
 * Label string, active flag and a raw-typed ImmutableList of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder52 extends GraphQlNodeMarker {
   String getLabel2();

   boolean isActive6();

   ImmutableList getItems3();
}
