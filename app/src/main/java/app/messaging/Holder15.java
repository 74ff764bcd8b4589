/*
 * Empty holder; both constructors ignore their input and keep no state.
 */
package app.messaging;

public final class Holder15 {
    public Holder15(int res) {
    }

    public Holder15() {
    }
}
