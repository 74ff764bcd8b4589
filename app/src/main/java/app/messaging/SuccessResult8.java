/*
 * Success result in which every instance equals every other, so one constant hash keeps equals and
 * hashCode consistent. SUCCESS is the shared instance.
 */
package app.messaging;

/**
 * Represents a successful operation
 */
public final class SuccessResult8 implements Result3 {
   public static final SuccessResult8 SUCCESS = new SuccessResult8(0);

   public SuccessResult8() {
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = other instanceof SuccessResult8;
         if (!result) {
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      return -913677784;
   }

   @Override
   public String toString() {
      return "Success";
   }

   /**
    * The int argument is ignored.
    */
   public SuccessResult8(int unused) {
   }
}
