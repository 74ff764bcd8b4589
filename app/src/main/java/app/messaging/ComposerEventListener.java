/*
 * Takes ComposerEvent callbacks and exposes separate pause and resume controls.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface ComposerEventListener {
    void onComposerEvent(ComposerEvent composerEvent);

    void pause();

    void resume();
}
