package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker;

/**
 * Immutable bundle of a ComposerState7, an ImmersiveDialAdapter and a
 * MsgrQuicksnapImmersiveDialPicker. They are stored in constructor order with no null checks, so
 * one reference carries all three.
 */
public final class DialBundle {
    public final ComposerState7 first;
    public final ImmersiveDialAdapter second;
    public final MsgrQuicksnapImmersiveDialPicker picker;

    public DialBundle(ComposerState7 composerState7, ImmersiveDialAdapter immersiveDialAdapter, MsgrQuicksnapImmersiveDialPicker msgrQuicksnapImmersiveDialPicker) {
        this.first = composerState7;
        this.second = immersiveDialAdapter;
        this.picker = msgrQuicksnapImmersiveDialPicker;
    }
}
