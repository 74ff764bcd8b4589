/*
 * Stand-in for the native binding of the mail store's sticker module (msys), which can't be had:
 * with no native module loaded, a query of it finds no row. The letters after "Cql" name the
 * native signature: the result (O), then each argument (O object, I int, J long, Z boolean); the
 * first int is the number of the query.
 */
package com.facebook.sticker.mca;

public final class MailboxStickerJNI {
    private MailboxStickerJNI() {
    }

    /** Runs query number queryId with an argument on the connection: no row is found. */
    public static Object dispatchCqlOOOZ(int queryId, Object arg, Object holder, boolean flag) {
        return null;
    }

    /** Runs query number queryId with a long, an argument and three flags on the connection: no row is found. */
    public static Object dispatchCqlOJOOZZZ(int queryId, long longArg, Object arg, Object holder, boolean flag,
            boolean flag2, boolean flag3) {
        return null;
    }
}
