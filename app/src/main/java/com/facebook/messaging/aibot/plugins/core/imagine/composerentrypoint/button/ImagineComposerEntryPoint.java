/*
 * Holds the context, composer callback, capabilities, thread key, user session and plugin host for
 * the Imagine composer button. Each of the six constructor arguments is passed to
 * Preconditions2.checkNotNullParam with indexes 0 to 5 in field order, which differs from the
 * parameter order, before the final fields are set.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.composerentrypoint.button;

import app.messaging.ComposerCallback;
import app.PluginHost;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ImagineComposerEntryPoint {
    /**
     * The only mutable field; the constructor never assigns it, so it stays null until a caller
     * sets it.
     */
    public String sourceTag;
    public final Context context;
    public final ComposerCallback composerCallback;
    public final Capabilities capabilities;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    public final PluginHost pluginHost;

    public ImagineComposerEntryPoint(Context context, PluginHost pluginHost, FbUserSession fbUserSession, ComposerCallback composerCallback, ThreadKey threadKey, Capabilities capabilities) {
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
    }
}
