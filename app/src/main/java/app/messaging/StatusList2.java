/*
 * Pairs a raw-typed ImmutableList with a StatusHolder22 status node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusList2 extends GraphQlNodeMarker {
   default ImmutableList getStatusList() { return getNodes(); }
   default ImmutableList getNodes() { return null; }

   default StatusHolder22 getStatusInfo() { return getStatusHolder(); }
   default StatusHolder22 getStatusHolder() { return null; }
}
