/*
 * Property reference for isNegative on TimeFields. get calls isNegative and set calls setNegative,
 * each after casting the target to TimeFields. Values pass as Boolean, so a non-Boolean value
 * throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class IsNegativeProperty extends MutablePropertyReference1Impl {
   public static final IsNegativeProperty INSTANCE = new IsNegativeProperty();

   public static final IsNegativeProperty instance = new IsNegativeProperty();

   public IsNegativeProperty() {
      super(TimeFields.class, "isNegative", "isNegative()Ljava/lang/Boolean;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFields)target).setNegative((Boolean)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFields)target).isNegative();
   }
}
