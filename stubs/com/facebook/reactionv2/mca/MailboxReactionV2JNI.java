/*
 * Stand-in for the native binding of the mail store's reactions module (msys), which can't be had:
 * with no native module loaded, a query of it finds no row (an empty result set) and a data access
 * call gives no result. The letters after "Cql" and "Dasm" name the native signature: the result
 * (O), then each argument (O object, I int, J long, Z boolean); the first int is the number of the
 * query or call.
 */
package com.facebook.reactionv2.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxReactionV2JNI {
    private MailboxReactionV2JNI() {
    }

    /** Runs query number queryId with three arguments on the connection: no row is found. */
    public static Object dispatchCqlOOOOO(int queryId, Object first, Object second, Object third, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId with a long and three arguments on the connection: no result. */
    public static Object dispatchDasmOJOOOO(int callId, long longArg, Object first, Object second, Object third, Object holder) {
        return null;
    }
}
