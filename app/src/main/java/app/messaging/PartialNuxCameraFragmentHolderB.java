/*
 * Carries one PartialNuxCameraFragment in a final field, matching PartialNuxCameraFragmentHolderA
 * field for field but not assignable to it.
 */
package app.messaging;

import com.facebook.messaging.neue.nux.profilepic.PartialNuxCameraFragment;

public final class PartialNuxCameraFragmentHolderB {
    public final PartialNuxCameraFragment partialNuxCameraFragment;

    public PartialNuxCameraFragmentHolderB(PartialNuxCameraFragment partialNuxCameraFragment) {
        this.partialNuxCameraFragment = partialNuxCameraFragment;
    }
}
