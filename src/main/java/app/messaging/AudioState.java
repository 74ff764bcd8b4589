/*
 * Holds an AudioPostProcessor, an int channels, an AudioHelper and a volatile running flag.
 */
package app.messaging;

import com.facebook.cameracore.audio.fbaaudiopostprocessing.AudioPostProcessor;

public final class AudioState {
    public AudioPostProcessor processor;
    public int channels;
    public AudioHelper helper;
    public volatile boolean running;
}
