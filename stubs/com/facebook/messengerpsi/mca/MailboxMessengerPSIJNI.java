/*
 * Stand-in for the native binding of the mail store's messenger PSI module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set). The letters
 * after "Cql" name the native signature: the result (O), then each argument (O object, I int, J
 * long, Z boolean); the first int is the number of the query.
 */
package com.facebook.messengerpsi.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxMessengerPSIJNI {
    private MailboxMessengerPSIJNI() {
    }

    /** Runs query number queryId on the connection: no row is found. */
    public static Object dispatchCqlOO(int queryId, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection: no row is found. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an argument and a flag on the connection: no row is found. */
    public static Object dispatchCqlOOOZ(int queryId, Object arg, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }
}
