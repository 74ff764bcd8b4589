/*
 * Mutable result record with status, code, message, detail, error and a timestamp.
 */
package app.messaging;

public final class ResultState {
   public String detail;
   public long timestamp;
   public Exception error;
   public Integer status;
   public int code;
   public String message;

   public ResultState() {
   }

   public ResultState(int unused) {
   }
}
