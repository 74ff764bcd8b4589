/*
 * Holds one CircularArtPickerView handed to the constructor; the final field means the reference
 * cannot be swapped after construction.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;

public final class ArtPickerHolderH {

    public final CircularArtPickerView value;

    public ArtPickerHolderH(CircularArtPickerView circularArtPickerView) {
        this.value = circularArtPickerView;
    }
}
