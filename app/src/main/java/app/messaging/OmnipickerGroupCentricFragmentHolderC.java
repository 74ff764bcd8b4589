/*
 * Keeps the OmnipickerGroupCentricFragment passed to the constructor in a final field for later
 * use.
 */
package app.messaging;

public final class OmnipickerGroupCentricFragmentHolderC {
    public final OmnipickerGroupCentricFragment fragment;

    public OmnipickerGroupCentricFragmentHolderC(OmnipickerGroupCentricFragment fragment) {
        this.fragment = fragment;
    }
}
