/*
 * Raw-typed list with a StatusHolder32, and both MediaHolder9 and MediaHolder22 return it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListHolder32 extends GraphQlNodeMarker {
   ImmutableList getList3();

   StatusHolder32 getStatusInfo2();
}
