/*
 * Records whether a leaf is visible and its on-screen bounds, and compares and hashes both.
 */
package app.messaging;

import android.graphics.Rect;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LeafData extends DataClassSuper {
   public Rect boundsOnScreen;
   public boolean isVisible;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LeafData) {
            LeafData that = (LeafData)other;
            // The boolean is checked before the Rect, so states that differ in visibility skip the
            // rectangle comparison. Rect is mutable: changing the stored rectangle after an
            // instance enters a hash-based collection changes both its equality and its hash.
            if (this.isVisible == that.isVisible && Preconditions.areEqual(this.boundsOnScreen, that.boundsOnScreen)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = BooleanHashHelper.booleanHash(this.isVisible);
      return ObjectHashes.finishHash(this.boundsOnScreen, hash);
   }

   @Override
   public String toString() {
      return TraceUtils.appendWrapped(this.boundsOnScreen, ", boundsOnScreen=", ProviderFactory.newBuilder("LeafData(isVisible=", this.isVisible));
   }

   public LeafData() {
      super(0);
   }
}
