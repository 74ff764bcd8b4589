package com.facebook.messaging.groups.plugins.core.threadsettingsrow.showgroupmembers;

import app.messaging.MembersDelegate;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * The thread settings row that shows a group's members. No constructor: all fields start null and
 * ThreadSettingsSeeGroupMembersRowFactory sets them.
 */
public final class ThreadSettingsSeeGroupMembersGroupRow {
    public FbUserSession session;
    public Context context;
    public ThreadSummary threadSummary;
    public Object serviceA;
    public MembersDelegate membersDelegate;
}
