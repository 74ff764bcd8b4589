/*
 * Stand-in for the native binding of the mail store's encrypted backups module (msys), which can't be
 * had: the module's notifications would carry the field names it declares, and with no native
 * module loaded here it declares none, so a notification of it has no fields to read.
 */
package com.facebook.encryptedbackups.mca;

import java.util.Collections;
import java.util.List;

public final class MailboxEncryptedBackupsJNI {
    private MailboxEncryptedBackupsJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }
}
