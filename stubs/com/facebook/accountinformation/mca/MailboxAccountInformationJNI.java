/*
 * Stand-in for the native binding of the mail store's account information module (msys), which
 * can't be had: with no native module loaded, a query of it finds no row (an empty result set). The
 * letters after "Cql" name the native signature: the result (O), then each argument (O object,
 * I int, J long, Z boolean); the first int is the number of the query.
 */
package com.facebook.accountinformation.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxAccountInformationJNI {
    private MailboxAccountInformationJNI() {
    }

    /** Runs query number queryId with three longs on the connection: no row is found. */
    public static Object dispatchCqlOJJJO(int queryId, long first, long second, long third, Object holder) {
        return new CQLResultSet(null);
    }
}
