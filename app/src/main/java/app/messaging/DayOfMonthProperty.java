/*
 * Property reference for dayOfMonth on CursorState2, read and written per call. get and set cast
 * the target to CursorState2 and forward to its getter and setter, so any other target throws
 * ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class DayOfMonthProperty extends MutablePropertyReference1Impl {
   public static final DayOfMonthProperty INSTANCE = new DayOfMonthProperty();

   public static final DayOfMonthProperty instance = new DayOfMonthProperty();

   public DayOfMonthProperty() {
      super(CursorState2.class, "dayOfMonth", "getDayOfMonth()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((CursorState2)target).setDayOfMonth((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((CursorState2)target).getDayOfMonth();
   }
}
