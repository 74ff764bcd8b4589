package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A shared fractionOfSecond accessor that takes its target per call. A target other than
 * TimeFieldContainer throws ClassCastException.
 */
public final class FractionOfSecondProperty extends MutablePropertyReference1Impl {
   public static final FractionOfSecondProperty instance = new FractionOfSecondProperty();

   public FractionOfSecondProperty() {
      super(TimeFieldContainer.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFieldContainer)target).setFractionOfSecond((ImageInfo)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFieldContainer)target).getFractionOfSecond();
   }
}
