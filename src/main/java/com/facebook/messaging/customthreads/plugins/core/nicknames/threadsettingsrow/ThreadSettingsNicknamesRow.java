/*
 * Decides whether the nicknames row appears in thread settings and builds that row. Visibility is
 * static and depends on the session, thread key, summary and capabilities. createNicknamesRow
 * reads the public context and threadSummary fields, which the caller must fill in first. The
 * row's key is a class-wide id computed once when the class loads.
 */
package com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow;

import app.messaging.IconType;
import app.messaging.ConsumptionRepositoryProvider;
import app.messaging.CurrencyConfig;
import app.messaging.EntryPoint4;
import app.messaging.ExperimentCheck;
import app.messaging.FeatureGate13;
import app.messaging.GroupKeysStatusProvider;
import app.messaging.IconType;
import app.messaging.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResultWrapper;
import app.messaging.RowBuilder;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import shared.SettingsRowItem;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ThreadSummaryUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsNicknamesRow {
    public static final long rowId;
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;

    static {
        // Computed once when the class loads, so every row built here shares this key.
        rowId = ResultWrapper.getClassId(ThreadSettingsNicknamesRow.class);
    }

    /**
     * Needs a writable summary, config check 55 and capability 9. It also needs either a group
     * thread under the experiment whose joinable flag equals the enabled state, or a failing
     * group-keys check on the key. It then returns the enabled state; otherwise false. Archived
     * threads are not excluded here. Example: writable one-to-one thread, checks pass, keys check
     * false, enabled true gives true; with the keys check true it gives false.
     */
    public static final boolean isNicknamesRowVisible(final FbUserSession fbUserSession, final ThreadKey threadKey, final ThreadSummary threadSummary, final Capabilities capabilities) {
        final boolean enabledFor = RuntimeHelpers.isEnabledFor(fbUserSession, capabilities);
        Preconditions2.checkArgumentNotNull(threadKey);
        final ConsumptionRepositoryProvider groupKeysProvider = ThreadSettingsHelpers.createLazyProviderB(fbUserSession);
        if (threadSummary != null && !ThreadSummaryUtils.isReadOnly(threadSummary)) {
            final FeatureGate13 configService = ThreadSettingsHelpers.getConfigService();
            if (configService.check(fbUserSession, 55) && capabilities.has(9)
                    && (threadKey.isGroup() && ExperimentCheck.isExperimentEnabled() && threadSummary.getGroupThreadData().joinableInfo.isJoinable == enabledFor
                            || !((GroupKeysStatusProvider)groupKeysProvider.get()).check(threadKey))) {
                return enabledFor;
            }
        }
        return false;
    }

    public final SettingsRowItem createNicknamesRow() {
        // Returns null when no summary was set, where the action button throws.
        if (this.threadSummary == null) {
            return null;
        }
        final ServiceLocator7 settingsProvider = ProviderFactory2.provide(115820);
        final RowBuilder rowBuilder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, rowBuilder, 2132038635);
        rowBuilder.actionHandler = EntryPoint4.ENTRY_NICKNAMES;
        rowBuilder.key = ThreadSettingsNicknamesRow.rowId;
        CurrencyConfig.applyIcon(IconType.TEXT, null, rowBuilder);
        final IconType arrow = IconType.TEXT;
        rowBuilder.paramState = new PaymentsRowConfig(null, null, arrow, null, null);
        // Listener code 33 routes the click back to this row through the settings provider.
        return RowBuilder.withPairClick(rowBuilder, settingsProvider, this, 33);
    }
}
