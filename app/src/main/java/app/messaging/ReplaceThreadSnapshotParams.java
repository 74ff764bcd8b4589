/*
 * Value object that carries one thread query request as a replacement snapshot and reports a fixed
 * tag through getTag. Equality and hash code depend only on that snapshot.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ReplaceThreadSnapshotParams extends DataClassSuper implements TaggedParams {
   public ThreadQueryRequest snapshot;

   public ReplaceThreadSnapshotParams(ThreadQueryRequest snapshot) {
      super(0);
      Checks.checkNotNull(snapshot);
      this.snapshot = snapshot;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Instances are equal only when the other object is the same class and the snapshots
         // compare equal. The tag is left out because it is constant.
         return other instanceof ReplaceThreadSnapshotParams
            ? Checks.areEqual(this.snapshot, ((ReplaceThreadSnapshotParams)other).snapshot)
            : false;
      }
   }

   @Override
   public String getTag() {
      return "replace_thread_snapshot";
   }

   @Override
   public int hashCode() {
      return this.snapshot.hashCode();
   }

   public ReplaceThreadSnapshotParams() {
      super(0);
   }
}
