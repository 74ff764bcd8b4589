package app.messaging;

/**
 * An inbox list item that stands for something other than a thread; such items are always
 * eligible for subscription (ThreadSubscriptionEligibility).
 */
public interface NonThreadListItem extends ShareMarkerTwentyFive {
}
