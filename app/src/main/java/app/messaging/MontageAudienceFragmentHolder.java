/*
 * Keeps the MontageAudienceFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class MontageAudienceFragmentHolder {
    public final MontageAudienceFragment fragment;

    public MontageAudienceFragmentHolder(MontageAudienceFragment fragment) {
        this.fragment = fragment;
    }
}
