/*
 * Raw-typed list with a StatusHolder42, and ActionHolder15 returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder42 extends GraphQlNodeMarker {
   ImmutableList getItems2();

   StatusHolder42 getStatusInfo3();
}
