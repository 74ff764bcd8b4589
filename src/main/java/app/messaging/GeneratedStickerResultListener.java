/*
 * Handles a sticker result bundle by reading a Sticker parcelable under a string-table key. When
 * one is read, it loads the sticker, fires the sheet's onSent callback, then posts a
 * GeneratedStickerSendEvent to the thread store, in that order.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.generatedsticker.event.GeneratedStickerSendEvent;

public final class GeneratedStickerResultListener implements ResultCallback7 {
    public final ThreadLoader loader;
    public final StickerSheetState sheetState;
    public final ThreadViewState2 viewState;

    public GeneratedStickerResultListener(final ThreadViewState2 viewState, final ThreadLoader loader, final StickerSheetState sheetState) {
        this.loader = loader;
        this.sheetState = sheetState;
        this.viewState = viewState;
    }

    @Override
    public final void onStickerResult(final String s, final Bundle bundle) {
        Preconditions2.checkNotNullArgument(bundle);
        final Parcelable parcelable = bundle.getParcelable(StringTable3.lookupString(300));
        final Sticker sticker = (Sticker) ParcelHelpers.readParcelable(Sticker.CREATOR, parcelable, Sticker.class);
        // If no sticker comes out of the bundle, none of the three steps run.
        if (sticker != null) {
            this.loader.load(sticker);
            this.sheetState.onSent.invoke();
            this.viewState.threadStore.post(new GeneratedStickerSendEvent(sticker));
        }
    }
}
