/*
 * Stateless FaceCaptureStatus rendered as "Ready", compared by type only, so the public
 * constructor and INSTANCE give interchangeable values with one fixed hash.
 */
package app.messaging;

public final class ReadyState5 implements FaceCaptureStatus {
   public static final ReadyState5 INSTANCE = new ReadyState5(0);

   public ReadyState5() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof ReadyState5;
   }

   @Override
   public int hashCode() {
      return 852643816;
   }

   @Override
   public String toString() {
      return "Ready";
   }

   public ReadyState5(int i) {
   }
}
