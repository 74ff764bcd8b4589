/*
 * Stand-in for the native binding of the mail store's cutover module (msys), which can't be had:
 * with no native module loaded, a query of it finds no row (no values where the query answers with
 * one row). The letters after "Cql" name the native signature: the result (O), then each argument
 * (O object, I int, J long, Z boolean); the first int is the number of the query.
 */
package com.facebook.cutover.mca;

public final class MailboxCutoverJNI {
    private MailboxCutoverJNI() {
    }

    /** Runs query number queryId with a long and a flag on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOJOZ(int queryId, long longArg, Object holder, boolean flag) {
        return null;
    }

    /** Runs query number queryId with a long, an argument and a flag on the connection: no row is found. */
    public static Object dispatchCqlOJOOZ(int queryId, long longArg, Object arg, Object holder, boolean flag) {
        return null;
    }
}
