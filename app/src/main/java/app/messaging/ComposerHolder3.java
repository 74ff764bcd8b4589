/*
 * Holds one composer fragment reference, null until assigned, with no lifecycle handling here.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;

public final class ComposerHolder3 {
    public MsgrQuicksnapComposerFragment composer;
}
