/*
 * Single send method taking a Sticker along with the Context, View, FragmentManager,
 * FbUserSession and ColorResolver an implementation may use.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.stickers.model.Sticker;

public interface StickerBinder {
    void send(Context context, View view, FragmentManager fragmentManagerRef, FbUserSession fbUserSession, Sticker sticker, ColorResolver colorResolver);
}
