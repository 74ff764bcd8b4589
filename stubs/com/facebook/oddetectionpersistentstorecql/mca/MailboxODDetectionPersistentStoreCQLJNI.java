/*
 * Stand-in for the native binding of the mail store's on-device detection persistent store module
 * (msys), which can't be had: with no native module loaded, a query of it finds no row (no values
 * where the query answers with one row). The letters after "Cql" name the native signature: the
 * result (O), then each argument (O object, I int, J long, Z boolean); the first int is the number
 * of the query.
 */
package com.facebook.oddetectionpersistentstorecql.mca;

public final class MailboxODDetectionPersistentStoreCQLJNI {
    private MailboxODDetectionPersistentStoreCQLJNI() {
    }

    /** Runs query number queryId with two longs and a flag on the connection, which answers with the values of one row: no row is found, so no values. */
    public static Object dispatchCqlOJJOZ(int queryId, long first, long second, Object holder, boolean flag) {
        return null;
    }
}
