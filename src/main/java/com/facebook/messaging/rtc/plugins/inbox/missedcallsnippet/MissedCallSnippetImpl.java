/*
 * Builds the inbox snippet text for a missed call in a thread. buildSnippet filters threads by
 * participant, eligibility and key type, and updates the thread's cache entry if one exists. It
 * then picks one of two string resources and a LazyMode value for the result. It returns null for
 * every thread it filters out.
 */
package com.facebook.messaging.rtc.plugins.inbox.missedcallsnippet;

import app.messaging.LazyMode;
import app.messaging.MissedCallChecker;
import app.messaging.MissedCallSnippetResult;
import app.messaging.MissedCallThreadIds;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadCacheEntry;
import app.messaging.ThreadCacheHolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.base.Objects;

public final class MissedCallSnippetImpl {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 snippetProvider;

    public MissedCallSnippetImpl(FbUserSession userSession, Context context) {
        Preconditions2.checkArgNotNull(context, 0);
        Preconditions2.checkArgNotNull(userSession, 1);
        this.context = context;
        this.userSession = userSession;
        this.snippetProvider = ServiceLocator8.getProvider(147490);
    }

    /**
     * Requires a non-null summary; the checker is looked up from the user session on each call
     * rather than stored.
     */
    public final MissedCallSnippetResult buildSnippet(ThreadSummary threadSummary) {
        Preconditions2.checkArgNotNull(threadSummary, 0);

        MissedCallChecker checker =
                (MissedCallChecker) ServiceLocator4.getService(userSession, 229765);

        ParticipantInfo participantInfo = threadSummary.participantInfo;
        // Objects.equal treats two nulls as equal, so a participant with a null user id also
        // returns null when the checker's current id is null.
        if (participantInfo != null
                && Objects.equal(checker.currentUserId, participantInfo.getUserId())) {
            return null;
        }

        Provider4 missedCallEnabledProvider = snippetProvider.provider;
        missedCallEnabledProvider.get();
        // Net rule: ineligible threads return null; eligible one-to-one keys go on; eligible keys
        // that are not one-to-one go on only if isAdvancedCryptoOneToOneType is true.
        if (!MissedCallChecker.isEligibleThread(threadSummary, checker)
                || !ThreadKey.isOneToOneKey(threadSummary.threadKey)) {
            if (!MissedCallChecker.isEligibleThread(threadSummary, checker)) {
                return null;
            }
            if (!threadSummary.threadKey.isAdvancedCryptoOneToOneType()) {
                return null;
            }
        }

        ThreadKey threadKey = threadSummary.threadKey;
        ThreadCacheHolder threadCache =
                (ThreadCacheHolder) ServiceLocator4.getService(userSession, 212992);
        // The cache is only updated, never filled: a thread key with no entry stays absent and the
        // snippet is still built.
        ThreadCacheEntry existing = (ThreadCacheEntry) threadCache.cache.get(threadKey);
        if (existing != null) {
            ThreadCacheHolder.updateEntry(existing, threadSummary, threadCache, 1);
        }

        long threadId = threadKey.getMsysId();
        boolean isVideoThread = false;
        // The alternate string needs both conditions, the thread id in MissedCallThreadIds.ids and
        // the config flag being true; otherwise isVideoThread stays false.
        if (MissedCallThreadIds.ids.contains(threadId)) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            isVideoThread = config.getBoolean(72340967390846264L);
        }

        String message = context.getString(isVideoThread ? 2132037177 : 2132037176);
        // Active threads get LazyMode.ON and all others LazyMode.OFF, passed as the result's
        // second value.
        Integer skipPipeline = threadSummary.isActive ? LazyMode.ON : LazyMode.OFF;
        return new MissedCallSnippetResult(message, skipPipeline);
    }
}
