/*
 * Describes the event named install_screen_shown; it reuses the three codes of
 * install_button_clickable but passes no visibility list and 112.
 */
package app.messaging;

public final class InstallScreenShown extends EventDefinition {
    public static final InstallScreenShown INSTANCE = new InstallScreenShown();

    public InstallScreenShown() {
        super(null, IntegerValues.INT_04, IntegerValues.INT_0C, IntegerValues.INT_00, "install_screen_shown", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        // Equality by type alone; the hash is constant.
        return this == other || (other instanceof InstallScreenShown);
    }

    @Override
    public int hashCode() {
        return 90910154;
    }

    @Override
    public String toString() {
        return "InstallScreenShown";
    }
}
