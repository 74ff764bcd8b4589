/*
 * Holds the experiment id that PlaybackConfig reads its limit from.
 */
package app.messaging;

public abstract class PlaybackConfigParams {
    public static final ExperimentId durationParam = new ExperimentId(36592103458669137L);
}
