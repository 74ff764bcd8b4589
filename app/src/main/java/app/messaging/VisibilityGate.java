/*
 * Combines three flags into one visibility value and tells a listener only when that value
 * changes; update is static and takes the gate as its argument.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class VisibilityGate {
   public boolean flagA;
   public boolean flagB;
   public Boolean lastValue;
   public boolean flagC;
   public Function1 listener;

   @NeverInline
   public static final void update(VisibilityGate gate) {
      boolean visible;
      // visible is true only when flagC, flagA and flagB are all true; flagC and flagA true with
      // flagB false gives false.
      if (gate.flagC && gate.flagA) {
         boolean flag = gate.flagB;
         visible = true;
         if (!flag) {
            visible = false;
         }
      } else {
         visible = false;
      }

      Boolean value = Boolean.valueOf(visible);
      // notify only when the combined value changes
      if (!value.equals(gate.lastValue)) {
         gate.lastValue = value;
         // listener must be set before update runs; lastValue is already written when invoke is
         // reached.
         gate.listener.invoke(value);
      }

   }
}
