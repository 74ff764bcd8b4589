/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderO {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderO(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
