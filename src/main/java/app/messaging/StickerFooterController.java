/*
 * Adapts sticker picker callbacks to writes on a shared IntHolder8 host, which every method
 * mutates or reads; sending a sticker goes through a StickerSender and renders the result into the
 * host.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

public final class StickerFooterController implements StickerPickerView {

    public final IntHolder8 host;

    public StickerFooterController(IntHolder8 intHolder8) {
        this.host = intHolder8;
    }

    @Override
    public void hidePicker() {
        // Only the host's collapsed height changes here; nothing is hidden directly.
        this.host.collapsedHeight = 48;
    }

    @Override
    public void onPickerClosed() {
        this.host.expandedHeight = 150;
    }

    @Override
    public void onPickerOpened() {
        this.host.alpha = 0.0f;
    }

    @Override
    public void sendSticker(Context context, FbUserSession fbUserSession, Sticker sticker) {
        // The router carries nulls, 255, zeros and false flags; the sender's result content and
        // request are then rendered against this host.
        StickerSendResult sendResult = ((StickerSender) ServiceLocator2.get(180432)).send(fbUserSession, sticker,
                new MessageRouter(null, null, null, null, null, null, null, null, null,
                        255, 0, 0, false, false, false, false, false, false, false, false));
        IntHolder8.render(context, sendResult.content, sendResult.request, this.host);
    }

    @Override
    public void setColumns(int i) {
        this.host.columns = i;
    }

    @Override
    public void showPicker() {
        Dialog dialog = this.host.dialog;
        // Dismisses only a dialog that exists and is showing; otherwise nothing changes.
        if (dialog != null && dialog.isShowing()) {
            this.host.dismiss();
        }
    }
}
