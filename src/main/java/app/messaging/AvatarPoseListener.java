/*
 * Re-applies the fragment's currently held pose, with false, whenever a pose is selected. The pose
 * and flag from the callback are not used, and loaded pose lists are ignored.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;

import java.util.ArrayList;

public final class AvatarPoseListener implements AvatarPoseCallback {
    public final AvatarPoseFragment fragment;

    public AvatarPoseListener(AvatarPoseFragment avatarPoseFragment) {
        this.fragment = avatarPoseFragment;
    }

    @Override
    public final void onAvatarPoseSelected(AvatarAudioMessagePose avatarAudioMessagePose, boolean z) {
        AvatarPoseFragment avatarPoseFragment = this.fragment;
        AvatarPoseFragment.applyPose(avatarPoseFragment, avatarPoseFragment.poseHolder.pose, false);
    }

    @Override
    public final void onAvatarPosesLoaded(ArrayList arrayList) {
    }
}
