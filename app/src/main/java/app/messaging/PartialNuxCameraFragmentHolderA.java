/*
 * Carries one PartialNuxCameraFragment in a final field; PartialNuxCameraFragmentHolderB is
 * identical, so the two types differ only in identity, not behaviour.
 */
package app.messaging;

import com.facebook.messaging.neue.nux.profilepic.PartialNuxCameraFragment;

public final class PartialNuxCameraFragmentHolderA {
    public final PartialNuxCameraFragment partialNuxCameraFragment;

    public PartialNuxCameraFragmentHolderA(PartialNuxCameraFragment partialNuxCameraFragment) {
        this.partialNuxCameraFragment = partialNuxCameraFragment;
    }
}
