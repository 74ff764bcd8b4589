/*
 * Decides whether a connected apps row shows for a thread, and builds that row. The row matches
 * the manage connected apps row in title, description, icon and entry point, but it has its own
 * key and is built without an edit listener. The stored session is not read in this class.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai;

import app.messaging.EntryPoint4;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.SettingsRow;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.IconType;
import app.messaging.MobileConfigProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsMetaAiConnectedAppsRow {
    public final FbUserSession session;
    public final Context context;

    public ThreadSettingsMetaAiConnectedAppsRow(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkFirstArg(fbUserSession);
        Preconditions2.checkSecondArg(context);
        this.session = fbUserSession;
        this.context = context;
    }

    public static final boolean shouldShow(FbUserSession fbUserSession, ThreadKey threadKey) {
        // Computed before the branch, so RuntimeHelpers.checkArgs runs even for fixed AI bot
        // threads, where its result does not matter. Its arguments come in thread key, then
        // session order.
        boolean checked = RuntimeHelpers.checkArgs(threadKey, fbUserSession);
        // Fixed AI bot threads depend only on the mobile config flag with this key, which differs
        // from the key the tasks row checks.
        return threadKey.isFixedAiBotThread() ? CoroutineUtils.isEnabled(MobileConfigProvider.get(), 72344716896714911L) : checked;
    }

    public final SettingsRow createRow() {
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038464);
        builder.actionHandler = EntryPoint4.CONNECTED_APPS;
        builder.key = 4278255L;
        builder.icon = new PaymentsRowConfig(null, null, IconType.THIRD_PARTY_APPS, null, null);
        RowBuilder.setDescriptionResource(this.context, builder, 2132038463);
        // buildWithOwner receives this object and 5 in place of a listener. The builder is not
        // used again after this call.
        return RowBuilder.buildWithOwner(builder, this, 5);
    }
}
