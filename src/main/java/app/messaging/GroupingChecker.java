/*
 * Decides whether an older message row should be kept from grouping with the newer one by asking a
 * fixed sequence of feature checks: reactions, fire, gift box, hearts, avatar, send status,
 * detail, seen heads and edited messages. Each check that is enabled by flags on the checker's
 * RowItemGroupingSpec computes one boolean from the messages and hands it to the caller's
 * predicate. The first answer the predicate accepts is returned as is. The spec's trace session
 * wraps the whole call in one section and each consulted check in a nested one, and
 * LoadState2.instanceCounter rises once per call and once per consulted check.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.threadview.message.detail.plugins.core.rowitemgrouping.DetailRowItemGrouping;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only the configuration; all the work happens in the static method, which receives the
 * checker as an argument instead of using this.
 */
public final class GroupingChecker {
    /**
     * Supplies the RowItemGroupingSpec, which holds both the per-check enable flags and the trace
     * session used by shouldPreventGroupingWithNewerMessage.
     */
    public final RowItemGroupingConfiguration mConfiguration;

    public GroupingChecker(RowItemGroupingConfiguration configuration) {
        mConfiguration = configuration;
    }

    /**
     * Asks each enabled row item grouping plugin in turn and returns the first result that the
     * predicate accepts, or false when the predicate accepts none of them.
     */
    public static boolean shouldPreventGroupingWithNewerMessage(
            GroupingPredicate predicate,
            Message olderMessage,
            Message newerMessage,
            Message newestResult,
            Message mcPrecedingMessage,
            GroupingChecker checker,
            DetailGroupingState detailState,
            Map receiptsByKey) {
        RowItemGroupingSpec spec = checker.mConfiguration.spec;
        // The counter is shared through LoadState2 and is not owned by this class.
        AtomicInteger counter = LoadState2.instanceCounter;
        // One increment for the call itself, and each check reached below adds one more, so a call
        // that reaches three enabled checks raises the counter by four.
        counter.getAndIncrement();
        TraceSession3 section = spec.traceSession;
        // Begun before the try so the finally always ends it, both on an early return from any
        // check and on an exception.
        section.beginSection(
                "messaging.threadview.rowitemgrouping.RowItemGroupingInterfaceSpec",
                "shouldPreventGroupingWithNewerMessage");
        try {
            // Order matters: a later check runs only when no earlier enabled check produced an
            // answer the predicate accepted.
            if (RowItemGroupingSpec.isReactionsEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.reactions.reactions.rowitemgrouping.ReactionsRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean hasReactions;
                boolean accepted;
                try {
                    // A non-empty reaction list counts as having reactions; otherwise the
                    // reactionsCount summary decides, so an empty list with a count of 3 gives
                    // true, while a null summary or a count of 0 gives false.
                    hasReactions = !(olderMessage.getReactionState().reactionList.isEmpty());
                    if (!hasReactions) {
                        MessageReactionsCount rc = olderMessage.reactionsCount;
                        if (rc == null || rc.count <= 0) {
                            hasReactions = false;
                        } else {
                            hasReactions = true;
                        }
                    }
                    // The predicate judges the check's answer, but the method returns the answer
                    // itself: with a predicate that accepts only true, a message with reactions
                    // returns true here, and one without falls through to the next check.
                    accepted = predicate.test(hasReactions);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                // The instant is written only while tracing is active for this category, but the
                // logging call after it runs either way.
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return hasReactions;
                }
            }
            if (RowItemGroupingSpec.isFireEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.powerups.fire.rowitemgrouping.FireMessageRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean fired;
                boolean accepted;
                try {
                    ServiceLocator6.getService(82729);

                    // Either message of the pair being a fire message gives true; a null newer
                    // message means only the older one is tested, as in the gift box and hearts
                    // checks below.
                    fired = FireMessageChecks.isFireMessage(olderMessage) ||
                            ((newerMessage == null) ? false : FireMessageChecks.isFireMessage(newerMessage));
                    accepted = predicate.test(fired);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return fired;
                }
            }
            if (RowItemGroupingSpec.isGiftBoxEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.powerups.giftbox.rowitemgrouping.GiftBoxRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean hasGiftBox;
                boolean accepted;
                try {
                    ServiceLocator6.getService(82730);

                    hasGiftBox = GiftBoxMessageChecks.isGiftBoxMessage(olderMessage) ||
                            ((newerMessage == null) ? false : GiftBoxMessageChecks.isGiftBoxMessage(newerMessage));
                    accepted = predicate.test(hasGiftBox);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return hasGiftBox;
                }
            }
            if (RowItemGroupingSpec.isHeartsEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.powerups.hearts.rowitemgrouping.HeartsMessageRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");

                boolean hearts;
                boolean accepted;
                try {
                    ProviderFactory2.getService(82731);

                    hearts = HeartsMessageChecks.isHeartsMessage(olderMessage) ||
                            ((newerMessage == null) ? false : HeartsMessageChecks.isHeartsMessage(newerMessage));
                    accepted = predicate.test(hearts);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return hearts;
                }
            }
            if (RowItemGroupingSpec.isAvatarPowerUpEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.powerupsavatar.common.rowitemgrouping.AvatarPowerUpRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean hasAvatar;
                boolean accepted;
                try {
                    // The spec's plugin context goes through Preconditions2 before the avatar
                    // service is looked up and used for both messages.
                    Preconditions2.checkNotNull(spec.pluginContext, 0);
                    AvatarPowerUpChecks service =
                            (AvatarPowerUpChecks) ServiceLocator6.getService(82732);

                    hasAvatar = service.isAvatarMessage(olderMessage) || ((newerMessage
                            == null) ? false : service.isAvatarMessage(newerMessage));
                    accepted = predicate.test(hasAvatar);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return hasAvatar;
                }
            }
            if (RowItemGroupingSpec.isSendStatusEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.threadview.sendstatus.rowitemgrouping.SendStatusRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean sameSender;
                boolean accepted;
                try {
                    // True when the older message shares a sender with newestResult or with
                    // mcPrecedingMessage; one match is enough.
                    sameSender = ThreadConstants.isSameSender(olderMessage, newestResult) ||
                            ThreadConstants.isSameSender(olderMessage, mcPrecedingMessage);
                    accepted = predicate.test(sameSender);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return sameSender;
                }
            }
            if (RowItemGroupingSpec.isDetailEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.threadview.message.detail.core.rowitemgrouping.DetailRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean prevents;
                boolean accepted;
                try {
                    // Both messages are matched against the shared detailState, and a match on
                    // either one makes the answer true.
                    prevents = DetailRowItemGrouping.matches(olderMessage, detailState) ||
                            DetailRowItemGrouping.matches(newerMessage, detailState);
                    accepted = predicate.test(prevents);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return prevents;
                }
            }
            if (RowItemGroupingSpec.isSeenHeadsEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.threadview.seenheads.core.rowitemgrouping.SeenHeadsRowItemGrouping",
                        "shouldPreventGroupingWithNewerMessage");
                boolean foundMessage = false;
                boolean accepted;
                try {
                    // With no newer message the answer is true outright; otherwise it is true only
                    // when receiptsByKey holds a ReceiptKey built from the older message's id and
                    // sender, and a null map gives false.
                    if (newerMessage != null) {
                        if (receiptsByKey != null) {
                            String mid = olderMessage.messageId;
                            String src = olderMessage.senderId;
                            if (receiptsByKey.containsKey(new ReceiptKey(mid, src))) {
                                foundMessage = true;
                            }
                        }
                    } else {
                        foundMessage = true;
                    }
                    accepted = predicate.test(foundMessage);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return foundMessage;
                }
            }
            if (RowItemGroupingSpec.isEditMessageEnabled(spec)) {
                counter.getAndIncrement();
                section.enterSection(
                        "messaging.editmessage.editmessage.rowitemgrouping.EditedMessageGroupingImplementation",
                        "shouldPreventGroupingWithNewerMessage");
                boolean editedMessageCheck;
                boolean accepted;
                try {
                    // Only the newer message is examined: true when it exists and has been edited
                    // at least once, so an editCount of 0 or a null newer message gives false.
                    editedMessageCheck = (newerMessage != null) && (newerMessage.editCount > 0);
                    accepted = predicate.test(editedMessageCheck);
                } catch (Throwable throwable) {
                    MessagingUtils.endSystraceSection();
                    Logger4.log(2);
                    throw throwable;
                }
                if (Systrace.isTracing(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.log(2);
                if (accepted) {
                    return editedMessageCheck;
                }
            }
            // Reached when no check is enabled or when the predicate rejected every answer.
            return false;
        } finally {
            section.endSection();
        }
    }
}
