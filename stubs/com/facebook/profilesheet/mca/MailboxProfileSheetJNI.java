/*
 * Stand-in for the native binding of the mail store's profile sheet module (msys), which can't be
 * had: with no native module loaded, a data access call gives no result. The letters after "Dasm"
 * name the native signature: the result (O), then each argument (O object, I int, J long,
 * Z boolean); the first int is the number of the call.
 */
package com.facebook.profilesheet.mca;

public final class MailboxProfileSheetJNI {
    private MailboxProfileSheetJNI() {
    }

    /** Runs data access call number callId with three longs on the connection: no result. */
    public static Object dispatchDasmOJJJO(int callId, long first, long second, long third, Object holder) {
        return null;
    }
}
