/*
 * Sticker picker callbacks tracking open and close, each sticker being shown, selected,
 * long-pressed or sent, plus binding an EditText with an InputWatcher.
 */
package app.messaging;

import android.widget.EditText;

import com.facebook.stickers.model.Sticker;

public interface StickerPickerCallbacks {
   void onOpen();
   void onClose();
   void onStickerShown(Sticker p1, int p2);
   void onStickerSelected(Sticker p1, MediaCaptureSource p2, String p3, int p4, boolean p5);
   void onStickerLongPressed(Sticker p1, String p2, int p3);
   /**
    * Takes a boxed Boolean, which may be null, unlike the primitive boolean in onStickerSelected.
    */
   void onStickerSent(Sticker p1, MediaCaptureSource p2, Boolean p3, String p4, String p5, int p6);
   void onKeyboardHidden();
   void attachInput(EditText p1, InputWatcher p2);
   void setColumnCount(int p1);
}
