/*
 * Stand-in for the native binding of the mail store's AI bots module (msys), which can't be had:
 * with no native module loaded, a data access call of it gives no result. The letters after "Dasm"
 * name the native signature: the result (O), then each argument (O object, I int, J long, Z
 * boolean); the first int is the number of the call.
 */
package com.facebook.aibots.mca;

public final class MailboxAIBotsJNI {
    private MailboxAIBotsJNI() {
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long longArg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two longs on the connection: no result. */
    public static Object dispatchDasmOJJO(int callId, long first, long second, Object holder) {
        return null;
    }
}
