/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderJ {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderJ(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
