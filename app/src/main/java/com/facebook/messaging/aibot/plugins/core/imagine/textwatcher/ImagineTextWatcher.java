/*
 * Holds a composer handler, context, user session and text feature provider in public fields; no
 * constructor sets them, so each stays null until assigned.
 */
package com.facebook.messaging.aibot.plugins.core.imagine.textwatcher;

import app.messaging.ComposerCallback;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ImagineTextWatcher {
    public ComposerCallback composerHandler;
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 textFeatureProvider;
}
