/*
 * Mutable long cell starting at 0; the int constructor ignores its argument.
 */
package app.messaging;

public final class LongHolderC {

    public long value;

    public LongHolderC() {
    }

    public LongHolderC(int i) {
    }
}
