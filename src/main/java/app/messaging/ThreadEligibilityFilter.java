/*
 * A predicate over MessageThreadInfo values. It accepts a thread only when
 * MessagingHelpers2.isNotValid holds, the thread is unseen, and none of the ExcludedMessage,
 * exclusion-rule or survey checks match.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadEligibilityFilter implements LegacyUserCompat {
    public static final ThreadEligibilityFilter DEFAULT_INSTANCE = new ThreadEligibilityFilter(0);

    public ThreadEligibilityFilter() {}

    @Override
    public boolean isCompatible(final Object threadInfoValue) {
        final MessageThreadInfo messageThreadInfo = (MessageThreadInfo) threadInfoValue;
        Preconditions2.checkNotNull(messageThreadInfo);
        // A thread with no SeenState under ReadReceiptKey counts as unseen: the missing state
        // leaves b false, so the thread can still pass.
        final SeenState seenState = (SeenState) messageThreadInfo.findByKey(ReadReceiptKey.KEY);
        boolean b = false;
        if (seenState != null) {
            b = seenState.seen;
        }
        // The conditions short-circuit from left to right, so ExclusionRules and
        // SurveyMessageFilter run only for threads that passed the earlier checks.
        return MessagingHelpers2.isNotValid(messageThreadInfo) && b != true && !(messageThreadInfo instanceof ExcludedMessage) && !ExclusionRules.isExcluded(messageThreadInfo) && !SurveyMessageFilter.isSurvey(messageThreadInfo);
    }

    @Override
    public Component2 getLegacyUserState(final FbUserSession fbUserSession) {
        // Always returns null; this filter supplies no legacy user state.
        return null;
    }

    public ThreadEligibilityFilter(int variant) {}
}
