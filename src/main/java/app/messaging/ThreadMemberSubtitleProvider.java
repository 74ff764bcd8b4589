/*
 * Picks the subtitle and the status line for a thread header. Typing users take priority over
 * everything. Otherwise the thread kind from ThreadTypeChecks decides among a participant count, a
 * formatted community member count, no subtitle at all, or a group member count. getStatusText
 * uses the same announcement and community split, but it is cut short when the threadTypeProvider
 * gate is on.
 */
package app.messaging;

import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.sheul.R;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class ThreadMemberSubtitleProvider implements SubtitleProvider {
    public int groupMemberCount;
    public int participantCount;
    public FbUserSession userSession;
    public ServiceLocator7 groupProvider;
    public ServiceLocator7 threadTypeProvider;
    public ServiceLocator7 blockStateProvider;
    public ServiceLocator7 pendingProvider;
    public ThreadSummary threadSummary;
    public ImmutableList typingUsers;
    public ImmutableList members;
    public String fallbackText;

    @Override
    public final ImmutableList getSubtitles() {
        AbstractCollection collection = this.typingUsers;
        // Non-empty typingUsers are returned in their own order, and no count is computed.
        if (collection.isEmpty()) {
            ThreadSummary threadSummary = this.threadSummary;
            String string;
            if (ThreadTypeChecks.isAnnouncement(threadSummary)) {
                Resources resources = AppContextProvider.get().getResources();
                string = BooleanStringHelper.getPluralString(resources, this.participantCount, R.plurals.plurals_0x7f120051);
            } else if (ThreadTypeChecks.isCommunity(threadSummary)) {
                // A community with zero members yields an empty list rather than a count line.
                int i = (int) threadSummary.memberCount;
                if (i == 0) {
                    return ImmutableList.of();
                }
                Integer valueOf = i;
                // The count is first formatted by CountFormatter in the context's locale, then
                // placed into the plural string chosen by the raw count i.
                string = CountFormatter.format(ProviderFactory.getLocale(AppContextProvider.get()), valueOf, 1000, true, true, false);
                string = ViewHelpers3.getQuantityText(AppContextProvider.get().getResources(), string, R.plurals.plurals_0x7f120050, i);
            } else if ((FeatureGates.isEnabled(this.threadTypeProvider) && !this.members.isEmpty()) || ((SearchSessionChecker) ServiceLocator7.resolve(this.blockStateProvider)).isEligible(this.userSession)) {
                return ImmutableList.of();
            } else {
                int i2 = this.groupMemberCount;
                Resources resources2 = AppContextProvider.get().getResources();
                // A positive groupMemberCount wins; otherwise participantCount is used, after
                // groupProvider is opened.
                if (i2 > 0) {
                    string = BooleanStringHelper.getPluralString(resources2, i2, R.plurals.plurals_0x7f12004d);
                } else {
                    ServiceLocator7.ensureOpen(this.groupProvider);
                    string = BooleanStringHelper.getPluralString(resources2, this.participantCount, R.plurals.plurals_0x7f12004e);
                }
            }
            return ImmutableList.of(string);
        }
        return RectFactory.addAllAndBuild(ImmutableList.builder(), collection);
    }

    @Override
    public final CharSequence getStatusText() {
        // With the gate on, pendingProvider is opened and there is no status line.
        if (FeatureGates.isEnabled(this.threadTypeProvider)) {
            ServiceLocator7.ensureOpen(this.pendingProvider);
            return null;
        }
        ThreadSummary threadSummary = this.threadSummary;
        Resources resources;
        int i;
        if (ThreadTypeChecks.isAnnouncement(threadSummary)) {
            resources = AppContextProvider.get().getResources();
            i = 2132021553;
        } else {
            boolean isCommunity = ThreadTypeChecks.isCommunity(threadSummary);
            resources = AppContextProvider.get().getResources();
            if (!isCommunity) {
                // Threads that are neither announcement nor community get fallbackText formatted
                // into a resource string.
                return MessagingHelpers.getCheckedString(resources, this.fallbackText, 2132021537);
            }
            i = 2132034828;
        }
        return resources.getString(i);
    }
}
