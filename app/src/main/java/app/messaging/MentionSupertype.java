/*
 * A mention that a composer text holds: of a selected user (ProfileMention) or of a thread action
 * (ThreadActionMention).
 */
package app.messaging;

public interface MentionSupertype {
}
