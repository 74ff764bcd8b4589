/*
 * Holds a number, a label and two flags, with two constructors that differ only in their starting
 * values.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ValueHolder16 extends DataClassSuper {
   public Number value;
   public String label;
   public boolean isEnabled;
   public boolean isComplete;

   public ValueHolder16() {
      super(0);
      this.isComplete = false;
      // isEnabled is the only field given a non-default value here; the other three assignments
      // match the defaults.
      this.isEnabled = true;
      this.value = null;
      this.label = null;
   }

   // Leaves every field at its default value.
   public ValueHolder16(int ignored) {
      // So isEnabled starts false here, while the no-argument constructor sets it to true.
      super(0);
   }
}
