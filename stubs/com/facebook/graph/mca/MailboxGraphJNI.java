/*
 * Stand-in for the native binding of the mail store's graph module (msys), which can't be had: with
 * no native module loaded, a data access call of it gives no result. The letters after "Dasm" name
 * the native signature: the result (O), then each argument (O object, I int, J long, Z boolean);
 * the first int is the number of the call.
 */
package com.facebook.graph.mca;

public final class MailboxGraphJNI {
    private MailboxGraphJNI() {
    }

    /** Runs data access call number callId with an int, a long and two arguments on the connection: no result. */
    public static Object dispatchDasmOIJOOO(int callId, int intArg, long longArg, Object first, Object second, Object holder) {
        return null;
    }
}
