/*
 * Receives avatar audio message poses, either one at a time with an active flag or as a raw
 * ArrayList.
 */
package app.messaging;

import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;

import java.util.ArrayList;

public interface AudioPoseListener
{
    void onPose(AvatarAudioMessagePose pose, boolean active);
    void onPoses(ArrayList poses);
}
