/*
 * Answers whether a participant's media state holds an audio or video stream in one of a set of
 * stream states. It scans the stream list and stops at the first stream that matches. Audio
 * matches states 0, 2 and 3, and video matches states 2, 3 and 4.
 */
package app.messaging;

import com.facebook.rsys.audio.gen.AudioStream;
import com.facebook.rsys.call.gen.ParticipantMediaState;
import com.facebook.rsys.video.gen.VideoStream;

import java.util.Collection;
import java.util.Iterator;

public abstract class MediaStreamStates {
    /**
     * Returns true at the first stream whose state is 3, 2 or 0, and false when the iterator runs
     * out first. For states [1, 2] the first stream is passed over and the second returns true,
     * while [1] alone returns false.
     */
    public static final boolean hasActiveAudioStreams(ParticipantMediaState participantMediaState) {
        Iterable iterable = participantMediaState.audioStreams;
        Preconditions2.checkNotNull(iterable);
        // An empty collection answers false without creating an iterator.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        int i;
        do {
            if (!it.hasNext()) {
                return false;
            }
            i = ((AudioStream) it.next()).streamState;
            if (i == 3) {
                return true;
            }
            if (i == 2) {
                return true;
            }
        } while (i != 0);
        return true;
    }

    /**
     * Works like the audio check, but the loop ends on state 2 and returns early on 3 and 4, so
     * states [1, 4] give true.
     */
    public static final boolean hasActiveVideoStreams(ParticipantMediaState participantMediaState) {
        Iterable iterable = participantMediaState.videoStreams;
        Preconditions2.checkNotNull(iterable);
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        int i;
        do {
            if (!it.hasNext()) {
                return false;
            }
            i = ((VideoStream) it.next()).streamState;
            if (i == 3) {
                return true;
            }
            if (i == 4) {
                return true;
            }
        } while (i != 2);
        return true;
    }
}
