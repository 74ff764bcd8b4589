/*
 * Field-free IabEvent whose instances are all interchangeable: equals tests only the type, and
 * hashCode returns one constant to match.
 */
package app.messaging;

public final class IabClearDataEvent implements IabEvent {
    /**
     * Shared instance, built with the int constructor, which does the same as the no-arg one.
     */
    public static final IabClearDataEvent instance = new IabClearDataEvent(0);

    public IabClearDataEvent() {
    }

    public IabClearDataEvent(int i) {
    }

    @Override
    public String toString() {
        return "IABClearDataEvent";
    }

    @Override
    public int hashCode() {
        return 992707447;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof IabClearDataEvent);
    }
}
