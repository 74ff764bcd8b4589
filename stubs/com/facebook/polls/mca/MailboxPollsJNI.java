/*
 * Stand-in for the native binding of the mail store's polls module (msys), which can't be had: with
 * no native module loaded, a query of it finds no row (an empty result set). The letters after
 * "Cql" name the native signature: the result (O), then each argument (O object, I int, J long, Z
 * boolean); the first int is the number of the query.
 */
package com.facebook.polls.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxPollsJNI {
    private MailboxPollsJNI() {
    }

    /** Runs query number queryId with two longs on the connection: no row is found. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }
}
