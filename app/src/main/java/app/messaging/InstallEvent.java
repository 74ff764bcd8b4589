/*
 * Describes the event named install_screen_impression with a null phase and no visibility list.
 */
package app.messaging;

public final class InstallEvent extends EventDefinition {
    public static final InstallEvent INSTANCE = new InstallEvent();

    public InstallEvent() {
        super(null, IntegerValues.INT_15, IntegerValues.INT_01, IntegerValues.INT_00, "install_screen_impression", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InstallEvent);
    }

    @Override
    public int hashCode() {
        return 2034529520;
    }

    @Override
    public String toString() {
        // The text matches the event name rather than the class name, so logs show
        // InstallScreenImpression.
        return "InstallScreenImpression";
    }
}
