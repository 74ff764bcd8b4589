/*
 * Both constructors ignore their argument and call EmptyTypeHolder with 0.
 */
package app.messaging;

public final class DefaultSpec2 extends EmptyTypeHolder {
    public DefaultSpec2() {
        super(0);
    }

    public DefaultSpec2(int i) {
        super(0);
    }
}
