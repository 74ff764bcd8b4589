/*
 * Shows a preview of the chosen art item in the picker's selected item view. It uses previewUri
 * when set and fallbackUri otherwise; without a selected view, nothing happens.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.model.art.BaseItem;

public final class ArtPickerItemSelector {
    public final CircularArtPickerView pickerView;

    public ArtPickerItemSelector(CircularArtPickerView view) {
        pickerView = view;
    }

    public void selectArtItem(BaseItem item) {
        ArtItemView2 itemView = pickerView.selectedItemView;
        if (itemView != null) {
            Uri uri = item.previewUri;
            itemView.showPreview(uri == null ? item.fallbackUri : uri);
        }
    }
}
