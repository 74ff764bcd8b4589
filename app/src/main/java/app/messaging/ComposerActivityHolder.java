/*
 * Immutable holder for one MontageComposerActivity reference, set once at construction and stored
 * as given.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.MontageComposerActivity;

public final class ComposerActivityHolder {
    public final MontageComposerActivity activity;
    public ComposerActivityHolder(MontageComposerActivity activity) {
        this.activity = activity;
    }
}
