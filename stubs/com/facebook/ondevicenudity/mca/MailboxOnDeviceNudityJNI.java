/*
 * Stand-in for the native binding of the mail store's on-device nudity module (msys), which can't
 * be had: with no native module loaded, a query of it finds no row (an empty result set). The
 * letters after "Cql" name the native signature: the result (O), then each argument (O object,
 * I int, J long, Z boolean); the first int is the number of the query.
 */
package com.facebook.ondevicenudity.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxOnDeviceNudityJNI {
    private MailboxOnDeviceNudityJNI() {
    }

    /** Runs query number queryId with an int, a long, two arguments and a flag on the connection: no row is found. */
    public static Object dispatchCqlOIJOOOZ(int queryId, int intArg, long longArg, Object first, Object second, Object holder, boolean flag) {
        return new CQLResultSet(null);
    }
}
