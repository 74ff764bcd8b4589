/*
 * Keeps one GeneratedStickerBottomSheetDialogFragment in a final field; the constructor stores the
 * given reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.stickers.generatedstickers.bottomsheet.GeneratedStickerBottomSheetDialogFragment;

public final class GeneratedStickerBottomSheetHolder {

    public final GeneratedStickerBottomSheetDialogFragment fragment;

    public GeneratedStickerBottomSheetHolder(GeneratedStickerBottomSheetDialogFragment generatedStickerBottomSheetDialogFragment) {
        this.fragment = generatedStickerBottomSheetDialogFragment;
    }
}
