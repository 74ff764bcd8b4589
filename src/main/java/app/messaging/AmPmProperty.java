package app.messaging;

/**
 * A shared amPm accessor that takes its target per call. The target must be a PageState3.
 */
public final class AmPmProperty extends MutablePropertyBase {
   public static final AmPmProperty instance = new AmPmProperty();

   public AmPmProperty() {
      super(PageState3.class, "amPm", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((PageState3)target).setAmPm((MediaRef)value);
   }

   @Override
   public Object get(Object target) {
      return ((PageState3)target).getAmPm();
   }
}
