/*
 * Supplies a fixed value chosen by the id: true for 0, false for 1, an empty string for 2, and
 * null for any other id, with the booleans boxed on return.
 */
package app.messaging;

public final class ConstantSupplier implements ExperimentFlags {
   public final int $id;

   public ConstantSupplier(int id) {
      this.$id = id;
   }

   @Override
   public Object get() {
      boolean flag;
      switch(this.$id) {
      case 0:
         flag = true;
         break;
      case 1:
         flag = false;
         break;
      case 2:
         return "";
      default:
         return null;
      }

      return flag;
   }
}
