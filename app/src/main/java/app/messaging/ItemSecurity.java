/*
 * Security node sharing readable, icon URL, grant, expiry, remaining, enforced, scope set, format,
 * inherited and cached getters with ItemAccess, and adding a secure-write flag, token, key info,
 * start and end TimeWindows, rotation count, audit log, issuer, certificate, signature, challenge
 * and a revoked flag.
 */
package app.messaging;

public interface ItemSecurity extends GraphQlNodeMarker {
    boolean isReadable();

    boolean isWritableSecure();

    String getToken();

    IconCaptionInfo getKeyInfo();

    WindowEnum getStartWindow();

    WindowEnum getEndWindow();

    int getRotationCount();

    String getIconUrl();

    DestinationTypeEnum getAuditLog();

    String getIssuer();

    IconCaptionVariantInfo getCertificate();

    Signature getSignature();

    String getGrant();

    String getChallenge();

    ExpiryType getExpiry();

    int getRemaining();

    boolean isEnforced();

    /**
     * Returns SubtitleSource, whereas ItemAccess's corresponding getPolicy returns SubtitleText,
     * so code handling both types cannot share a policy type.
     */
    SubtitleSource getKeyPolicy();

    ScopeSet getScopeSet();

    String getFormat();

    boolean isRevoked();

    boolean isInherited();

    boolean isCached();
}
