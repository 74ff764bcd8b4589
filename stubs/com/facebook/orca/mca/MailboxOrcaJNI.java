/*
 * Stand-in for the native binding of the mail store's Orca module (msys), which can't be
 * had: the module's notifications would carry the field names it declares, and with no native
 * module loaded here it declares none, so a notification of it has no fields to read, and a query
 * of it finds no row (an empty result set). The letters after "Cql" name the native signature: the
 * result (O), then each argument (O object, J long, Z boolean); the first int is the number of the
 * query.
 */
package com.facebook.orca.mca;

import com.facebook.msys.mci.CQLResultSet;

import java.util.Collections;
import java.util.List;

public final class MailboxOrcaJNI {
    private MailboxOrcaJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }

    /** Runs query number queryId with two longs and a flag on the connection: no row is found. */
    public static Object dispatchCqlOJJOZ(int queryId, long first, long second, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two arguments on the connection: no row is found. */
    public static Object dispatchCqlOOOO(int queryId, Object first, Object second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two arguments and a flag on the connection: no row is found. */
    public static Object dispatchCqlOOOOZ(int queryId, Object first, Object second, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }
}
