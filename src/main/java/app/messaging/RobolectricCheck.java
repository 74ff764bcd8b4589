/*
 * Holds a TestStub only when Build.FINGERPRINT, lowercased by MessagingHelpers2.toLowerRoot,
 * equals "robolectric" exactly; otherwise instance is null.
 */
package app.messaging;

import android.os.Build;

public abstract class RobolectricCheck {
   public static final TestStub instance;

   static {
      String fingerprint = Build.FINGERPRINT;
      instance = fingerprint != null && MessagingHelpers2.toLowerRoot(fingerprint).equals("robolectric") ? new TestStub() : null;
   }
}
