/*
 * Stand-in for the native binding of the mail store's client notifications module (msys), which
 * can't be had: with no native module loaded, a query of it finds no row (an empty result set). The
 * letters after "Cql" and "Dasm" name the native signature: the result (O), then each argument (O
 * object, I int, J long, Z boolean); the first int is the number of the query or call.
 */
package com.facebook.clientnotifications.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxClientNotificationsJNI {
    private MailboxClientNotificationsJNI() {
    }

    /** Runs query number queryId with a long on the connection: no row is found. */
    public static Object dispatchCqlOJO(int queryId, long longArg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return null;
    }

    /** Runs query number queryId with a long and an argument on the connection: no row is found. */
    public static Object dispatchCqlOJOO(int queryId, long longArg, Object arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two arguments and a flag on the connection: no row is found. */
    public static Object dispatchCqlOOOOZ(int queryId, Object first, Object second, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }
}
