/*
 * EnsurePrimarySubscribePending holds no data: equals matches any instance of the class, hashCode
 * returns one constant, and INSTANCE comes from the int constructor, which ignores its argument.
 */
package app.messaging;

public final class EnsurePrimarySubscribePending implements StateMarker {
   public static final EnsurePrimarySubscribePending INSTANCE = new EnsurePrimarySubscribePending(0);

   public EnsurePrimarySubscribePending() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof EnsurePrimarySubscribePending;
   }

   @Override
   public int hashCode() {
      return -257130280;
   }

   @Override
   public String toString() {
      return "EnsurePrimarySubscribePending";
   }

   public EnsurePrimarySubscribePending(int i) {
   }
}
