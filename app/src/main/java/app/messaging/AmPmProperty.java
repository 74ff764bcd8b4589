package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared amPm accessor that takes its target per call. The target must be a TimeFieldContainer.
 */
public final class AmPmProperty extends MutablePropertyReference1Impl {
   public static final AmPmProperty instance = new AmPmProperty();

   public AmPmProperty() {
      super(TimeFieldContainer.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setAmPm((MediaRef)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getAmPm();
   }
}
