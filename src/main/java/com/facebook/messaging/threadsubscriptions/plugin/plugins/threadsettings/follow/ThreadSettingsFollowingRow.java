/*
 * Builds one thread-settings row with a title from a string resource, a feed icon and the FOLLOW
 * action. The row is keyed by an id derived from this class and routes its click back to this
 * instance.
 */
package com.facebook.messaging.threadsubscriptions.plugin.plugins.threadsettings.follow;

import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.IteratorUtil;
import app.messaging.PaymentsRowConfig;
import app.messaging.ResultWrapper;
import app.messaging.RowBuilder;
import app.messaging.SettingsRowItem;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSettingsFollowingRow {
    /**
     * Computed once from a hash of this class's key, so every row built by this class shares the
     * same key.
     */
    public static final long subscriptionId = ResultWrapper.hashOf(IteratorUtil.newClassKey(ThreadSettingsFollowingRow.class));

    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;

    public final SettingsRowItem buildRow() {
        RowBuilder create = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, create, 2132038665);
        create.actionHandler = EntryPoint4.FOLLOW;
        create.key = subscriptionId;
        create.icon = new PaymentsRowConfig(null, null, IconType.FEED, null, null);
        // The click is tied back to this object with index 59.
        return RowBuilder.withIndexedClick(create, this, 59);
    }
}
