/*
 * Receives the composer's events (emoji picks, text inserts, sends) that a screen reacts to.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public interface EmojiTarget {
    void onComposerEvent(ComposerEvent composerEvent);
}
