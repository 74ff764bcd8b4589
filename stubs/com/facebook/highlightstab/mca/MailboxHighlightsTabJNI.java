/*
 * Stand-in for the native binding of the mail store's highlights tab module (msys), which can't be
 * had: the module's notifications would carry the field names it declares, and with no native
 * module loaded here it declares none, so a notification of it has no fields to read, and a query
 * of it finds no row (an empty result set). The letters after "Cql" name the native signature: the
 * result (O), then each argument (O object); the first int is the number of the query.
 */
package com.facebook.highlightstab.mca;

import com.facebook.msys.mci.CQLResultSet;

import java.util.Collections;
import java.util.List;

public final class MailboxHighlightsTabJNI {
    private MailboxHighlightsTabJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }

    /** Runs query number queryId with an argument on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return new CQLResultSet(null);
    }
}
