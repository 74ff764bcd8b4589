/*
 * Implements ValueGetter by returning the given item unchanged; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class IdentityGetter implements ValueGetter {
    public IdentityGetter() {
    }

    public IdentityGetter(int unused) {
    }

    @Override
    public final Object get(Object item) {
        return item;
    }
}
