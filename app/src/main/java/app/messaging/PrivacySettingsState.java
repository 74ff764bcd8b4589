/*
 * Five boxed fields, each null until assigned, so callers can tell unset from false or zero.
 */
package app.messaging;

public final class PrivacySettingsState {
    public Number version;
    public Boolean enabled;
    public String name;
    public Boolean blocked;
    public Number limit;

    // Leaves every field unset.
    public PrivacySettingsState(int unused) {}
}
