package app.messaging;

/**
 * Answers capability and state questions about a thread as primitive booleans and ints. None has a
 * default, so each implementer supplies all of them. Three checks take arguments: isEnabledForKey
 * and isDisabledForKey take a String key, and isSupportedVersion takes an int version, beside
 * getMinVersion and getMaxVersion.
 */
public interface ThreadCapabilities {
    boolean canDelete();

    boolean canEdit();

    boolean canForward();

    boolean canReply();

    int getCapabilityLevel();

    int getMarkerId();

    int getMaxVersion();

    int getMinVersion();

    boolean hasFileShare();

    boolean hasLocation();

    boolean hasPayments();

    boolean hasScreenShare();

    boolean hasStickers();

    boolean hasVideo();

    boolean hasVoice();

    boolean isBlocked();

    boolean isDraft();

    boolean isEncrypted();

    boolean isEnabledForKey(String key);

    boolean isFavorite();

    boolean isHidden();

    boolean isLoggedIn();

    boolean isMuteAllowed();

    /**
     * Declared separately from isEnabledForKey; the interface does not make one the negation of
     * the other.
     */
    boolean isDisabledForKey(String key);

    boolean isGroupThread();

    boolean isOneToOne();

    boolean isPending();

    boolean isPinned();

    boolean isReadOnly();

    boolean isSecure();

    boolean isSilenced();

    boolean isSupportedVersion(int version);

    boolean isSynced();

    boolean isVerified();
}
