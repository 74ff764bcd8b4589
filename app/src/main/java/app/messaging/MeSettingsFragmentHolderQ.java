/*
 * Keeps the MeSettingsFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MeSettingsFragmentHolderQ {
    public final MeSettingsFragment fragment;

    public MeSettingsFragmentHolderQ(MeSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
