/*
 * Security node sharing readable, icon URL, grant, expiry, remaining, enforced, scope set, format,
 * inherited and cached getters with ItemAccess, and adding a secure-write flag, token, key info,
 * start and end TimeWindows, rotation count, audit log, issuer, certificate, signature, challenge
 * and a revoked flag.
 */
package app.messaging;
import androidx.compose.runtime.KeyInfo;

public interface ItemSecurity extends GraphQlNodeMarker {
    boolean isReadable();

    boolean isWritableSecure();

    String getToken();

    KeyInfo getKeyInfo();

    TimeWindow getStartWindow();

    TimeWindow getEndWindow();

    int getRotationCount();

    String getIconUrl();

    DestinationTypeEnum getAuditLog();

    String getIssuer();

    Certificate getCertificate();

    Signature getSignature();

    String getGrant();

    String getChallenge();

    ExpiryTime getExpiry();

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
