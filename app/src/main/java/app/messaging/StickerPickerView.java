/*
 * Controls a sticker picker: show and hide it, receive open and close notices, set the column
 * count, and send a Sticker with a Context and a user session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

public interface StickerPickerView {
    void showPicker();

    void hidePicker();

    void onPickerOpened();

    void onPickerClosed();

    void sendSticker(
            Context context,
            FbUserSession from,
            Sticker master);

    void setColumns(int serverView);
}
