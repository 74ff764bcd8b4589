/*
 * Stores a single CircularArtPickerView from its constructor in a final field that later code can
 * read but never reassign.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;

public final class ArtPickerHolderI {

    public final CircularArtPickerView value;

    public ArtPickerHolderI(CircularArtPickerView circularArtPickerView) {
        this.value = circularArtPickerView;
    }
}
