/*
 * Stand-in for the native binding of the mail store's safety interventions module (msys), which can't
 * be had: with no native module loaded, a query of it finds no row (an empty result set). The letters
 * after "Cql" name the native signature: the result (O), then each argument (O object, I int, J long,
 * Z boolean); the first int is the number of the query.
 */
package com.facebook.safetyinterventions.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxSafetyInterventionsJNI {
    private MailboxSafetyInterventionsJNI() {
    }

    /** Runs query number queryId on the connection: no row is found. */
    public static Object dispatchCqlOO(int queryId, Object holder) {
        return new CQLResultSet(null);
    }
}
