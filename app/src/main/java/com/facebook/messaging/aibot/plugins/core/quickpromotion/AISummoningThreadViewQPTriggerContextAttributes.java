/*
 * Holds a user session, a thread summary and a provider as final fields. Only the session goes
 * through checkNotNullParam, so threadSummary may be null. The provider is created per instance
 * with id 82480, the same id MentionAiRowSupplier uses.
 */
package com.facebook.messaging.aibot.plugins.core.quickpromotion;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

public final class AISummoningThreadViewQPTriggerContextAttributes {
    public final ThreadSummary threadSummary;
    public final ServiceLocator7 summoningProvider;
    public final FbUserSession userSession;

    @NeverInline
    public AISummoningThreadViewQPTriggerContextAttributes(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.threadSummary = threadSummary;
        this.summoningProvider = ProviderFactory2.create(82480);
    }
}
