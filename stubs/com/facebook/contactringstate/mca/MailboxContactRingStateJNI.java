/*
 * Stand-in for the native binding of the mail store's contact ring state module (msys), which can't
 * be had: with no native module loaded, a query of it finds no row (an empty result set). The letters after "Cql"
 * name the native signature: the
 * result (O), then each argument (O object, J long, D double, Z boolean); the first int is the
 * number of the query or call.
 */
package com.facebook.contactringstate.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxContactRingStateJNI {
    private MailboxContactRingStateJNI() {
    }

    /** Runs query number queryId with two flags on the connection: no row is found. */
    public static Object dispatchCqlOOZZ(int queryId, Object holder, boolean first, boolean second) {
        return new CQLResultSet(null);
    }
}
