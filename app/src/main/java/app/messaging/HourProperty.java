package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared hour accessor. A target that is not PageState3 fails the cast.
 */
public final class HourProperty extends MutablePropertyReference1Impl {
   public static final HourProperty instance = new HourProperty();

   public HourProperty() {
      super(PageState3.class, "hour", "getHour()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((PageState3)target).setHour((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((PageState3)target).getHour();
   }
}
