/*
 * Access node combining read and write flags, access path, icon URL, role, grant, integer level,
 * revoke reason, expiry, limit, remaining count, enforcement flag, policy, scope set, format, and
 * inheritance and caching flags.
 */
package app.messaging;

public interface ItemAccess extends GraphQlNodeMarker {
    boolean isReadable();

    boolean isWritable();

    String getAccessPath();

    String getIconUrl();

    UriHolder17 getRole();

    String getGrant();

    int getLevel();

    String getRevokeReason();

    ExpiryType getExpiry();

    TimedProvider2 getLimit();

    int getRemaining();

    boolean isEnforced();

    SubtitleText getPolicy();

    ScopeSet getScopeSet();

    String getFormat();

    boolean isInherited();

    boolean isCached();
}
