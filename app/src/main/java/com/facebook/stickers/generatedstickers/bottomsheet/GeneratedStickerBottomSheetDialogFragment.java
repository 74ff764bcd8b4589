package com.facebook.stickers.generatedstickers.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/**
 * The bottom sheet that shows a generated sticker; GeneratedStickerBottomSheetHolder keeps one.
 */
public class GeneratedStickerBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
}
