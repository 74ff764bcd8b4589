/*
 * Stand-in for the native binding of the mail store's quick promotion module (msys), which can't be
 * had: with no native module loaded, the module declares no header fields, a query of it finds no
 * row (an empty result set), and a data access call gives no result.
 */
package com.facebook.qp.mca;

import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import java.util.Collections;
import java.util.List;

public final class MailboxQPJNI {
    private MailboxQPJNI() {
    }

    /** The module's header field names, in its order. */
    public static List getHeaderFields() {
        return Collections.emptyList();
    }

    /** Runs query number queryId with one argument on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, SqliteHolder holder) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with an int and two arguments on the connection: no row is found. */
    public static Object dispatchCqlOIOOO(int queryId, int intArg, Object first, Object second, SqliteHolder holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId with three ints and a long on the connection: no result. */
    public static Object dispatchDasmOIIIJO(int callId, int first, int second, int third, long longArg, SqliteHolder holder) {
        return null;
    }
}
