/*
 * Where a screen's events go (composer events, activity results): onEvent hands one on.
 */
package app.messaging;

public interface ActivityResultSink {
    void onEvent(ComposerEvent3 event);
}
