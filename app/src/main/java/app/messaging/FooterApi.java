package app.messaging;

/**
 * A footer: hint, suffix, link and whether it is pinned (Footer3).
 */
public interface FooterApi {
    boolean isPinned();
    String getHint();
    String getSuffix();
    HrefApi getLinkInfo();
}
