/*
 * Value state pairing an owner with an enabled flag and a color resolver. Equality and hash both
 * cover owner, resolver and flag, so equal states always hash alike.
 */
package app.messaging;

import java.util.Arrays;

public final class FlagState7 {
    public ComponentKeyValue owner;
    public boolean enabled = false;
    public ColorResolver colorResolver = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FlagState7)) {
                return false;
            }
            FlagState7 flagState7 = (FlagState7) obj;
            if (!Preconditions2.areEqual(this.owner, flagState7.owner)) {
                return false;
            }
            ColorResolver resolver = this.colorResolver;
            ColorResolver otherResolver = flagState7.colorResolver;
            // Null resolvers match only each other; a non-null resolver decides through its own
            // equals.
            if (resolver != null) {
                if (!resolver.equals(otherResolver)) {
                    return false;
                }
            } else if (otherResolver != null) {
                return false;
            }
            if (this.enabled != flagState7.enabled) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean is boxed so it hashes alongside the objects and the class.
        return Arrays.hashCode(new Object[]{this.owner, this.colorResolver, Boolean.valueOf(this.enabled), getClass()});
    }
}
