/*
 * Decides whether the thread settings screen shows an export-chat row and builds that row.
 * Visibility needs a per-user feature gate plus an advanced-crypto one-to-one thread. The row gets
 * a title resource, the export-chat action handler, a key taken from this class and a download
 * icon.
 */
package com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.exportchat;

import app.messaging.ActionIcon;
import app.messaging.ContextUtil;
import app.messaging.ProviderFactory;
import app.messaging.CoroutineErrors;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.Preconditions2;
import app.messaging.RowBuilder;
import app.messaging.IconRowModel;
import app.messaging.RowIcons;
import app.messaging.ThreadSettingsRowModel;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSettingsExportChatRow {
    public static final boolean isVisible(FbUserSession userSession, ThreadSummary threadSummary) {
        ThreadKey threadKey;
        // The gate is checked first and the thread checks short-circuit, so a null summary or a
        // null thread key gives false rather than an exception.
        return CoroutineErrors.isEnabled(ProviderFactory.getUserContext(userSession, 1), 36319583484787501L) && threadSummary != null && (threadKey = threadSummary.threadKey) != null && threadKey.isAdvancedCryptoOneToOneType();
    }

    public static final ThreadSettingsRowModel create(Context context) {
        // The context is needed only to resolve the title resource.
        Preconditions2.checkNotNull(context);
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(context, builder, 2132038539);
        builder.actionHandler = EntryPoint4.EXPORT_CHAT;
        RowBuilder.setKey(builder, ThreadSettingsExportChatRow.class);
        // The download icon is set through RowIcons and also assigned directly as an IconRowModel.
        RowIcons.setIcon(ActionIcon.DOWNLOAD, null, builder);
        IconType iconType = IconType.DOWNLOAD;
        builder.icon = new IconRowModel(iconType);
        return new ThreadSettingsRowModel(builder);
    }
}
