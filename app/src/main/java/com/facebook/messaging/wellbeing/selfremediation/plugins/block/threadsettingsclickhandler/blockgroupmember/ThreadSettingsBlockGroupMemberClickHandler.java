/*
 * Carries the state for handling a click to block a group member: a listener, an Android context,
 * a data source and the thread key. All fields are public and mutable, so callers assign them.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsclickhandler.blockgroupmember;

import android.content.Context;

import app.messaging.EditListener;
import app.messaging.ServiceLocator7;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsBlockGroupMemberClickHandler {
    public EditListener listener;
    public Context context;
    public ServiceLocator7 dataSource;
    public ThreadKey threadKey;
}
