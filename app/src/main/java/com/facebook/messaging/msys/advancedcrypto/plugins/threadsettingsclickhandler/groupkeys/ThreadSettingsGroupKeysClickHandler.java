/*
 * Holds the thread key and action listener for a group-keys click in thread settings, both set
 * directly.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsclickhandler.groupkeys;

import app.messaging.ActionListener2;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsGroupKeysClickHandler {
    public ThreadKey threadKey;
    public ActionListener2 clickAction;
}
