/*
 * Stand-in for the native binding of the mail store's thread subscriptions module (msys), which
 * can't be had: with no native module loaded, a data access call of it gives no result. The letters
 * after "Dasm" name the native signature: the result (O), then each argument (O object, I int, J
 * long, Z boolean); the first int is the number of the call.
 */
package com.facebook.threadsubscriptions.mca;

public final class MailboxThreadSubscriptionsJNI {
    private MailboxThreadSubscriptionsJNI() {
    }

    /** Runs data access call number callId with a long and an argument on the connection: no result. */
    public static Object dispatchDasmOJOO(int callId, long longArg, Object arg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with five longs on the connection: no result. */
    public static Object dispatchDasmOJJJJJO(int callId, long first, long second, long third, long fourth, long fifth, Object holder) {
        return null;
    }
}
