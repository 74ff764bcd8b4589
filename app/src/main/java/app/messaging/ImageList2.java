/*
 * Graph node interface exposing names as a raw-typed ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageList2 extends GraphQlNodeMarker {
   ImmutableList getNames();
}
