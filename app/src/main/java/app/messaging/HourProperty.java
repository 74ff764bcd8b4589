package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared hour accessor. A target that is not TimeFieldContainer fails the cast.
 */
public final class HourProperty extends MutablePropertyReference1Impl {
   public static final HourProperty instance = new HourProperty();

   public HourProperty() {
      super(TimeFieldContainer.class, "hour", "getHour()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setHour((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getHour();
   }
}
