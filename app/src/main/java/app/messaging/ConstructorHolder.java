/*
 * Final, stateless class whose two constructors do nothing; the int is ignored.
 */
package app.messaging;

public final class ConstructorHolder {
    public ConstructorHolder() {
    }

    public ConstructorHolder(int i) {
    }
}
