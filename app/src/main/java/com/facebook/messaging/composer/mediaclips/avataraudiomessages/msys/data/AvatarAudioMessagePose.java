/*
 * One pose that an avatar audio message can be sent with, as the poses fetch returns them. DEFAULT,
 * the avatar's own pose, always heads the list of poses offered.
 */
package com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data;

public final class AvatarAudioMessagePose {
    public static final AvatarAudioMessagePose DEFAULT = new AvatarAudioMessagePose();
}
