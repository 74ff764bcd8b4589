/*
 * Property reference for timeZoneId on TimeZoneHolder. get and set read and write the holder's
 * timeZoneId field directly, with no setter call. INSTANCE and timeZoneId are two separate objects
 * built the same way.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TimeZoneIdProperty extends MutablePropertyReference1Impl {
   public static final TimeZoneIdProperty INSTANCE = new TimeZoneIdProperty();

   public static final TimeZoneIdProperty timeZoneId = new TimeZoneIdProperty();

   public TimeZoneIdProperty() {
      super(TimeZoneHolder.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeZoneHolder)target).timeZoneId = (String)value;
   }

   @Override
   public Object get(Object target) {
      return ((TimeZoneHolder)target).timeZoneId;
   }
}
