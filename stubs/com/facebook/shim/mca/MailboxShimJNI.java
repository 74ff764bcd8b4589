/*
 * Stand-in for the native binding of the mail store's shim module (msys), which can't be had: with
 * no native module loaded, a query of it finds no row (an empty result set, or no values where the
 * query answers with one row). The letters after "Cql" name the native signature: the result (O),
 * then each argument (O object, I int, J long, Z boolean); the first int is the number of the
 * query.
 */
package com.facebook.shim.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxShimJNI {
    private MailboxShimJNI() {
    }

    /** Runs query number queryId with an argument on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return null;
    }

    /** Runs query number queryId with three arguments and a flag on the connection: no row is found. */
    public static Object dispatchCqlOOOOOZ(int queryId, Object first, Object second, Object third, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an int, three arguments and two flags on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOIOOOOZZ(int queryId, int intArg, Object first, Object second, Object third, Object holder, boolean firstFlag, boolean secondFlag) {
        return null;
    }
}
