/*
 * Stand-in for the native binding of the mail store's safe browsing module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set, or no values
 * where the query answers with one row). The letters after "Cql" name the native signature: the
 * result (O), then each argument (O object, I int, J long, Z boolean); the first int is the number
 * of the query.
 */
package com.facebook.messengersafebrowsing.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxMessengerSafeBrowsingJNI {
    private MailboxMessengerSafeBrowsingJNI() {
    }

    /** Runs query number queryId on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOO(int queryId, Object holder) {
        return null;
    }

    /** Runs query number queryId with an argument and a flag on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOOOZ(int queryId, Object arg, Object holder, boolean flag) {
        return null;
    }

    /** Runs query number queryId with three arguments on the connection: no row is found. */
    public static Object dispatchCqlOOOOO(int queryId, Object first, Object second, Object third, Object holder) {
        return new CQLResultSet(null);
    }
}
