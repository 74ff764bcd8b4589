/*
 * FailPendingRpcRequests is a stateless StateMarker; because equality is by type and the hash is
 * fixed, the shared INSTANCE and any newly built copy behave identically as keys.
 */
package app.messaging;

public final class FailPendingRpcRequests implements StateMarker {
   public static final FailPendingRpcRequests INSTANCE = new FailPendingRpcRequests(0);

   public FailPendingRpcRequests() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof FailPendingRpcRequests;
   }

   @Override
   public int hashCode() {
      return 1905172585;
   }

   @Override
   public String toString() {
      return "FailPendingRpcRequests";
   }

   public FailPendingRpcRequests(int i) {
   }
}
