/*
 * Shows a Sticker, or a preview of it, over a View with Context, Fragment, FragmentManager,
 * ColorResolver and a boxed Integer; the full form adds an EnumMap and a Function0 callback.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.stickers.model.Sticker;

import java.util.EnumMap;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentManager;

public interface StickerPresenter {
    void showSticker(Context context, View view, Fragment fragment, FragmentManager fragmentManager, Sticker sticker, ColorResolver colorResolver, Integer num, EnumMap enumMap, Function0 function0);

    void showStickerPreview(Context context, View view, Fragment fragment, FragmentManager fragmentManager, Sticker sticker, ColorResolver colorResolver, Integer num);
}
