/*
 * Stateless StoreType singleton whose getName key and toString label differ in wording; equality
 * is by type alone.
 */
package app.messaging;

public final class InboxSnapshotStore extends StoreType {
   public static final InboxSnapshotStore INSTANCE = new InboxSnapshotStore(0);

   public InboxSnapshotStore() {
   }

   @Override
   public String getName() {
      return "inbox_snapshot_store";
   }

   @Override
   public String toString() {
      return "SnapshotStore";
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof InboxSnapshotStore;
   }

   @Override
   public int hashCode() {
      // The hash is fixed so that equal instances, which here means all instances, hash the same.
      return -574777439;
   }

   public InboxSnapshotStore(int unused) {
   }
}
