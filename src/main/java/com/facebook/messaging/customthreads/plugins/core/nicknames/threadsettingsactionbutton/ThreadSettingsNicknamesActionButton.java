/*
 * Decides whether a thread's nickname action button is visible and builds that button. The static
 * visibility test needs only the session, thread key, summary and capabilities.
 * createNicknameAction instead reads the public threadSummary field, so the caller must set it
 * first, and it wires the click back to this object through a settings provider.
 */
package com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton;

import app.messaging.IconType;
import app.messaging.CollectionFactory;
import app.messaging.ConsumptionRepositoryProvider;
import app.messaging.EntryPoint4;
import app.messaging.ExperimentCheck;
import app.messaging.FeatureGate13;
import app.messaging.GroupKeysStatusProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.SessionListener;
import shared.ThreadSettingsButtonBuilder;
import app.messaging.ThreadSettingsButtonView;
import app.messaging.ThreadSettingsClickListener2;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ThreadSummaryUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsNicknamesActionButton {
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public SessionListener nicknameController;

    /**
     * Hides the button when a group thread under the experiment has joinable info whose flag
     * equals the session's enabled state, and for read-only or archived summaries. Otherwise it
     * returns the enabled state only when a summary exists, config check 55 passes, capability 9
     * is present and the group-keys check on the key passes; in every other case it returns false.
     * Example: writable one-to-one thread, all three checks pass, enabled true gives true.
     */
    public static final boolean isNicknameActionVisible(final FbUserSession fbUserSession, final ThreadKey threadKey, final ThreadSummary threadSummary, final Capabilities capabilities) {
        final boolean enabledFor = RuntimeHelpers.isEnabledFor(fbUserSession, capabilities);
        Preconditions2.checkArgumentNotNull(threadKey);
        if (threadKey.isGroup() && ExperimentCheck.isExperimentEnabled()) {
            if (threadSummary != null) {
                final GroupThreadData group = threadSummary.getGroupThreadData();
                if (group != null) {
                    final JoinableInfo generalJoinableInfo = group.joinableInfo;
                    if (generalJoinableInfo != null && generalJoinableInfo.isJoinable == enabledFor) {
                        return false;
                    }
                }
            }
        }
        if (threadSummary != null && (ThreadSummaryUtils.isReadOnly(threadSummary) || ThreadSummaryUtils.isArchived(threadSummary))) {
            return false;
        }
        // The keys provider is created even when the summary is null, but it is only read inside
        // the final combined check.
        final ConsumptionRepositoryProvider groupKeysProvider = ThreadSettingsHelpers.createLazyProviderB(fbUserSession);
        if (threadSummary != null) {
            final FeatureGate13 configService = ThreadSettingsHelpers.getConfigService();
            if (configService.check(fbUserSession, 55) && capabilities.has(9) && ((GroupKeysStatusProvider)groupKeysProvider.get()).check(threadKey)) {
                return enabledFor;
            }
        }
        return false;
    }

    /**
     * Throws instead of returning null when threadSummary was never set.
     */
    public final ThreadSettingsButtonView createNicknameAction() {
        if (this.threadSummary != null) {
            // Listener code 32 ties the click to this button. The nicknames row uses 33 with the
            // same provider.
            final ThreadSettingsClickListener2 clickListener = ThreadSettingsClickListener2.create(ProviderFactory2.provide(115820), this, 32);
            final ThreadSettingsButtonBuilder threadSettingsButtonBuilder = new ThreadSettingsButtonBuilder();
            threadSettingsButtonBuilder.setClickListener(clickListener);
            final IconType close = IconType.TEXT;
            ThreadSettingsButtonBuilder.applyIcon(close, threadSettingsButtonBuilder);
            ThreadSettingsButtonBuilder.applyEntryPoint(EntryPoint4.ENTRY_NICKNAMES, threadSettingsButtonBuilder);
            // The same resource is stored as the title and passed as the second argument to the
            // view factory.
            threadSettingsButtonBuilder.titleRes = 2132038634;
            return ThreadSettingsButtonView.create(threadSettingsButtonBuilder, 2132038634);
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
