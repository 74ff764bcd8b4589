/*
 * Stateless ErrorResultBase subtype with a shared INSTANCE; the int constructor ignores its
 * argument.
 */
package app.messaging;

public final class EmptyState4 extends ErrorResultBase {
    public static final EmptyState4 INSTANCE = new EmptyState4(0);

    public EmptyState4() {
        super();
    }

    public EmptyState4(int marker) {
        super();
    }
}
