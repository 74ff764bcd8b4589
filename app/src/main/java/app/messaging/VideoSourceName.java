package app.messaging;

import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.video.model.ImagineVideoParams;

/**
 * Maps a video params source to a string name.
 * Runtime behavior: For source ordinals 83 and 88, returns params.sourceId when non-null;
 * falls back to ImagineSource.name() otherwise.
 */
public abstract class VideoSourceName {
    public static String sourceName(ImagineVideoParams params) {
        ImagineSource source = params.source;
        String sourceId = params.sourceId;

        // Sources 83 and 88 use sourceId when available
        int ordinal = source.ordinal();
        // Only these two ordinals prefer sourceId. Ordinals follow ImagineSource declaration
        // order, so reordering that enum changes which sources qualify.
        if ((ordinal == 83 || ordinal == 88) && sourceId != null) {
            return sourceId;
        }

        return source.name();
    }
}
