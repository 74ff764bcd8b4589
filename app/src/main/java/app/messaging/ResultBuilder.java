/*
 * Mutable fields for building a result; code starts at -1, status at LazyMode.DEFAULT.
 */
package app.messaging;

public final class ResultBuilder {
   public Exception error;
   public ArcadeArgs result;
   public String message;
   public Integer status = LazyMode.DEFAULT;
   public int code = -1;
   public String detail;
}
