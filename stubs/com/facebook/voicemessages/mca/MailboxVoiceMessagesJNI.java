/*
 * Stand-in for the native binding of the mail store's voice messages module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set). The letters after "Cql"
 * name the native signature: the
 * result (O), then each argument (O object, J long, D double, Z boolean); the first int is the
 * number of the query or call.
 */
package com.facebook.voicemessages.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxVoiceMessagesJNI {
    private MailboxVoiceMessagesJNI() {
    }

    /** Runs query number queryId with an object on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with a double, a long and an object on the connection: no row is found. */
    public static Object dispatchCqlODJOO(int queryId, double doubleArg, long longArg, Object arg, Object holder) {
        return new CQLResultSet(null);
    }
}
