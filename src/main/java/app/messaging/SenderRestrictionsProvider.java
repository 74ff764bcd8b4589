/*
 * Builds SenderRestrictions from mobile config: either no payment-row issues with the default
 * sender action blocks, or a set of issues chosen by two further flags with no action blocks.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Provides the sender restriction rules
 */
public abstract class SenderRestrictionsProvider {
    public static final SenderRestrictions getSenderRestrictions() {
        Set<PaymentRowIssue> blocks;
        List<SenderActionBlock> actionBlocks;
        // When this flag is on, the two issue flags below are never read.
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36311904092688279L)) {
            blocks = (Set) EmptyImmutableSet.EMPTY;
            actionBlocks = (List) SenderActionBlocks.DEFAULT;
        } else {
            EventTypeSet eventTypeSet = new EventTypeSet();
            // Each issue is added only when its config check returns false.
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1S(36311904091508623L, true)) {
                eventTypeSet.add(PaymentRowIssue.SENDER_NOT_US_HOME);
            }
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1S(36311904090787717L, true)) {
                eventTypeSet.add(PaymentRowIssue.SENDER_UNDER_18);
            }
            blocks = (Set) CollectionUtil.immutableCopy(eventTypeSet);
            actionBlocks = (List) EmptyList.INSTANCE;
        }
        SenderRestrictions restrictions = new SenderRestrictions();
        restrictions.issues = blocks;
        restrictions.actionBlocks = actionBlocks;
        // The volatile write orders both field stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return restrictions;
    }
}
