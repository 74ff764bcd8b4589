/*
 * Volatile Pair2 slot, null at first; the int constructor ignores its argument.
 */
package app.messaging;

public final class Pair2Holder {

    public volatile Pair2 value;

    public Pair2Holder() {
    }

    public Pair2Holder(int i) {
    }
}
