/*
 * Field-free IabEvent: equality depends only on the type, and the fixed hash code agrees with
 * that, so all instances behave alike.
 */
package app.messaging;

public final class IabRefreshEvent implements IabEvent {
    /**
     * Shared instance, built with the int constructor, which does nothing.
     */
    public static final IabRefreshEvent instance = new IabRefreshEvent(0);

    public IabRefreshEvent() {
    }

    public IabRefreshEvent(int i) {
    }

    @Override
    public String toString() {
        return "IABRefreshEvent";
    }

    @Override
    public int hashCode() {
        return 1970734003;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IabRefreshEvent);
    }
}
