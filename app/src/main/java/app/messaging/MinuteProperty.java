package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared minute accessor that takes its target per call. The target must be a TimeFieldContainer.
 */
public final class MinuteProperty extends MutablePropertyReference1Impl {
   public static final MinuteProperty instance = new MinuteProperty();

   public MinuteProperty() {
      super(TimeFieldContainer.class, "minute", "getMinute()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setMinute((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getMinute();
   }
}
