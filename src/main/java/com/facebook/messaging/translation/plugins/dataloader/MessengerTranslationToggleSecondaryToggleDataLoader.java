/*
 * Holds the context, thread key, query observer and session needed to load the secondary control
 * of the translation toggle, and creates a progress listener bound to itself. The static helper
 * returns the secondary toggle from a session-scoped lookup only when the global translation
 * settings report that translation is enabled, and returns null otherwise.
 */
package com.facebook.messaging.translation.plugins.dataloader;

import app.messaging.MessagingUtils2;
import app.messaging.ProgressListener;
import app.messaging.QueryObserver;
import app.messaging.SecondaryToggle;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ToggleProgressListener;
import app.messaging.TranslationSettings;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessengerTranslationToggleSecondaryToggleDataLoader {
    public final Context context;
    public final ThreadKey threadKey;
    public final QueryObserver queryObserver;
    public final FbUserSession userSession;
    public final ProgressListener progressListener;

    public MessengerTranslationToggleSecondaryToggleDataLoader(Context context, FbUserSession userSession, ThreadKey threadKey, QueryObserver translationSettings) {
        MessagingUtils2.checkAllNotNull(context, threadKey, translationSettings, userSession);
        this.context = context;
        this.threadKey = threadKey;
        this.queryObserver = translationSettings;
        this.userSession = userSession;
        // The listener receives this instance, so it is created last, after every other field is
        // assigned.
        this.progressListener = new ToggleProgressListener(this);
    }

    public static final SecondaryToggle getSecondaryToggle(MessengerTranslationToggleSecondaryToggleDataLoader dataLoader) {
        // The settings come from a global lookup while the toggle is resolved per session. When
        // translation is disabled, the session lookup is skipped entirely.
        return (!((TranslationSettings) ServiceLocator5.getInstance(82781)).isEnabled()) ? null : (SecondaryToggle) ServiceLocator4.getForSession(dataLoader.userSession, 66217);
    }
}
