/*
 * Field-free IabEvent with no state, so every instance equals every other; the constant hash code
 * keeps hashing consistent with that equality.
 */
package app.messaging;

public final class IabOpenAboutSecurityEvent implements IabEvent {
    /**
     * Shared instance; the int constructor ignores its argument, so this matches a no-arg
     * instance.
     */
    public static final IabOpenAboutSecurityEvent instance = new IabOpenAboutSecurityEvent(0);

    public IabOpenAboutSecurityEvent() {
    }

    public IabOpenAboutSecurityEvent(int i) {
    }

    @Override
    public String toString() {
        return "IABOpenAboutSecurityEvent";
    }

    @Override
    public int hashCode() {
        return 1419330251;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IabOpenAboutSecurityEvent);
    }
}
