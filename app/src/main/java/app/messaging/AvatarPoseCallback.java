/*
 * Callbacks that report avatar audio message poses to a listener, both a single chosen pose and a
 * whole loaded list.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;
import java.util.ArrayList;

/**
 * What AvatarPoseListener implements: onAvatarPoseSelected, onAvatarPosesLoaded.
 */
public interface AvatarPoseCallback {
    void onAvatarPoseSelected(AvatarAudioMessagePose avatarAudioMessagePose, boolean z);

    void onAvatarPosesLoaded(ArrayList arrayList);
}
