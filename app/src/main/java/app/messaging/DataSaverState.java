package app.messaging;

/**
 * Whether the system's Data Saver is on for this app.
 */
public abstract class DataSaverState {
    /** True when the active network is metered and background data is restricted. */
    public static boolean readDataSaverOn() {
        return ((Boolean) DataSaverReader.INSTANCE.invoke()).booleanValue();
    }
}
