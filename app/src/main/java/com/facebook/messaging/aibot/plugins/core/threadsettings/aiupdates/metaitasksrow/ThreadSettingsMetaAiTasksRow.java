/*
 * Decides whether a tasks row appears for a thread, and builds that row. shouldShow is static and
 * needs no instance. createRow reads both of its strings from the context given at construction,
 * so it can be called many times and each call returns a new RowItem.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow;

import app.messaging.IconRowModel;
import app.messaging.RowItem;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.IconType;
import app.messaging.MobileConfigProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsMetaAiTasksRow {
    public final Context context;

    public ThreadSettingsMetaAiTasksRow(Context context) {
        Preconditions2.checkFirstArg(context);
        this.context = context;
    }

    public static final boolean shouldShow(FbUserSession fbUserSession, ThreadKey threadKey) {
        // The RuntimeHelpers check runs first on every call, even for fixed AI bot threads, where
        // its result is then ignored.
        boolean checked = RuntimeHelpers.checkSecondFalse(fbUserSession, threadKey);
        // For a fixed AI bot thread, the answer comes only from the mobile config flag with this
        // key. For any other thread, the earlier check decides.
        return threadKey.isFixedAiBotThread() ? CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72344716896649374L) : checked;
    }

    public final RowItem createRow() {
        // Unlike the AI updates row, this one passes a second string resource and true as the last
        // argument, under the identifier ai_bot_tasks_row.
        return new RowItem(null, new IconRowModel(IconType.AI_TASK), HeterogeneousMap.create(), LazyMode.DEFAULT, "ai_bot_tasks_row", this.context.getString(2132038624), this.context.getString(2132038623), null, true);
    }
}
