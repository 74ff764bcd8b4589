package app.messaging;

import com.meta.vm.VoiceMessageRecorderEvent;

import java.util.HashMap;

/**
 * Starts, stops and releases a voice recorder, reports elapsed seconds as an int and metadata as a
 * raw HashMap, and receives a VoiceMessageRecorderEvent with a detail String.
 */
public interface VoiceRecorder {
    HashMap getMetadata();

    int getElapsedSeconds();

    void onRecorderEvent(VoiceMessageRecorderEvent event, String detail);

    void release();

    void start();

    void stop();
}
