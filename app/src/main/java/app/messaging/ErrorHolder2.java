/*
 * Holds two untyped objects, a throwable and a holder reference; nothing is thrown from this
 * class.
 */
package app.messaging;

public final class ErrorHolder2 {
   public Object first;
   public Object second;
   public Throwable error;
   public HolderRef holder;
}
