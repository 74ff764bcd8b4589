/*
 * Field-free IabEvent with no state, so every instance equals every other; the constant hash code
 * keeps hashing consistent with that equality.
 */
package app.messaging;

public final class IabOpenPrivacyPolicyEvent implements IabEvent {
    /**
     * Shared instance; the int constructor ignores its argument, so this matches a no-arg
     * instance.
     */
    public static final IabOpenPrivacyPolicyEvent instance = new IabOpenPrivacyPolicyEvent(0);

    public IabOpenPrivacyPolicyEvent() {
    }

    public IabOpenPrivacyPolicyEvent(int i) {
    }

    @Override
    public String toString() {
        return "IABOpenPrivacyPolicyEvent";
    }

    @Override
    public int hashCode() {
        return -281509378;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IabOpenPrivacyPolicyEvent);
    }
}
