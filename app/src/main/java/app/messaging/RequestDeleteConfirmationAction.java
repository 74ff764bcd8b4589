/*
 * Schedule action that carries no data, so all instances are equal and share one constant hash,
 * and toString gives its fixed name.
 */
package app.messaging;

public final class RequestDeleteConfirmationAction implements ScheduleAction {
   public static final RequestDeleteConfirmationAction INSTANCE = new RequestDeleteConfirmationAction(0);

   public RequestDeleteConfirmationAction() {
   }

   /**
    * The int parameter is unused.
    */
   public RequestDeleteConfirmationAction(int i) {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof RequestDeleteConfirmationAction;
   }

   @Override
   public int hashCode() {
      return -1471927234;
   }

   @Override
   public String toString() {
      return "RequestDeleteConfirmation";
   }
}
