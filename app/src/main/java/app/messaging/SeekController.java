package app.messaging;

/**
 * Declares seek start and end, a seek to a long position and an isSeeking flag.
 */
public interface SeekController {
    void seekStart();

    void seekEnd();

    void seekTo(long position);

    boolean isSeeking();
}
