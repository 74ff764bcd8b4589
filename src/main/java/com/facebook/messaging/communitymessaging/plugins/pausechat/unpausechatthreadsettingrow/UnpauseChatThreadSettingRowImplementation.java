/*
 * Builds the settings row that offers to resume a paused chat, and decides through the static
 * isResumable whether a thread qualifies. The constructor checks context, color scheme and
 * session, stores them with the thread summary, and takes its service locator from
 * ThreadSettingsHelpers. isResumable needs only a session and a summary, so it can run before any
 * instance exists. buildRow follows the pause row, with its own title resources, RESUME_CHAT
 * action, key, listener selector and CHAT_RESUME icon.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.unpausechatthreadsettingrow;

import app.messaging.IconType;
import X.CurrencyConfig;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import X.SettingRow;
import X.PaymentsRowConfig;
import app.messaging.Preconditions2;
import X.PublicChatUtil;
import app.messaging.RowBuilder;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadSettingsClickListener;
import X.ThreadSettingsHelpers;
import app.messaging.MessagingHelpers;
import app.messaging.ThreadCapabilityChecker;
import app.messaging.ThreadEligibilityChecker;
import app.messaging.IteratorUtil;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class UnpauseChatThreadSettingRowImplementation {
    public final Context context;
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final ThreadSummary threadSummary;
    public final ServiceLocator7 serviceLocator;

    public UnpauseChatThreadSettingRowImplementation(Context context, FbUserSession userSession, ThreadSummary threadSummary, MigColorScheme colorScheme) {
        // threadSummary is not part of this check and is stored as passed.
        IteratorUtil.requireAsymmetric(context, colorScheme, userSession);
        this.context = context;
        this.colorScheme = colorScheme;
        this.userSession = userSession;
        this.threadSummary = threadSummary;
        this.serviceLocator = ThreadSettingsHelpers.provideServiceLocator();
    }

    /**
     * Returns true only when three checks all pass in order. The summary must pass
     * isSummaryEligible, the capability step must yield Boolean.TRUE, and the eligibility checker
     * must accept it. If any step fails, ret stays false.
     */
    public static final boolean isResumable(FbUserSession userSession, ThreadSummary threadSummary) {
        Preconditions2.requireSession(userSession);
        boolean ret = false;
        if (MessagingHelpers.isSummaryEligible(threadSummary)) {
            // The checker is looked up whenever the summary is eligible, even when the group
            // branch below does not use it.
            ThreadCapabilityChecker capabilityChecker = (ThreadCapabilityChecker) ServiceLocator5.get(115105);
            // Non-public group threads read capability 249 from their own capability vector.
            Boolean capabilityCheck = threadSummary != null && threadSummary.threadKey != null
                    && threadSummary.threadKey.isGroup()
                    && !PublicChatUtil.isPublicChat(threadSummary)
                    ? (threadSummary.capabilities != null ? Boolean.valueOf(threadSummary.capabilities.has(249)) : null)
                    : capabilityChecker.check(threadSummary);

            // A null capability result counts as false, and Boolean.TRUE.equals avoids an unboxing
            // exception. For example, a non-public group thread whose capabilities field is null
            // returns false at this point.
            if (Boolean.TRUE.equals(capabilityCheck)) {
                // The second service lookup happens only after the capability step has passed.
                ret = ((ThreadEligibilityChecker)ServiceLocator6.get(115142))
                        .isEligible(threadSummary);
            }
        }
        return ret;
    }

    public final SettingRow buildRow() {
        RowBuilder builder = RowBuilder.create();
        // isPublicChat selects between two title resources. Unlike the pause row, this row sets no
        // description.
        RowBuilder.setTitleResource(this.context, builder, PublicChatUtil.isPublicChat(this.threadSummary) ? 2132039092 : 2132035649);
        builder.actionHandler = EntryPoint4.RESUME_CHAT;
        builder.key = -905585381L;
        // Selector 54 separates this row's click handling from the pause row, which uses 53 with
        // the same factory.
        builder.clickListener = ThreadSettingsClickListener.create(this, 54);
        CurrencyConfig.apply(IconType.CHAT_RESUME, null, builder);
        builder.paramState = new PaymentsRowConfig(null, null, IconType.CHAT_RESUME, null, null);
        return new SettingRow(builder);
    }
}
