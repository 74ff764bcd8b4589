/*
 * Holds the context, user session, composer callback and thread summary used by the create-prompt
 * composer entry point; all four fields are final and are set once in the constructor.
 */
package com.facebook.messaging.publicchats.plugins.prompts.composerentrypoint;

import app.messaging.ComposerCallback;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class CreatePromptComposerEntryPointImplementation {
    public final ThreadSummary threadSummary;
    public final FbUserSession userSession;
    public final ComposerCallback composerCallback;
    public final Context context;

    public CreatePromptComposerEntryPointImplementation(Context contextArg, FbUserSession userSessionArg, ComposerCallback composerCallbackArg, ThreadSummary threadSummaryArg) {
        // Context, callback and session go through Preconditions2.checkNotNull before any field is
        // assigned, while the thread summary is stored without a check.
        Preconditions2.checkNotNull(contextArg, 0);
        Preconditions2.checkNotNull(composerCallbackArg, 2);
        Preconditions2.checkNotNull(userSessionArg, 3);
        this.context = contextArg;
        this.threadSummary = threadSummaryArg;
        this.composerCallback = composerCallbackArg;
        this.userSession = userSessionArg;
    }
}
