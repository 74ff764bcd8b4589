/*
 * ModelHolder3 with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class DefaultModelA implements ModelHolder3 {
    public DefaultModelA() {
    }

    public DefaultModelA(int i) {
    }
}
