/*
 * Abstract base with two empty constructors; the int argument is ignored.
 */
package app.messaging;

public abstract class BaseHolder {
   public BaseHolder() {
   }

   public BaseHolder(int unused) {
   }
}
