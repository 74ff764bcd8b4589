/*
 * Stand-in for the MobileConfig client's provider of a Page identity's config, which can't be had
 * here: the real one fetches, from the config server, the config of the Page that a session acts
 * as. No server is reached: a Page's config is the same stand-in that answers every key with the
 * default that the caller passes (see MobileConfigUnsafeContext), and a fetch has nothing to wait for.
 */
package com.facebook.mobileconfig.init.pageid;

import app.messaging.MobileConfigProvider;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageIdMcAsyncProviderImpl {
    public PageIdMcAsyncProviderImpl() {
    }

    /** The config of the Page that the session acts as. */
    public Object loadConfig(FbUserSession session) {
        return MobileConfigProvider.instance;
    }

    /** Fetches the config of the session's Page (a suspend call); done at once, with nothing fetched. */
    public Object fetchPageId(Object session, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
