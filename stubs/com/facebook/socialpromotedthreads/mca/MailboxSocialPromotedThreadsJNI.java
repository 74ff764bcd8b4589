/*
 * Stand-in for the native binding of the mail store's social promoted threads module (msys), which
 * can't be had: with no native module loaded, a query of it finds no row (an empty result set, or
 * no values where the query answers with one row). The letters after "Cql" name the native
 * signature: the result (O), then each argument (O object, I int, J long, Z boolean); the first int
 * is the number of the query.
 */
package com.facebook.socialpromotedthreads.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxSocialPromotedThreadsJNI {
    private MailboxSocialPromotedThreadsJNI() {
    }

    /** Runs query number queryId with an argument on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with a long and an argument on the connection: no row is found. */
    public static Object dispatchCqlOJOO(int queryId, long longArg, Object arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return null;
    }

    /** Runs query number queryId with two longs and a flag on the connection: no row is found. */
    public static Object dispatchCqlOJJOZ(int queryId, long first, long second, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with four longs and an argument on the connection: no row is found. */
    public static Object dispatchCqlOJJJJOO(int queryId, long first, long second, long third, long fourth, Object arg, Object holder) {
        return new CQLResultSet(null);
    }
}
