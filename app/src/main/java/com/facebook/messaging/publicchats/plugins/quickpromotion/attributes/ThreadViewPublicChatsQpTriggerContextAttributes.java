/*
 * Pairs a thread summary with a contextAttributes provider that the constructor creates once
 * through ProviderFactory.createProvider; both fields are final.
 */
package com.facebook.messaging.publicchats.plugins.quickpromotion.attributes;

import app.messaging.LazyProvider4;
import app.messaging.ProviderFactory;

import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadViewPublicChatsQpTriggerContextAttributes {
    public final LazyProvider4 contextAttributes;
    public final ThreadSummary threadSummary;

    @NeverInline
    public ThreadViewPublicChatsQpTriggerContextAttributes(ThreadSummary threadSummaryArg) {
        this.threadSummary = threadSummaryArg;
        this.contextAttributes = ProviderFactory.createProvider();
    }
}
