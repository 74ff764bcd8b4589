/*
 * Builds one thread settings row item with the AI task icon and a title read from the context that
 * was checked and stored at construction. No second line of text is set.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates;

import app.messaging.IconRowModel;
import app.messaging.RowItem;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.IconType;

import android.content.Context;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsAIUpdatesRow {
    public final Context context;

    public ThreadSettingsAIUpdatesRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    /**
     * Each call makes a fresh RowItem with a new empty HeterogeneousMap. It shares the AI task
     * icon with the tasks row, but passes null where that row passes a second string, and false as
     * its last argument.
     */
    public final RowItem createRow() {
        return new RowItem(null, new IconRowModel(IconType.AI_TASK), HeterogeneousMap.create(), LazyMode.DEFAULT, "ai_bot_updates_row", this.context.getString(2132029600), null, null, false);
    }
}
