/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class MuteDurationPicker extends LogParams2 {
   public MuteDurationPicker(int i) {
   }

   public MuteDurationPicker() {
   }
}
