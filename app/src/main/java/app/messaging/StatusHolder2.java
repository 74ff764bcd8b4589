/*
 * Abstract base that stores an int status code fixed at construction.
 */
package app.messaging;

public abstract class StatusHolder2 {
   public final int statusCode;

   public StatusHolder2(int statusCode) {
      this.statusCode = statusCode;
   }
}
