/*
 * Holds a single shared instance created with the int constructor.
 */
package app.messaging;

public final class HolderA {
    public static final HolderA instance = new HolderA(0);

    public HolderA() {}

    public HolderA(int i) {}
}
