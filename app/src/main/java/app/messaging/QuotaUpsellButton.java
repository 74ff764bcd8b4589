/*
 * Represents an upsell button with a label, an action string and a deeplink; all three decide
 * equality, the hash and the string form.
 */
package app.messaging;

public final class QuotaUpsellButton {
    public String label;
    public String action;
    public String deeplink;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuotaUpsellButton) {
                QuotaUpsellButton other = (QuotaUpsellButton) obj;
                if (Preconditions2.areEqual(label, other.label) && Preconditions2.areEqual(action, other.action)
                        && Preconditions2.areEqual(deeplink, other.deeplink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stringHash = CoroutineUtils.stringHash(label);
        // label seeds the mix with action, and the deeplink hash is added last without a further
        // multiply.
        return StringFormatter3.mixStringHash(action, stringHash) + MiscUtils.hashCodeOrZero(deeplink);
    }

    @Override
    public final String toString() {
        return StringConcat.concatSeven("QuotaUpsellButton(label=", label, ", action=", action, ", deeplink=", deeplink,
                ")");
    }
}
