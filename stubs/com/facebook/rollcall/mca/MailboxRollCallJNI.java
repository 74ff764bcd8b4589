/*
 * Stand-in for the native binding of the mail store's roll call module (msys), which can't be had:
 * with no native module loaded, a data access call of it gives no result. The letters after "Dasm"
 * name the native signature: the result (O), then each argument (O object, I int, J long, Z
 * boolean); the first int is the number of the call.
 */
package com.facebook.rollcall.mca;

public final class MailboxRollCallJNI {
    private MailboxRollCallJNI() {
    }

    /** Runs data access call number callId with two longs on the connection: no result. */
    public static Object dispatchDasmOJJO(int callId, long first, long second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two longs and a flag on the connection: no result. */
    public static Object dispatchDasmOJJOZ(int callId, long first, long second, Object holder, boolean flag) {
        return null;
    }
}
