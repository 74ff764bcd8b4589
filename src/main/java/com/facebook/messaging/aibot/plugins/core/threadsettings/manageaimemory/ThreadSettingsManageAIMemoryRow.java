/*
 * Decides whether the AI memory-management row appears in thread settings and builds that row.
 * shouldShowMemoryRow starts from a base result from the capability and session check. It returns
 * that base result unless the thread falls into a gated kind, in which case one config flag
 * decides alone. buildRow builds a memory row that opens the manage-memory entry point. Its
 * description depends on whether the thread is an AI bot thread. Both methods read the same static
 * gating service handle.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory;

import app.messaging.ArgChecker;
import app.messaging.EntryPoint4;
import app.messaging.CurrencyConfig;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.ThreadSettingsRow;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.IconType;
import app.messaging.IconType;
import app.messaging.MetaAiGating;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigProvider;
import app.messaging.MessagingHelpers2;
import app.messaging.ExperimentConfig;
import app.messaging.FeatureChecker2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsManageAIMemoryRow {
    public static final ServiceLocator7 gatingProvider = MessagingHelpers2.getServiceRegistry();
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;

    /**
     * The description takes one of three forms: empty when no thread key is known, a fixed AI-bot
     * text for bot threads, and otherwise a text formatted with the other participant's display
     * name.
     */
    public final ThreadSettingsRow buildRow() {
        CurrencyConfig icon = new CurrencyConfig(IconType.DATA, null);
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038593);
        builder.actionHandler = EntryPoint4.MANAGE_MEMORY;
        builder.key = 216669023L;
        builder.viewModel = icon;
        builder.paramState = new PaymentsRowConfig(null, null, IconType.MEMORY_AI, null, null);
        ThreadKey key;
        FbUserSession session = this.userSession;
        if (this.threadSummary == null || (key = threadSummary.threadKey) == null) {
            builder.description = "";
        } else {
            if (((MetaAiGating) ServiceLocator7.get(gatingProvider)).isAiBotThread(session, key)) {
                builder.description = context.getString(2132038592);
            } else {
                // The display name is taken from the participant at position 1 of the participant
                // list.
                ThreadParticipant threadParticipant = (ThreadParticipant) threadSummary.participants.get(1);
                ParticipantInfo info;
                SecretString participantName;
                String name;
                // If any link in the participant, info or display-name chain is null, the name is
                // null and is still passed to the formatter.
                if (threadParticipant != null && (info = threadParticipant.participantInfo) != null && (participantName = info.displayName) != null) {
                    name = participantName.value;
                } else {
                    name = null;
                }
                builder.description = RuntimeHelpers.formatString(context, name, 2132038591);
            }
        }
        // The row is wrapped so that touches report index 6 and this instance.
        return RowBuilder.withIndexedTouch(builder, this, 6);
    }

    /**
     * A null summary, a null thread key or an excluded thread all return the base result
     * unchanged. A gated thread returns the flag's value instead, so a false flag hides the row
     * even when the base result is true.
     */
    public static final boolean shouldShowMemoryRow(FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        boolean isPageDPAEnabled = RuntimeHelpers.checkBoth(capabilities, fbUserSession);
        if (threadSummary == null) {
            return isPageDPAEnabled;
        }
        ThreadKey threadKey = threadSummary.threadKey;
        if (threadKey == null) {
            return isPageDPAEnabled;
        }
        ProviderFactory2.load(82242);
        String keyString = RuntimeHelpers.stringOf(threadKey);
        // The feature check is evaluated before the exclusion test, but its result only matters
        // for threads that are neither bot threads nor carry capability 242 or 243.
        boolean featureEnabled = FeatureChecker2.isEnabled(fbUserSession, keyString);
        MetaAiGating aiBotChecker = ServiceLocator7.get(gatingProvider);
        if (MetaAiGating.isExcluded(fbUserSession, keyString)) {
            return isPageDPAEnabled;
        }
        ExperimentConfig sessionCache = MobileConfigProvider.getConfig();
        // Each kind of thread is gated by its own config flag.
        long sessionId;
        if (aiBotChecker.isAiBotThread(fbUserSession, threadKey)) {
            sessionId = 72339859288625312L;
        } else {
            // Capabilities 242 and 243 lead to the same flag. For example, a non-bot thread with
            // 243 but not 242 reads flag 72339859288690849L. A thread with neither capability
            // reads a third flag only when the feature check passed.
            if (!capabilities.has(242)) {
                if (!capabilities.has(243)) {
                    if (!featureEnabled) {
                        return isPageDPAEnabled;
                    }
                    sessionId = 72341852154307923L;
                } else {
                    sessionId = 72339859288690849L;
                }
            } else {
                sessionId = 72339859288690849L;
            }
        }
        return CoroutineUtils.getBoolean(sessionCache, sessionId);
    }
}
