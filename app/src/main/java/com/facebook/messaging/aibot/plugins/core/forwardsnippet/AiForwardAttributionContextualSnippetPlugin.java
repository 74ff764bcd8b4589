/*
 * Holds the context, plugin host, user session and snippet data as final fields. The constructor
 * passes all four to a single MessagingUtils2.checkFourNotNull call, with snippetData first and
 * not in parameter order, before any field is assigned.
 */
package com.facebook.messaging.aibot.plugins.core.forwardsnippet;

import app.messaging.BottomSheetConfig2;
import app.messaging.MessagingUtils2;
import app.PluginHost;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class AiForwardAttributionContextualSnippetPlugin {
    public final Context context;
    public final PluginHost pluginHost;
    public final FbUserSession userSession;
    public final BottomSheetConfig2 snippetData;

    @NeverInline
    public AiForwardAttributionContextualSnippetPlugin(Context context, PluginHost pluginHost, FbUserSession fbUserSession, BottomSheetConfig2 snippetData) {
        MessagingUtils2.checkFourNotNull(snippetData, context, pluginHost, fbUserSession);
        this.snippetData = snippetData;
        this.context = context;
        this.pluginHost = pluginHost;
        this.userSession = fbUserSession;
    }
}
