/*
 * Creates sticker UI: createStickerRequest builds a Component2 from a Drawable, Uri, session,
 * CallerContext, context, four EventHandler6 handlers, the Sticker, text, a boxed Integer, two
 * ints and a boolean; createStickerView builds a StickerView.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.stickers.model.Sticker;

import X._1Vl;

public interface StickerViewFactory {
    Component2 createStickerRequest(Drawable drawable, Uri uri, FbUserSession fbUserSession, CallerContext callerContext, _1Vl componentContext, EventHandler6 eventHandler6, EventHandler6 eventHandler62, EventHandler6 eventHandler63, EventHandler6 eventHandler64, Sticker sticker, CharSequence charSequence, Integer num, int i, int i2, boolean z);

    StickerView createStickerView(FbUserSession fbUserSession, Sticker sticker, boolean z);
}
