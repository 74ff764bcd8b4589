/*
 * Stand-in for the native binding of the mail store's encrypted backups (Minos) module (msys),
 * which can't be had: with no native module loaded, a data access call of it gives no result. The
 * letters after "Dasm" name the native signature: the result (O), then each argument (O object,
 * I int, J long, Z boolean); the first int is the number of the call.
 */
package com.facebook.encryptedbackupsminos.mca;

public final class MailboxEncryptedBackupsMinosJNI {
    private MailboxEncryptedBackupsMinosJNI() {
    }

    /** Runs call number callId with three ints and six arguments on the connection: no result. */
    public static Object dispatchDasmOIIIOOOOOOO(int callId, int first, int second, int third, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object holder) {
        return null;
    }
}
