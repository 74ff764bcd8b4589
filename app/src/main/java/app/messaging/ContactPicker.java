/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ContactPicker extends LogParams2 {
   public ContactPicker(int i) {
   }

   public ContactPicker() {
   }
}
