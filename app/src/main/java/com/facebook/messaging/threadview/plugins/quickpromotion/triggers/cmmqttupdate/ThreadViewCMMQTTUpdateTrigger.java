/*
 * Keeps the thread key a trigger is bound to, a mutable callback-holder slot, and a LazyProvider4
 * built once per instance through ProviderFactory.create. The key goes through
 * Preconditions2.checkNotNull before it is stored.
 */
package com.facebook.messaging.threadview.plugins.quickpromotion.triggers.cmmqttupdate;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ThreadCallbackHolder;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadViewCMMQTTUpdateTrigger {
    public final ThreadKey threadKey;
    /**
     * Not assigned by the constructor, so it stays null until other code sets it.
     */
    public ThreadCallbackHolder mqttUpdateHandler;
    public final LazyProvider4 provider;

    public ThreadViewCMMQTTUpdateTrigger(ThreadKey threadKey) {
        Preconditions2.checkNotNull(threadKey);
        this.threadKey = threadKey;
        this.provider = ProviderFactory.create(131610);
    }
}
