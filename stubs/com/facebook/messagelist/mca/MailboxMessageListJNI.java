/*
 * Stand-in for the native binding of the mail store's message list module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set). The letters
 * after "Cql" name the native signature: the result (O), then each argument (O object, I int,
 * J long, Z boolean); the first int is the number of the query.
 */
package com.facebook.messagelist.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxMessageListJNI {
    private MailboxMessageListJNI() {
    }

    /** Runs query number queryId with three arguments on the connection: no row is found. */
    public static Object dispatchCqlOOOOO(int queryId, Object first, Object second, Object third, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an int and two arguments on the connection: no row is found. */
    public static Object dispatchCqlOIOOO(int queryId, int intArg, Object first, Object second, Object holder) {
        return new CQLResultSet(null);
    }
}
