/*
 * Volatile slots for a UserManager and an initialized flag, starting null and false, so a write by
 * one thread is seen by others.
 */
package app.messaging;

import android.os.UserManager;

public final class UserManagerHolder {
    public static volatile UserManager sIUserManager;
    public static volatile boolean sInitialized;
}
