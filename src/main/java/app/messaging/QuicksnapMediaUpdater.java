/*
 * Returns the media a composable should show. It remembers a callback-derived value and, when that
 * value is non-null, a remembered copy of the media. It then runs an effect with
 * QuicksnapMediaLoader, passing media id, i and z as keys. The remembered media is returned only
 * when its id differs from the incoming one. Otherwise, or when the callback value is null, the
 * passed media is returned.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;

public abstract class QuicksnapMediaUpdater {
    public static final MsgrQuicksnapMedia updateMedia(ComponentContext3 c, FeatureGate9 callback9, MsgrQuicksnapMedia media, int i, boolean z) {
        Preconditions2.checkNotNullAt(media, 2);
        c.beginSection(461965195, 0);
        Object[] args;
        MutableStateHolder2 callbackState;
        try {
            CallbackFactory4 factory = CallbackFactory4.create(callback9, 121);
            args = ArgsHolder.EMPTY;
            callbackState = ResultWrapper.remember(c, factory, args);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        FeatureGate9 value = (FeatureGate9) callbackState.getValue();
        if (value != null) {
            c.beginSection(461965196, 0);
            MutableStateHolder2 mediaState;
            try {
                mediaState = ResultWrapper.remember(c, CallbackFactory4.create(media, 122), args);
            } catch (Throwable e) {
                c.endSection();
                throw e;
            }
            String currentId = ((MsgrQuicksnapMedia) mediaState.getValue()).mediaId;
            String mediaId = media.mediaId;
            // sameMedia compares the remembered media's id with the incoming one. It decides the
            // return value and is also passed to the loader.
            boolean sameMedia = Preconditions2.areEqual(currentId, mediaId);
            c.beginSection(461965197, 0);
            try {
                // The media id, i and z are supplied as the effect's key array.
                Object[] keys = {mediaId, i, z};
                EffectRunner.run(c, new QuicksnapMediaLoader(c, mediaState, value, media, i, sameMedia, z), keys);
            } catch (Throwable e) {
                c.endSection();
                throw e;
            }
            c.endSection();
            if (!sameMedia) {
                return (MsgrQuicksnapMedia) mediaState.getValue();
            }
        }
        return media;
    }
}
