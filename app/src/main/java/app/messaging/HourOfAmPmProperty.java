/*
 * Property reference for hourOfAmPm on TimeFieldContainer. get and set cast each target to
 * TimeFieldContainer and call its getter or setter. A set value must be an Integer or null, or the
 * cast fails.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared hourOfAmPm accessor, separate from hour. The target must be a TimeFieldContainer.
 */
public final class HourOfAmPmProperty extends MutablePropertyReference1Impl {
   public static final HourOfAmPmProperty instance = new HourOfAmPmProperty();

   public HourOfAmPmProperty() {
      super(TimeFieldContainer.class, "hourOfAmPm", "getHourOfAmPm()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setHourOfAmPm((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getHourOfAmPm();
   }
}
