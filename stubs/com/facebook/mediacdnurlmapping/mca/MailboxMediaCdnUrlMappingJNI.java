/*
 * Stand-in for the native binding of the mail store's media CDN URL mapping module (msys), which
 * can't be had: with no native module loaded, a query of it finds no row (an empty result set). The
 * letters after "Cql" name the native signature: the result (O), then each argument (O object); the
 * first int is the number of the query.
 */
package com.facebook.mediacdnurlmapping.mca;

import com.facebook.msys.mci.CQLResultSet;

public final class MailboxMediaCdnUrlMappingJNI {
    private MailboxMediaCdnUrlMappingJNI() {
    }

    /** Runs query number queryId with an argument on the connection: no row is found. */
    public static Object dispatchCqlOOO(int queryId, Object arg, Object holder) {
        return new CQLResultSet(null);
    }
}
