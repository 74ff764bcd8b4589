/*
 * Holds the same six composer values as the Imagine button entry point, each passed to
 * Preconditions2.checkNotNullParam with indexes 0 to 5 in field order before assignment. It also
 * creates two providers per instance. sourceTag is not set by the constructor and stays null until
 * assigned.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.composerentrypoint.overflow;

import app.messaging.ComposerCallback;
import app.PluginHost;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ImagineComposerOverflowEntryPoint {
    public final ServiceLocator7 imagineFeatureProvider;
    public final ServiceLocator7 overflowFeatureProvider;
    public String sourceTag;
    public final Context context;
    public final ComposerCallback composerCallback;
    public final Capabilities capabilities;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final PluginHost pluginHost;

    public ImagineComposerOverflowEntryPoint(Context context, PluginHost pluginHost, FbUserSession fbUserSession, ComposerCallback composerCallback, ThreadKey threadKey, Capabilities capabilities) {
        Preconditions2.checkNotNullParam(context, 0);
        Preconditions2.checkNotNullParam(composerCallback, 1);
        Preconditions2.checkNotNullParam(capabilities, 2);
        Preconditions2.checkNotNullParam(threadKey, 3);
        Preconditions2.checkNotNullParam(fbUserSession, 4);
        Preconditions2.checkNotNullParam(pluginHost, 5);
        this.context = context;
        this.composerCallback = composerCallback;
        this.capabilities = capabilities;
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
        this.pluginHost = pluginHost;
        // The providers are created only after every check has passed. Id 82480 is the same one
        // used by MentionAiRowSupplier and AISummoningThreadViewQPTriggerContextAttributes, while
        // the second provider comes from ServiceLocator8 instead of ProviderFactory2.
        this.imagineFeatureProvider = ProviderFactory2.create(82480);
        this.overflowFeatureProvider = ServiceLocator8.create(82525);
    }
}
