/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ShortcutBuilder extends LogParams2 {
   public ShortcutBuilder(int i) {
   }

   public ShortcutBuilder() {
   }
}
