/*
 * Property reference for secondsOfMinute on TimeFields. get and set cast the target to TimeFields
 * and call getSecondsOfMinute or setSecondsOfMinute. A set value that is not an Integer fails the
 * cast.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class SecondsOfMinuteProperty extends MutablePropertyReference1Impl {
   public static final SecondsOfMinuteProperty instance = new SecondsOfMinuteProperty();

   public SecondsOfMinuteProperty() {
      super(TimeFields.class, "secondsOfMinute", "getSecondsOfMinute()Ljava/lang/Integer;", 0);
   }

   @Override
   public void set(Object target, Object value) {
      ((TimeFields)target).setSecondsOfMinute((Integer)value);
   }

   @Override
   public Object get(Object target) {
      return ((TimeFields)target).getSecondsOfMinute();
   }
}
