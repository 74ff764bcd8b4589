package app.messaging;

/**
 * A footer: hint, suffix, link and whether it is pinned (Footer3).
 */
public interface FooterApi {
    default boolean isPinned() { return false; }
    default String getHint() { return null; }
    default String getSuffix() { return null; }
    default HrefApi getLinkInfo() { return null; }
    default HrefApi getPresenceLabels() { return null; }
    default String getPrimaryText() { return null; }
    default String getSecondaryText() { return null; }
    default boolean isEnabled() { return false; }
}
