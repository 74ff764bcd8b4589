/*
 * Property reference for minutesOfHour on TimeFields. get and set cast the target to TimeFields
 * and call getMinutesOfHour or setMinutesOfHour. A set value must be an Integer or null.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class MinutesOfHourProperty extends MutablePropertyReference1Impl {
   public static final MinutesOfHourProperty instance = new MinutesOfHourProperty();

   public MinutesOfHourProperty() {
      super(TimeFields.class, "minutesOfHour", "getMinutesOfHour()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFields)target).setMinutesOfHour((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFields)target).getMinutesOfHour();
   }
}
