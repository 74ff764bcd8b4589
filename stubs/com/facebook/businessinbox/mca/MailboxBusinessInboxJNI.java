/*
 * Stand-in for the native binding of the mail store's business inbox module (msys), which can't be
 * had: with no native module loaded, a data access call of it gives no result. The letters after
 * "Dasm" name the native signature: the result (O), then each argument (O object, J long); the
 * first int is the number of the call.
 */
package com.facebook.businessinbox.mca;

public final class MailboxBusinessInboxJNI {
    private MailboxBusinessInboxJNI() {
    }

    /** Runs data access call number callId with a long and three objects on the connection: no result. */
    public static Object dispatchDasmOJOOOO(int callId, long longArg, Object first, Object second, Object third, Object holder) {
        return null;
    }
}
