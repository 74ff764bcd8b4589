package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared second accessor that takes its target per call. The target must be a PageState3.
 */
public final class SecondProperty extends MutablePropertyReference1Impl {
   public static final SecondProperty instance = new SecondProperty();

   public SecondProperty() {
      super(PageState3.class, "second", "getSecond()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((PageState3)target).setSecond((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((PageState3)target).getSecond();
   }
}
