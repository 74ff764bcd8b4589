/*
 * Builds one synthetic StackTraceElement at class load, taking its file name and line from this
 * initializer's own frame and its class name from Strings2, then loads two classes by name and
 * ignores any failure.
 */
package app.messaging;

public abstract class CoroutineBoundaryTrace {

   public static final StackTraceElement coroutineBoundaryElement;


   static {
      StackTraceElement element = (new Exception()).getStackTrace()[0];
      coroutineBoundaryElement = new StackTraceElement(Strings2.concatStringCharString("_COROUTINE", "_BOUNDARY", '.'), "_", element.getFileName(), element.getLineNumber());

      try {
         Class.forName("X.5YX").getCanonicalName();
      } catch (Throwable ignored) {
      }

      try {
         Class.forName("X.3e4").getCanonicalName();
      } catch (Throwable ignored) {
      }
   }
}
