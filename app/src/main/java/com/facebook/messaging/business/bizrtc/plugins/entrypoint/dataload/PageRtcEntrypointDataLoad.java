/*
 * The thread view plugin that loads a page's call entry point: it keeps the user session, the
 * handle on the entry point fetcher, and the page id it asked for, so unsubscribe can drop it
 * from the cache.
 */
package com.facebook.messaging.business.bizrtc.plugins.entrypoint.dataload;

import app.messaging.LazyProvider4;

import com.facebook.auth.usersession.FbUserSession;

public final class PageRtcEntrypointDataLoad {
    public final FbUserSession fbUserSession;
    public final LazyProvider4 entrypointFetcher;
    public String pageId;

    public PageRtcEntrypointDataLoad(FbUserSession fbUserSession, LazyProvider4 entrypointFetcher) {
        this.fbUserSession = fbUserSession;
        this.entrypointFetcher = entrypointFetcher;
    }
}
