/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class TranslationToggle extends LogParams2 {
   public TranslationToggle(int i) {
   }

   public TranslationToggle() {
   }
}
