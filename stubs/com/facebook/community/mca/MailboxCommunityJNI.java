/*
 * Stand-in for the native binding of the mail store's community module (msys), which can't be
 * had: with no native module loaded, the module declares no header fields, a query of it finds no
 * row (an empty result set), and a data access call gives no result. The letters after "Cql" and
 * "Dasm" name the native signature: the result (O), then each argument (O object, I int, J long,
 * Z boolean); the first int is the number of the query or call.
 */
package com.facebook.community.mca;

import com.facebook.msys.mci.CQLResultSet;

import java.util.Collections;
import java.util.List;

public final class MailboxCommunityJNI {
    private MailboxCommunityJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }

    /** Runs query number queryId on the connection: no row is found. */
    public static Object dispatchCqlOO(int queryId, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an int on the connection: no row is found. */
    public static Object dispatchCqlOIO(int queryId, int intArg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with a long on the connection: no row is found. */
    public static Object dispatchCqlOJO(int queryId, long longArg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection: no row is found. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an int, a long and a flag on the connection: no row is found. */
    public static Object dispatchCqlOIJOZ(int queryId, int intArg, long longArg, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId on the connection: no result. */
    public static Object dispatchDasmOO(int callId, Object holder) {
        return null;
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long longArg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with a long and a flag on the connection: no result. */
    public static Object dispatchDasmOJOZ(int callId, long longArg, Object holder, boolean flag) {
        return null;
    }

    /** Runs data access call number callId with a long and an argument on the connection: no result. */
    public static Object dispatchDasmOJOO(int callId, long longArg, Object arg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with a long, an argument and a flag on the connection: no result. */
    public static Object dispatchDasmOJOOZ(int callId, long longArg, Object arg, Object holder, boolean flag) {
        return null;
    }

    /** Runs data access call number callId with a long and two arguments on the connection: no result. */
    public static Object dispatchDasmOJOOO(int callId, long longArg, Object first, Object second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two longs on the connection: no result. */
    public static Object dispatchDasmOJJO(int callId, long first, long second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with two longs and an argument on the connection: no result. */
    public static Object dispatchDasmOJJOO(int callId, long first, long second, Object arg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with three longs on the connection: no result. */
    public static Object dispatchDasmOJJJO(int callId, long first, long second, long third, Object holder) {
        return null;
    }

    /** Runs data access call number callId with an int and two longs on the connection: no result. */
    public static Object dispatchDasmOIJJO(int callId, int intArg, long first, long second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with an int and three longs on the connection: no result. */
    public static Object dispatchDasmOIJJJO(int callId, int intArg, long first, long second, long third, Object holder) {
        return null;
    }

    /** Runs data access call number callId with an int, a long and two arguments on the connection: no result. */
    public static Object dispatchDasmOIJOOO(int callId, int intArg, long longArg, Object first, Object second, Object holder) {
        return null;
    }

    /** Runs data access call number callId with an int, two longs and two arguments on the connection: no result. */
    public static Object dispatchDasmOIJJOOO(int callId, int intArg, long first, long second, Object third, Object fourth, Object holder) {
        return null;
    }

    /** Runs data access call number callId with three arguments on the connection: no result. */
    public static Object dispatchDasmOOOOO(int callId, Object first, Object second, Object third, Object holder) {
        return null;
    }

    /** Runs data access call number callId with four arguments on the connection: no result. */
    public static Object dispatchDasmOOOOOO(int callId, Object first, Object second, Object third, Object fourth, Object holder) {
        return null;
    }
}
