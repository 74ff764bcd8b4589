/*
 * The security flags of a payment method or card: two boolean fields and whether each is present.
 * Its views read them under one name or the other (enabled and disabled, or default and expired,
 * with expiration and issuer for their presence); each name hands on to the other, so either one
 * is enough.
 */
package app.messaging;

public interface SecurityFlagsApi {
    default boolean isEnabled() {
        return isDefault();
    }

    default boolean isDefault() {
        return isEnabled();
    }

    default boolean hasEnabled() {
        return hasExpiration();
    }

    default boolean hasExpiration() {
        return hasEnabled();
    }

    default boolean isDisabled() {
        return isExpired();
    }

    default boolean isExpired() {
        return isDisabled();
    }

    default boolean hasDisabled() {
        return hasIssuer();
    }

    default boolean hasIssuer() {
        return hasDisabled();
    }
}
