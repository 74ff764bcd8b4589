/*
 * Builds the thread-settings row that points to the Meta AI app, and decides whether that row
 * applies to a thread. buildRow first runs AiBotSetup.prepare for the stored context and session.
 * It then builds a row whose icon depends on the session. isMetaAiAppRowEnabled requires both an
 * AI bot thread and a config flag.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow;

import app.messaging.IconRowModel;
import app.messaging.RowItem;
import app.messaging.EntryPoint4;
import app.messaging.AiBotTypeResolver;
import app.messaging.AiBotSetup;
import app.messaging.Preconditions2;
import app.messaging.LazyMode;
import app.messaging.CoroutineUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.StateUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsMetaAiAppRow {
    public final Context context;
    public final FbUserSession userSession;

    public ThreadSettingsMetaAiAppRow(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.requireNonNull(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
    }

    public final RowItem buildRow() {
        FbUserSession fbUserSession = this.userSession;
        // Setup runs on every buildRow call, before the row's strings and icon are resolved.
        AiBotSetup.prepare(this.context, fbUserSession, LazyMode.DEFAULT, false);
        String title = this.context.getString(2132038618);
        String subtitle = this.context.getString(2132038617);
        // The row carries an empty parameter map, a title and a subtitle, and its final flag is
        // true, unlike the insights row.
        return new RowItem(EntryPoint4.META_AI_APP, new IconRowModel(AiBotTypeResolver.resolveIcon(fbUserSession)), HeterogeneousMap.create(),  LazyMode.DEFAULT, "ai_bot_meta_ai_app_row", title, subtitle, (String) null, true);
    }

    public static final boolean isMetaAiAppRowEnabled(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.requireNonNull(threadKey);
        // The gating check runs first; the config flag is only read when the thread is an AI bot
        // thread.
        return StateUtils.getGating().isAiBotThread(fbUserSession, threadKey) && CoroutineUtils.getBoolean(MobileConfigProvider.getDefaultConfig(), 36316929214066050L);
    }
}
