/*
 * Resolves a sticker to a URI paired with Boolean.FALSE. The provider's getUri is tried first, and
 * getFallbackUri only when that returns null. A null sticker yields (null, FALSE) without touching
 * the provider, and the Boolean is FALSE in every case.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

public final class StickerThumbnailResolver {
    public final LazyProvider4 sourceLazy;

    public StickerThumbnailResolver() {
        this.sourceLazy = ServiceLocator4.lazyService(147495);
    }

    public Pair2 resolve(Sticker sticker) {
        Uri uri;
        Boolean boolResult = Boolean.FALSE;

        if (sticker == null) {
            uri = null;
        } else {
            LazyProvider2 lazyInst = this.sourceLazy.provider;
            StickerUriSource source = (StickerUriSource) lazyInst.get();
            Uri mainUri = source.getUri(sticker);
            if (mainUri == null) {
                mainUri = ((StickerUriSource) lazyInst.get()).getFallbackUri(sticker);
            }
            uri = mainUri;
        }

        return new Pair2(uri, boolResult);
    }
}
