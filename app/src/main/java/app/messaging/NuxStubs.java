/*
 * An empty final class; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class NuxStubs {

    public NuxStubs() {
    }

    public NuxStubs(int i) {
    }
}
