/*
 * Stand-in for the native binding of the mail store's sticker picker module (msys), which can't be
 * had: with no native module loaded, a query of it finds no row (an empty result set) and a data
 * access call gives no result. The letters after "Cql" and "Dasm" name the native signature: the
 * result (O), then each argument (O object, D double, I int, J long, Z boolean); the first int is
 * the number of the query or call.
 */
package com.facebook.stickerpicker.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxStickerPickerJNI {
    private MailboxStickerPickerJNI() {
    }

    /** Runs query number queryId with two longs, an argument and seven flags on the connection: no row is found. */
    public static Object dispatchCqlOJJOOZZZZZZZ(int queryId, long first, long second, Object arg, Object holder, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        return new CQLResultSet(null);
    }

    /** Runs query number queryId with two longs on the connection: no row is found. */
    public static Object dispatchCqlOJJO(int queryId, long first, long second, Object holder) {
        return new CQLResultSet(null);
    }

    /** Runs data access call number callId with a long on the connection: no result. */
    public static Object dispatchDasmOJO(int callId, long arg, Object holder) {
        return null;
    }

    /** Runs data access call number callId with a double, two ints and a long on the connection: no result. */
    public static Object dispatchDasmODIIJO(int callId, double d, int first, int second, long arg, Object holder) {
        return null;
    }
}
