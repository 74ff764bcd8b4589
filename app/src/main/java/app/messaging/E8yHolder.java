/*
 * Fetches a RegisteredComponent from ServiceLocator5 once and casts it; a wrong type throws
 * ClassCastException.
 */
package app.messaging;

public final class E8yHolder {

    public final RegisteredComponent component;

    public E8yHolder() {
        component = (RegisteredComponent) ServiceLocator5.getInstance(230635);
    }
}
