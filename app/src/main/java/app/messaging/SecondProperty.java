package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared second accessor that takes its target per call. The target must be a TimeFieldContainer.
 */
public final class SecondProperty extends MutablePropertyReference1Impl {
   public static final SecondProperty instance = new SecondProperty();

   public SecondProperty() {
      super(TimeFieldContainer.class, "second", "getSecond()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setSecond((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getSecond();
   }
}
