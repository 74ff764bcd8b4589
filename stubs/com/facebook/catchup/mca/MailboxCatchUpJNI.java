/*
 * Stand-in for the native binding of the mail store's catch-up module (msys), which can't be had:
 * with no native module loaded, a query of it finds no row (an empty result set). The letters after
 * "Cql" name the native signature: the result (O), then each argument (O object, I int, J long);
 * the first int is the number of the query.
 */
package com.facebook.catchup.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxCatchUpJNI {
    private MailboxCatchUpJNI() {
    }

    /** Runs query number queryId with an int and two longs on the connection: no row is found. */
    public static Object dispatchCqlOIJJO(int queryId, int intArg, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }
}
