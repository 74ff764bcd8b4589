/*
 * Stand-in for the native binding of the mail store's presence module (msys), which can't be had:
 * with no native module loaded, a data access call of it gives no result. The letters after "Dasm"
 * name the native signature: the result (O), then each argument (O object, I int, J long, Z
 * boolean); the first int is the number of the call.
 */
package com.facebook.presence.mca;

public final class MailboxPresenceJNI {
    private MailboxPresenceJNI() {
    }

    /** Runs data access call number callId with an argument and a flag on the connection: no result. */
    public static Object dispatchDasmOOOZ(int callId, Object arg, Object holder, boolean flag) {
        return null;
    }
}
