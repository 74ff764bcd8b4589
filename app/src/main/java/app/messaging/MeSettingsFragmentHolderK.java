/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderK {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderK(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
