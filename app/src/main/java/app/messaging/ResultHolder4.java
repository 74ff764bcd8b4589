/*
 * Mutable result record holding an ArcadeArgs value, status, code, message, detail and an error.
 */
package app.messaging;

public final class ResultHolder4 {
   public String detail;
   public Exception error;
   public ArcadeArgs result;
   public String message;
   public Integer status;
   public int code;

   public ResultHolder4(ArcadeArgs result, Integer status, String detail, String message, int code) {
      this.result = result;
      this.message = message;
      this.status = status;
      this.code = code;
      this.detail = detail;
      // This constructor always clears error; the no-argument one leaves every field at its
      // default.
      this.error = null;
   }

   public ResultHolder4() {
   }
}
