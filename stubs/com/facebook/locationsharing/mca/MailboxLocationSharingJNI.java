/*
 * Stand-in for the native binding of the mail store's location sharing module (msys), which can't
 * be had: with no native module loaded, a query of it finds no row (an empty result set) and a data
 * access call gives no result. The letters after "Cql" and "Dasm" name the native signature: the
 * result (O), then each argument (O object, I int, J long, D double, Z boolean); the first int is
 * the number of the query or call.
 */
package com.facebook.locationsharing.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxLocationSharingJNI {
    private MailboxLocationSharingJNI() {
    }

    /** Runs query number queryId with a long on the connection: no row is found. */
    public static Object dispatchCqlOJO(int queryId, long longArg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with a long and a flag on the connection: no row is found. */
    public static Object dispatchCqlOJOZ(int queryId, long longArg, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection: no row is found. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with five longs and an argument on the connection: no row is found. */
    public static Object dispatchCqlOJJJJJOO(int queryId, long first, long second, long third, long fourth, long fifth, Object arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long longArg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two longs on the connection: no result. */
    public static Object dispatchDasmOJJO(int callId, long first, long second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two doubles and an argument on the connection: no result. */
    public static Object dispatchDasmODDOO(int callId, double first, double second, Object arg, Object holder) {
        return null;
    }
}
