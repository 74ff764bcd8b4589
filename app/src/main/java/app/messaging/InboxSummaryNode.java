/*
 * The inbox summary that InboxSummary implements: its participant list and timestamp.
 */
package app.messaging;

public interface InboxSummaryNode {
    ParticipantOptions getParticipantList();

    StoryActorsNode getTimestamp();
}
