/*
 * Stand-in for the native binding of the mail store's public chats module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set) and a data
 * access call gives no result. The letters after "Cql" and "Dasm" name the native signature: the result (O), then each argument (O object, I int, J long,
 * Z boolean); the first int is the number of the query or call.
 */
package com.facebook.publicchats.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxPublicChatsJNI {
    private MailboxPublicChatsJNI() {
    }

    /** Runs data access call number callId with two longs and two arguments on the connection: no result. */
    public static Object dispatchDasmOJJOOO(int callId, long first, long second, Object third, Object fourth, Object holder) {
        return null;
    }

    /** Runs query number queryId with a long on the connection: no row is found. */
    public static Object dispatchCqlOJO(int queryId, long arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long arg, Object holder) {
        return null;
    }
}
