/*
 * Caches the value of SheetKey2.SMALL once, at class initialization.
 */
package app.messaging;

public abstract class SmallSizeHolder {
    public static final int smallSize = SheetKey2.SMALL.getValue();
}
