/*
 * Decides whether a thread may show the action guarded by InlineActionPolicy. The thread must not
 * be excluded by ThreadEligibility, the EligibilityProvider must report true, and the policy must
 * allow it. canShowInPublicChat also requires a public-chat-eligible thread and asks the policy's
 * public-chat check.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class ThreadFeatureChecks {
    public static final boolean canShowInPublicChat(ThreadSummary threadSummary) {
        LazyProvider6 A00 = LazyProvider6.of(114690);
        LazyProvider6 A002 = LazyProvider6.of(115105);
        if (PublicChatUtil.isEligibleThread(threadSummary)) {
            A00.get();
            // Comparing with areEqual against true means a null result from checkEligibility
            // counts the same as false.
            if (!ThreadEligibility.isExcluded(threadSummary) && ValueHelpers.areEqual(((EligibilityProvider) A002.get()).checkEligibility(threadSummary), true)) {
                if (((InlineActionPolicy) InstanceLookup.getInstance(115142)).isAllowedInPublicChat(threadSummary)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean canShow(ThreadSummary threadSummary) {
        EagerLookup.load(114690);
        LazyProvider6 A00 = LazyProvider6.of(115105);
        if (!ThreadEligibility.isExcluded(threadSummary) && ValueHelpers.areEqual(((EligibilityProvider) A00.get()).checkEligibility(threadSummary), true)) {
            if (((InlineActionPolicy) InstanceLookup.getInstance(115142)).isAllowed(threadSummary)) {
                return true;
            }
        }
        return false;
    }
}
