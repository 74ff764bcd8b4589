/*
 * Builds the data usage row for thread settings from the stored context. The row is tagged with
 * the DATA_USAGE entry point and the data icon, and each call returns a new RowItem.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow;

import app.messaging.IconRowModel;
import app.messaging.RowItem;
import app.messaging.EntryPoint4;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.IconType;

import android.content.Context;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsAiBotDataUsageRow {
    public final Context context;

    public ThreadSettingsAiBotDataUsageRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public final RowItem createRow() {
        // Title and subtitle come from two string resources resolved on each call. The last
        // argument is false here, as in the AI updates row, while the disclaimer row passes true.
        return new RowItem(EntryPoint4.DATA_USAGE, new IconRowModel(IconType.DATA), HeterogeneousMap.create(), LazyMode.DEFAULT, "ai_bot_data_usage_row", this.context.getString(2132038523), this.context.getString(2132038522), null, false);
    }
}
