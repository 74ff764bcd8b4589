/*
 * Builds the settings row for a thread's group member add mode, with a friend-add icon at both
 * ends, a title, a fixed key and an entry point. The description is picked from the thread's
 * current add mode. Set the context and threadSummary fields before calling
 * createGroupMemberAddModeRow, because the method reads them rather than taking arguments.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupmemberaddmode;

import app.messaging.ActionHandler;
import app.messaging.IconType;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.LazyMode;
import X.PaymentsRowConfig;
import app.messaging.RowBuilder;
import X.SettingsRowItem;
import X.StartIconConfig;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSettingsGroupMemberAddModeRow {
    public Context context;
    public ThreadSummary threadSummary;
    public ActionHandler actionHandler;

    public final SettingsRowItem createGroupMemberAddModeRow() {
        IconType startIcon = IconType.FRIEND_WOMAN_ADD;
        StartIconConfig startIconConfig = new StartIconConfig(startIcon, null);
        RowBuilder builder = RowBuilder.create();
        // The same context resolves both the title resource and the description resource below.
        Context context = this.context;
        RowBuilder.setTitleResource(context, builder, 2132038558);
        builder.actionHandler = EntryPoint4.GROUP_MEMBER_ADD_MODE;
        builder.key = -924771902L;
        builder.startIcon = startIconConfig;
        IconType endIcon = IconType.FRIEND_WOMAN_ADD;
        builder.endIconConfig = new PaymentsRowConfig(null, null, endIcon, null, null);
        // A null summary gives a null mode, which can never equal ALL_MEMBERS, so a missing thread
        // gets the second description resource, the same as any mode other than ALL_MEMBERS.
        ThreadSummary summary = threadSummary;
        // The description depends on the thread's current add mode
        RowBuilder.setDescriptionResource(context, builder,
                (summary != null ? summary.memberAddMode : null) == LazyMode.ALL_MEMBERS ? 2132038557 : 2132038556);
        return RowBuilder.build(builder, this, 90);
    }
}
