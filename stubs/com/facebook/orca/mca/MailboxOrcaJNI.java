/*
 * Stand-in for the native binding of the mail store's Orca module (msys), which can't be
 * had: the module's notifications would carry the field names it declares, and with no native
 * module loaded here it declares none, so a notification of it has no fields to read.
 */
package com.facebook.orca.mca;

import java.util.Collections;
import java.util.List;

public final class MailboxOrcaJNI {
    private MailboxOrcaJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }
}
