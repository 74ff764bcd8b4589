/*
 * Keeps the CircularArtPickerView passed to the constructor in a final field, so this holder
 * always points at that same picker view.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;

public final class ArtPickerHolderG {

    public final CircularArtPickerView value;

    public ArtPickerHolderG(CircularArtPickerView circularArtPickerView) {
        this.value = circularArtPickerView;
    }
}
