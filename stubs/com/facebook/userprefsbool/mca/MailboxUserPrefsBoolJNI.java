/*
 * Stand-in for the native binding of the mail store's boolean user preferences module (msys), which
 * can't be had: with no native module loaded, a query of it finds no row (no values where the query
 * answers with one row) and a data access call of it gives no result. The letters after "Cql" or
 * "Dasm" name the native signature: the result (O), then each argument (O object, Z boolean); the
 * first int is the number of the query or call.
 */
package com.facebook.userprefsbool.mca;

public final class MailboxUserPrefsBoolJNI {
    private MailboxUserPrefsBoolJNI() {
    }

    /** Runs query number queryId with an argument on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return null;
    }

    /** Runs query number queryId with an argument and a flag on the connection: no row is found, so no values. */
    public static Object dispatchCqlOOOZ(int queryId, Object arg, Object holder, boolean flag) {
        return null;
    }

    /** Runs data access call number callId with an argument and a flag on the connection: no result. */
    public static Object dispatchDasmOOOZ(int callId, Object arg, Object holder, boolean flag) {
        return null;
    }
}
