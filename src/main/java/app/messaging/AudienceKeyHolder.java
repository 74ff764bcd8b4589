/*
 * Pairs a KeyProvider with an AudienceItem; both fields start null.
 */
package app.messaging;

public final class AudienceKeyHolder {
    public KeyProvider keyProvider;
    public AudienceItem audienceItem;
}
