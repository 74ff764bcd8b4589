/*
 * Same visibility rule as VisibilityGate: three flags combined into one value, reported to the
 * listener only on change.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class VisibilityLatch {
   public boolean flagA;
   public boolean flagB;
   public Boolean lastValue;
   public boolean flagC;
   public Function1 listener;

   public static final void update(VisibilityLatch latch) {
      boolean visible;
      // All three of flagC, flagA and flagB must be true for visible; any false flag gives false.
      if (latch.flagC && latch.flagA) {
         boolean flag = latch.flagB;
         visible = true;
         if (!flag) {
            visible = false;
         }
      } else {
         visible = false;
      }

      Boolean value = Boolean.valueOf(visible);
      // notify only when the combined value changes
      if (!value.equals(latch.lastValue)) {
         latch.lastValue = value;
         latch.listener.invoke(value);
      }

   }
}
