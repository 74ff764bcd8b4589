/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderP {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderP(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
