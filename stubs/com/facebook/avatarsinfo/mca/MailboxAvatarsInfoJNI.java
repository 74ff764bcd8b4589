/*
 * Stand-in for the native binding of the mail store's avatars info module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set) and a data
 * access call gives no result. The letters after "Cql" and "Dasm" name the native signature: the
 * result (O), then each argument (O object, I int, J long, Z boolean); the first int is the number
 * of the query or call.
 */
package com.facebook.avatarsinfo.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxAvatarsInfoJNI {
    private MailboxAvatarsInfoJNI() {
    }

    /** Runs query number queryId on the connection: no row is found. */
    public static Object dispatchCqlOO(int queryId, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId on the connection: no result. */
    public static Object dispatchDasmOO(int callId, Object holder) {
        return null;
    }

    /** Runs data access call number callId with an int on the connection: no result. */
    public static Object dispatchDasmOIO(int callId, int intArg, Object holder) {
        return null;
    }
}
