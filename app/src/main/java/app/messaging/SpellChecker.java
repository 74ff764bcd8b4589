/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class SpellChecker extends LogParams2 {
   public SpellChecker(int i) {
   }

   public SpellChecker() {
   }
}
