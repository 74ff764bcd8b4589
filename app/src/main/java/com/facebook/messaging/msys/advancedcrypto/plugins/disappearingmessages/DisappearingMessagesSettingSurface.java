/*
 * Holds the thread key and settings listener for a disappearing-messages settings surface, both
 * set directly.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.disappearingmessages;

import app.messaging.SettingsListener2;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class DisappearingMessagesSettingSurface {
    public ThreadKey threadKey;
    public SettingsListener2 surfaceAction;
}
