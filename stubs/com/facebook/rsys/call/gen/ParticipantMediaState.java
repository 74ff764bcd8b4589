/*
 * Stand-in for the maker's RTC library (rsys) generated media state of a call participant, which
 * can't be had: the participant's audio and video streams as the native call engine reports them.
 */
package com.facebook.rsys.call.gen;

import com.facebook.rsys.audio.gen.AudioStream;
import com.facebook.rsys.video.gen.VideoStream;

import java.util.ArrayList;

public final class ParticipantMediaState {
    public final ArrayList<AudioStream> audioStreams;
    public final ArrayList<VideoStream> videoStreams;

    public ParticipantMediaState(ArrayList<AudioStream> audioStreams, ArrayList<VideoStream> videoStreams) {
        this.audioStreams = audioStreams;
        this.videoStreams = videoStreams;
    }
}
