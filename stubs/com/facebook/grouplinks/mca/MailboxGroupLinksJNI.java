/*
 * Stand-in for the native binding of the mail store's group links module (msys), which can't be
 * had: with no native module loaded, a data access call of it gives no result. The letters after
 * "Dasm" name the native signature: the result (O), then each argument (O object, J long); the
 * first int is the number of the call.
 */
package com.facebook.grouplinks.mca;

public final class MailboxGroupLinksJNI {
    private MailboxGroupLinksJNI() {
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long longArg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with four objects on the connection: no result. */
    public static Object dispatchDasmOOOOOO(int callId, Object first, Object second, Object third, Object fourth, Object holder) {
        return null;
    }
}
