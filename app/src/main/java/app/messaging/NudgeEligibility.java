/*
 * The common type of HasUnreadMessagesState, NoEligibleNudgeState and NoNudgeState.
 */
package app.messaging;

public interface NudgeEligibility {
}
