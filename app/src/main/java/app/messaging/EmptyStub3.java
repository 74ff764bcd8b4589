/*
 * Empty class whose two constructors do nothing; the int argument is ignored.
 */
package app.messaging;

public final class EmptyStub3 {

    public EmptyStub3() {
    }

    public EmptyStub3(int i) {
    }
}
