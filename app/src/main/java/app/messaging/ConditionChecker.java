/*
 * Answers a yes-or-no check from thread, message, participant and composer state, plus a key and a
 * flag.
 */
package app.messaging;

public interface ConditionChecker
{
    boolean check(
            ThreadSummary threadSummary,
            MessageSummary messageSummary,
            ParticipantList participantList,
            ComposerState composerState,
            String key,
            boolean state
    );
}
