/*
 * Field-free IabEvent: equality depends only on the type, and the fixed hash code agrees with
 * that, so all instances behave alike.
 */
package app.messaging;

public final class IabOpenSettingsEvent implements IabEvent {
    /**
     * Shared instance, built with the int constructor, which does nothing.
     */
    public static final IabOpenSettingsEvent instance = new IabOpenSettingsEvent(0);

    public IabOpenSettingsEvent() {
    }

    public IabOpenSettingsEvent(int i) {
    }

    @Override
    public String toString() {
        return "IABOpenSettingsEvent";
    }

    @Override
    public int hashCode() {
        return -577416359;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IabOpenSettingsEvent);
    }
}
