/*
 * Lazily supplies the music sticker held in the bound fragment's argument bundle under a fixed
 * key. Any missing piece ends in an illegal-state exception.
 */
package app.messaging;

import android.os.Build;
import android.os.Bundle;

import com.facebook.messaging.montage.model.cards.MontageMusicSticker;
import com.facebook.messaging.montage.ui.music.fragment.MusicStickerViewerPopupBottomSheetFragment;

import kotlin.jvm.functions.Function0;

public final class MusicStickerArgumentProvider extends LambdaBase implements Function0 {
    public final MusicStickerViewerPopupBottomSheetFragment fragment;

    public MusicStickerArgumentProvider(MusicStickerViewerPopupBottomSheetFragment musicStickerViewerPopupBottomSheetFragment) {
        super(0);
        this.fragment = musicStickerViewerPopupBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        // API 33 and higher use the typed getParcelable overload; older releases only offer the
        // untyped one, which returns the value without a class check.
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle mArguments = this.fragment.mArguments;
            if (mArguments != null) {
                obj = mArguments.getParcelable("montage_music_sticker_key", MontageMusicSticker.class);
            } else {
                // Both branches fail the same way if the fragment has no arguments bundle.
                throw CollectionFactory.throwNullIllegalState();
            }
        } else {
            Bundle mArguments2 = this.fragment.mArguments;
            if (mArguments2 != null) {
                obj = mArguments2.getParcelable("montage_music_sticker_key");
            } else {
                throw CollectionFactory.throwNullIllegalState();
            }
        }
        // A bundle that lacks the key, or holds null under it, also throws, so callers get either
        // a sticker or an exception.
        if (obj != null) {
            return obj;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
