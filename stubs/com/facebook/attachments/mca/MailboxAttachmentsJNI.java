/*
 * Stand-in for the native binding of the mail store's attachments module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set, or no values
 * where the query answers with one row). The letters after "Cql" name the native signature: the
 * result (O), then each argument (O object, I int, J long, Z boolean); the first int is the number
 * of the query.
 */
package com.facebook.attachments.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxAttachmentsJNI {
    private MailboxAttachmentsJNI() {
    }

    /** Runs query number queryId with a long on the connection: no row is found. */
    public static Object dispatchCqlOJO(int queryId, long longArg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with a long and an argument on the connection: no row is found. */
    public static Object dispatchCqlOJOO(int queryId, long longArg, Object arg, Object holder) {
        return new CQLResultSet(null);
    }
}
