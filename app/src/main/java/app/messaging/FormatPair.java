/*
 * Provides a shared EMPTY instance whose two strings start empty; the fields stay public and
 * mutable, so any write to EMPTY is seen by every user.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Format pair
 */
public final class FormatPair {
    public static final FormatPair EMPTY;

    static {
        FormatPair pair = new FormatPair();
        pair.first = "";
        pair.second = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = pair;
    }

    public String first;
    public String second;
}
