/*
 * Builds the settings row that offers to pause a chat. It reads its inputs from public mutable
 * fields, so context and threadSummary must be assigned before buildRow runs. buildRow fills a
 * RowBuilder with a title, action, fixed key, description, click listener and CHAT_PAUSE icon
 * state, then wraps the builder in a SettingRow. colorScheme, fragmentManager, userSession and
 * serviceLocator are not read here.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.pausechatthreadsettingrow;

import app.messaging.IconType;
import X.CurrencyConfig;
import app.messaging.EntryPoint4;
import androidx.fragment.app.FragmentManager;
import app.messaging.IconType;
import X.SettingRow;
import X.PaymentsRowConfig;
import X.PublicChatUtil;
import app.messaging.RowBuilder;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadSettingsClickListener;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PauseChatThreadSettingRowImplementation {
    public Context context;
    public MigColorScheme colorScheme;
    public FragmentManager fragmentManager;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public ServiceLocator7 serviceLocator;

    /**
     * context must be non-null because both the title and the description resolve through it. If
     * isPublicChat returns false, a null threadSummary or threadKey skips the group test and gives
     * the 2132033491 description.
     */
    public final SettingRow buildRow() {
        RowBuilder builder = RowBuilder.create();
        // isPublicChat chooses between two title resources. The same check runs again below for
        // the description, so public and non-public rows differ in both.
        RowBuilder.setTitleResource(this.context, builder, PublicChatUtil.isPublicChat(this.threadSummary) ? 2132033474 : 2132033492);
        builder.actionHandler = EntryPoint4.PAUSE_CHAT;
        builder.key = -1982124588L;
        // Public chats get no description; group threads use their own text.
        builder.description = PublicChatUtil.isPublicChat(this.threadSummary) ? null :
                (this.threadSummary != null && this.threadSummary.threadKey != null && this.threadSummary.threadKey.isGroup())
                        ? this.context.getString(2132033507)
                        : this.context.getString(2132033491);
        // The listener is bound to this instance with selector 53. The unpause row uses 54, so the
        // two rows dispatch to different handlers.
        builder.clickListener = ThreadSettingsClickListener.create(this, 53);
        CurrencyConfig.apply(IconType.CHAT_PAUSE, null, builder);
        // Icon type here matches the IconType passed to CurrencyConfig above.
        builder.paramState = new PaymentsRowConfig(null, null, IconType.CHAT_PAUSE, null, null);
        // Each call builds a new RowBuilder, so repeated calls return independent rows that
        // reflect the current field values.
        return new SettingRow(builder);
    }
}
