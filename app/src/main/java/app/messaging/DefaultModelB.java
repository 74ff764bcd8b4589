/*
 * ModelHolder3 with no fields; both constructors do nothing, ignoring the int.
 */
package app.messaging;

public final class DefaultModelB implements ModelHolder3 {
    public DefaultModelB() {
    }

    public DefaultModelB(int i) {
    }
}
