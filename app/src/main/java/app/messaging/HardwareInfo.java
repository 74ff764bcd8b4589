/*
 * Facts about the device's hardware that the code sizes its work by; info is the one instance.
 */
package app.messaging;

public final class HardwareInfo {
    public static final HardwareInfo info = new HardwareInfo();

    /** The number of processor cores the runtime can use. */
    public int getCoreCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
