/*
 * Builds story creation logger data by scanning layers in order. Each layer's art item contributes
 * either a numeric art id parsed from its text, or a sticker log type taken from its sticker type
 * or, failing that, its item type. Layers without art, and art that yields neither, add nothing.
 * The two timestamps are passed through unchanged.
 */
package app.messaging;

import com.facebook.messaging.montage.logging.storyevent.MessengerStoryCreationLoggerData;
import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.photos.editing.layer.Layer;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

/** Maps story creation layers to logger data (art ids and sticker taxonomy). */
public final class StoryCreationLogging {
    public final ServiceLocator7 mLoggerDataProvider = ServiceLocator8.getServiceLocator(115969);

    @NeverInline
    public StoryCreationLogging() {}

    /** Collects numeric art ids and sticker types from the layers. */
    public static final MessengerStoryCreationLoggerData buildStoryCreationLoggerData(
            LayerCollection layers, Long birthday, long capture) {
        ArrayList artIds = CollectionFactory.newList();
        ArrayList stickerTypes = CollectionFactory.newList();
        int n = LayerCollection.count(layers);
        for (int i = 0; i < n; i++) {
            Layer layer = layers.getLayer(i);
            // Null layers are skipped, and so are layers without an art item.
            if (layer == null) continue;
            ArtItem art = layer.artItem;
            if (art == null) continue;
            String raw = art.text;
            if (raw != null) {
                // Text that parses as a long wins and skips the sticker mapping; for example "123"
                // adds 123, while "abc" falls through.
                Long id = LongParser.parseLongOrNull(raw);
                if (id != null) {
                    artIds.add(id);
                    continue;
                }
            }
            // No numeric id: log the sticker type instead.
            StickerType sticker = art.stickerType;
            ItemType2 clips = art.itemType;
            StoryStickerLogType logType;
            // The sticker type is checked before the item type, so art with both logs only its
            // sticker.
            if (sticker != null) {
                // The mapping follows enum ordinals, so reordering constants changes it; ordinal 4
                // logs nothing and any higher ordinal throws.
                switch (sticker.ordinal()) {
                    case 0:
                        logType = StoryStickerLogType.POLL;
                        break;
                    case 1:
                        logType = StoryStickerLogType.USER;
                        break;
                    case 2:
                        logType = StoryStickerLogType.MUSIC;
                        break;
                    case 3:
                        logType = StoryStickerLogType.ADD_YOURS;
                        break;
                    case 4:
                        continue;
                    default:
                        throw CoroutineUtils.createUnknownException();
                }
            } else if (clips == null) {
                continue;
            } else {
                // Ordinals 0 through 4 each map to one sticker kind; any higher ordinal throws.
                switch (clips.ordinal()) {
                    case 0:
                        logType = StoryStickerLogType.LOCATION_STICKER;
                        break;
                    case 1:
                        logType = StoryStickerLogType.TIME_STICKER;
                        break;
                    case 2:
                        logType = StoryStickerLogType.DATE_STICKER;
                        break;
                    case 3:
                        logType = StoryStickerLogType.BATTERY_STICKER;
                        break;
                    case 4:
                        logType = StoryStickerLogType.WEATHER_STICKER;
                        break;
                    default:
                        throw CoroutineUtils.createUnknownException();
                }
            }
            stickerTypes.add(logType);
        }
        // Boxes the primitive capture time for the data object; birthday is passed through as
        // given, possibly null.
        Long ts = capture;
        return new MessengerStoryCreationLoggerData(birthday, ts, artIds, stickerTypes);
    }
}
