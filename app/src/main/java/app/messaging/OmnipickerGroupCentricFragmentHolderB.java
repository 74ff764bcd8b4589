/*
 * Keeps the OmnipickerGroupCentricFragment passed to the constructor in a final field for later
 * use.
 */
package app.messaging;

public final class OmnipickerGroupCentricFragmentHolderB {
    public final OmnipickerGroupCentricFragment fragment;

    public OmnipickerGroupCentricFragmentHolderB(OmnipickerGroupCentricFragment fragment) {
        this.fragment = fragment;
    }
}
