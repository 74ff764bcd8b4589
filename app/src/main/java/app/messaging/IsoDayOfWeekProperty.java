/*
 * Property reference for isoDayOfWeek on CursorState2. Each call casts its target to CursorState2
 * and forwards to getIsoDayOfWeek or setIsoDayOfWeek. The set value is cast to Integer, so other
 * types throw ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class IsoDayOfWeekProperty extends MutablePropertyReference1Impl {
   public static final IsoDayOfWeekProperty INSTANCE = new IsoDayOfWeekProperty();

   public static final IsoDayOfWeekProperty instance = new IsoDayOfWeekProperty();

   public IsoDayOfWeekProperty() {
      super(CursorState2.class, "isoDayOfWeek", "getIsoDayOfWeek()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((CursorState2)target).setIsoDayOfWeek((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((CursorState2)target).getIsoDayOfWeek();
   }
}
