/*
 * Property reference for year on CursorState2. get and set cast each target to CursorState2 and
 * call getYear or setYear. A set value must be an Integer or null.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class YearProperty extends MutablePropertyReference1Impl {
   public static final YearProperty INSTANCE = new YearProperty();

   public static final YearProperty instance = new YearProperty();

   public YearProperty() {
      super(CursorState2.class, "year", "getYear()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((CursorState2)target).setYear((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((CursorState2)target).getYear();
   }
}
