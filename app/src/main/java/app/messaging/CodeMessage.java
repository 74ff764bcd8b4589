/*
 * Pairs an int code with a message string; both fields are final.
 */
package app.messaging;

public final class CodeMessage {
   public final int code;
   public final String message;

   public CodeMessage(int code, String message) {
      this.code = code;
      this.message = message;
   }
}
