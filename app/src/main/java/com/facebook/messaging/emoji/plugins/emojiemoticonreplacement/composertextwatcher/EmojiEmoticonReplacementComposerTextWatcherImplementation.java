/*
 * Carries a user session and a lazily resolved dependency in public fields and has no methods, so
 * both stay null until someone assigns them.
 */
package com.facebook.messaging.emoji.plugins.emojiemoticonreplacement.composertextwatcher;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class EmojiEmoticonReplacementComposerTextWatcherImplementation {
    public FbUserSession userSession;
    public ServiceLocator7 lazyDependency;
}
