/*
 * Logs a player event with the DEVICE_ID and player tags, passing a fresh copy of the varargs so
 * later changes to the caller's array don't reach the logger.
 */
package app.messaging;

import java.util.Arrays;

public abstract class DeviceEventLogger {
   public static final void logDeviceEvent(String event, String message, Object... args) {
      Preconditions2.checkNotNull(args);
      Object[] argsCopy = Arrays.copyOf(args, args.length);
      Preconditions2.checkNotNullValue(argsCopy);
      EventLogger.INSTANCE.log("DEVICE_ID", "player", event, message, null, Arrays.copyOf(argsCopy, argsCopy.length));
   }
}
