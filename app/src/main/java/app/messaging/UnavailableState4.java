/*
 * Stateless SettingBase marker with a shared INSTANCE; all instances compare equal and share one
 * fixed hash.
 */
package app.messaging;

public final class UnavailableState4 extends SettingBase {
    public static final UnavailableState4 INSTANCE;

    static {
        INSTANCE = new UnavailableState4(0);
    }

    public UnavailableState4() {
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || o instanceof UnavailableState4;
    }

    @Override
    public int hashCode() {
        return -1591051498;
    }

    @Override
    public String toString() {
        // Returns the same text as AssetsUnavailableState.toString.
        return "AssetsUnavailable";
    }

    public UnavailableState4(final int marker) {
    }
}
