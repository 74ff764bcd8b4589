/*
 * Pairs a raw-typed ImmutableList with a StatusHolder22 status node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StatusList2 extends GraphQlNodeMarker {
   ImmutableList getStatusList();
   default ImmutableList getNodes() { return null; }

   StatusHolder22 getStatusInfo();
   default StatusHolder22 getStatusHolder() { return null; }
}
