/*
 * Pairs a query observer with a key string for thread entrypoint secondary data. Both are
 * null-checked in the constructor and kept in final fields, so an instance never changes after it
 * is built.
 */
package com.facebook.messaging.publicchats.plugins.threadview.threadentrypointdata.secondarydata;

import app.messaging.Preconditions2;
import app.messaging.QueryObserver;

public final class ThreadEntrypointSecondaryDataImplementation {
    public final QueryObserver secondaryData;
    public final String entrypointKey;

    public ThreadEntrypointSecondaryDataImplementation(QueryObserver queryObserver, String str) {
        Preconditions2.checkNotNullReference(queryObserver);
        Preconditions2.checkNotNullState(str);
        this.secondaryData = queryObserver;
        this.entrypointKey = str;
    }
}
