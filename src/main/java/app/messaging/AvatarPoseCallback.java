/*
 * A view that AvatarPoseListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;
import java.util.ArrayList;

public interface AvatarPoseCallback {
    void onAvatarPoseSelected(AvatarAudioMessagePose avatarAudioMessagePose, boolean z);

    void onAvatarPosesLoaded(ArrayList arrayList);
}
