/*
 * Shares one zero-length StackTraceElement array for callers that need an empty stack trace.
 */
package app.messaging;

public abstract class EmptyStackTrace {
   public static final StackTraceElement[] values = new StackTraceElement[0];
}
