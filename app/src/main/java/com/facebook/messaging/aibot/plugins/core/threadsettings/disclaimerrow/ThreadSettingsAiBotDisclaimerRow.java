/*
 * Builds the disclaimer row from the context that was checked and stored at construction. The row
 * uses the AI accuracy icon and the DISCLAIMER entry point.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow;

import app.messaging.IconRowModel;
import app.messaging.RowItem;
import app.messaging.EntryPoint4;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.IconType;

import android.content.Context;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsAiBotDisclaimerRow {
    public final Context context;

    public ThreadSettingsAiBotDisclaimerRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public final RowItem createRow() {
        // Both strings are resolved again from the context on each call. The row's identifier is
        // ai_bot_disclaimer_row, and its last argument is true.
        return new RowItem(EntryPoint4.DISCLAIMER, new IconRowModel(IconType.AI_ACCURACY), HeterogeneousMap.create(), LazyMode.DEFAULT, "ai_bot_disclaimer_row", this.context.getString(2132038531), this.context.getString(2132038530), null, true);
    }
}
