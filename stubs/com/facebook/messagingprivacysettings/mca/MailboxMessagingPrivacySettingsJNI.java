/*
 * Stand-in for the native binding of the mail store's messaging privacy settings module (msys),
 * which can't be had: with no native module loaded, a data access call of it gives no result. The
 * letters after "Dasm" name the native signature: the result (O), then each argument (O object,
 * I int, J long, Z boolean); the first int is the number of the call.
 */
package com.facebook.messagingprivacysettings.mca;

public final class MailboxMessagingPrivacySettingsJNI {
    private MailboxMessagingPrivacySettingsJNI() {
    }

    /** Runs call number callId with a long, two arguments and a flag on the connection: no result. */
    public static Object dispatchDasmOJOOOZ(int callId, long longArg, Object first, Object second, Object holder, boolean flag) {
        return null;
    }

    /** Runs call number callId with a long and a flag on the connection: no result. */
    public static Object dispatchDasmOJOZ(int callId, long longArg, Object holder, boolean flag) {
        return null;
    }
}
