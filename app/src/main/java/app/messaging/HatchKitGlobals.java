/*
 * Holds a shared instance and a volatile cache slot for a factory, so a value stored by one thread
 * is seen by others.
 */
package app.messaging;

public final class HatchKitGlobals {
    public static volatile HatchKitFactory cachedValue;
    public static final HatchKitGlobals instance = new HatchKitGlobals(0);

    public HatchKitGlobals() {}

    public HatchKitGlobals(int i) {}
}
