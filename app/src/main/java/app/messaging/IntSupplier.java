/*
 * Supplies an int; the default getCount always returns 0.
 */
package app.messaging;

public interface IntSupplier {
    int get();
    default int getCount() { return 0; }
}
