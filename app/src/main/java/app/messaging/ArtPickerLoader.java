/*
 * Loads what the art picker selects: an effect item, or an art item for a nearby place, each with
 * its composition info, and shows or clears the loading state.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;

public interface ArtPickerLoader {
    void loadItem(CompositionInfo compositionInfo, EffectItem effectItem);

    void loadArt(ArtItem artItem, CompositionInfo compositionInfo, String placeName);

    void setLoading(boolean loading);
}
