/*
 * Stand-in for the native binding of the mail store's search module (msys), which can't be had:
 * with no native module loaded, a query of it finds no row (an empty result set). The letters after
 * "Cql" name the native signature: the result (O), then each argument (O object, Z boolean); the
 * first int is the number of the query.
 */
package com.facebook.search.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxSearchJNI {
    private MailboxSearchJNI() {
    }

    /** Runs query number queryId with an argument and a flag on the connection: no row is found. */
    public static Object dispatchCqlOOOZ(int queryId, Object arg, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two arguments on the connection: no row is found. */
    public static Object dispatchCqlOOOO(int queryId, Object first, Object second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an argument and eight flags on the connection: no row is found. */
    public static Object dispatchCqlOOOZZZZZZZZ(int queryId, Object arg, Object holder, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8) {
        return new CQLResultSet(null);
    }
}
