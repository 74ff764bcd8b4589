/*
 * Stand-in for the native binding of the mail store's mark inbox folder seen module (msys), which
 * can't be had: with no native module loaded, a data access call gives no result. The letters after
 * "Cql" and "Dasm" name the native signature: the result (O), then each argument (O object, I int,
 * J long, Z boolean); the first int is the number of the query or call.
 */
package com.facebook.markinboxfolderseen.mca;

public final class MailboxMarkInboxFolderSeenJNI {
    private MailboxMarkInboxFolderSeenJNI() {
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long longArg, Object holder) {
        return null;
    }
}
