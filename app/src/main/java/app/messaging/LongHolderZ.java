/*
 * Mutable long cell, 0 until assigned; the int constructor leaves it untouched.
 */
package app.messaging;

public final class LongHolderZ {
    public long value;

    public LongHolderZ() {
    }

    public LongHolderZ(int i) {
    }
}
