/*
 * Value type whose instances all compare equal and share one constant hash code; NEVER is a shared
 * instance, and toString returns "Never".
 */
package app.messaging;

public final class NeverPolicy implements LongValueBase {
   public static final NeverPolicy NEVER = new NeverPolicy(0);

   public NeverPolicy() {
   }

   /**
    * The int argument is ignored, so both constructors build equivalent objects.
    */
   public NeverPolicy(int unused) {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other || other instanceof NeverPolicy) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return -7370973;
   }

   @Override
   public String toString() {
      return "Never";
   }
}
