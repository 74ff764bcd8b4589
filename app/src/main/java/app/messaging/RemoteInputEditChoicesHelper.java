/*
 * Static pass-throughs that read or set the edit-choices-before-sending mode of a RemoteInput or
 * its builder; the reader takes an Object and casts it.
 */
package app.messaging;

import android.app.RemoteInput;

public abstract class RemoteInputEditChoicesHelper {
   public static int getEditChoicesBeforeSending2(final Object remoteInput) {
      return ((RemoteInput) remoteInput).getEditChoicesBeforeSending();
   }

   public static void setEditChoicesBeforeSending(final RemoteInput.Builder builder, final int num) {
      builder.setEditChoicesBeforeSending(num);
   }
}
