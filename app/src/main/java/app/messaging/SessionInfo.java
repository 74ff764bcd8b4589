/*
 * Mutable record of an OutcomeType target plus display name, type, avatar, user and thread
 * strings.
 */
package app.messaging;

public final class SessionInfo {
    public OutcomeType target;
    public String displayName;
    public String sessionType;
    public String avatarUrl;
    public String userId;
    public String threadId;
}
