/*
 * Property reference for monthNumber on CursorState2. get and set cast the target to CursorState2
 * and forward to its getter and setter. The set value is cast to Integer, so other value types
 * throw ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class MonthNumberProperty extends MutablePropertyReference1Impl {
   public static final MonthNumberProperty INSTANCE = new MonthNumberProperty();

   public static final MonthNumberProperty instance = new MonthNumberProperty();

   public MonthNumberProperty() {
      super(CursorState2.class, "monthNumber", "getMonthNumber()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((CursorState2)target).setMonthNumber((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((CursorState2)target).getMonthNumber();
   }
}
