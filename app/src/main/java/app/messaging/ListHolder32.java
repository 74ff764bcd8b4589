/*
 * Raw-typed list with a StatusHolder32, and both MediaHolder9 and MediaHolder22 return it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListHolder32 extends GraphQlNodeMarker {
   ImmutableList getList3();

   default StatusHolder32 getStatusInfo2() { return getStatusHolder(); }
   default StatusHolder32 getStatusHolder() { return getListStatus(); }
   default StatusHolder32 getListStatus() { return null; }
}
