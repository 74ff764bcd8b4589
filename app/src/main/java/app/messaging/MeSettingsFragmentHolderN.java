/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderN {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderN(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
