/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderL {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderL(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
