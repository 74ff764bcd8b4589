/*
 * Property reference for totalHoursAbs on TimeFields. get and set cast the target to TimeFields
 * and call getTotalHoursAbs or setTotalHoursAbs. A set value must be an Integer or null.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TotalHoursAbsProperty extends MutablePropertyReference1Impl {
   public static final TotalHoursAbsProperty instance = new TotalHoursAbsProperty();

   public TotalHoursAbsProperty() {
      super(TimeFields.class, "totalHoursAbs", "getTotalHoursAbs()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFields)target).setTotalHoursAbs((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFields)target).getTotalHoursAbs();
   }
}
