/*
 * An unchecked IllegalArgumentException subtype whose three constructors pass any message and
 * cause straight to the superclass.
 */
package app.messaging;

public class ArgumentValidationException extends IllegalArgumentException {
   public ArgumentValidationException() {
   }

   public ArgumentValidationException(String message) {
      super(message);
   }

   public ArgumentValidationException(String message, Throwable cause) {
      super(message, cause);
   }
}
