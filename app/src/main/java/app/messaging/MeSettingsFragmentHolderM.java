/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderM {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderM(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
