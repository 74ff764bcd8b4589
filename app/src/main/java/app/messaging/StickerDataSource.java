package app.messaging;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source of stickers for the composer's sticker search: a future of the results for the query
 * in the bundle, events dispatched to it, and items added to it. (Its flow of results joins here
 * once SupplierFlow is in the build.)
 */
public interface StickerDataSource {
    ListenableFuture getFuture(Bundle params);

    void dispatch(Object event);

    void add(Object item);
}
