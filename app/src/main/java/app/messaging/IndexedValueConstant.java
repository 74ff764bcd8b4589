/*
 * Holds one IndexedValue2 made with 0, created once at class load.
 */
package app.messaging;

public abstract class IndexedValueConstant {
    public static final IndexedValue2 value = new IndexedValue2(0);
}
