/*
 * Groups the session, the Android context and the helper objects an emoji composer keyboard uses
 * into public fields. It has no constructor or methods, so whoever uses it assigns and reads the
 * fields directly, and each stays null until assigned.
 */
package com.facebook.messaging.emoji.plugins.expression.keyboard;

import app.messaging.ComponentRegistry2;
import app.messaging.ComposerCallback;
import app.messaging.ComposerLayoutHelper;
import app.messaging.ExperimentProvider;
import app.messaging.KeyboardConfigHolder;
import app.messaging.SecretProvider;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class EmojiComposerKeyboardFactoryImplementation {
    public FbUserSession userSession;
    public Context context;
    public ComposerCallback listenerFactory;
    public KeyboardConfigHolder keyboardConfig;
    public SecretProvider emojiStore;
    public ComponentRegistry2 settingsProvider;
    public ExperimentProvider experimentLazy;
    public ComposerLayoutHelper layoutHelper;
    public ServiceLocator7 lazyDependency;
}
