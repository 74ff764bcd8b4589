/*
 * Builds sticker entries for an input text. It keeps only stickers whose URL resolves and marks
 * those whose emoji equals the input as active.
 */
package app.messaging;

import com.facebook.ui.emoji.model.BasicEmoji;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class StickerListFilter {
    public static final List filterStickers(String inputText, List stickerList, SuspendFunction2 stickerSizeInfoGetter) {
        Preconditions2.requireNotNull(stickerList);
        Preconditions2.checkNotNull(inputText);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        for (StickerInfo stickerInfo : (List<StickerInfo>) stickerList) {
            // With a null getter no sticker resolves, so the result is an empty list.
            if (stickerSizeInfoGetter != null) {
                // The getter receives the URL and the fallback URL. A null answer drops the
                // sticker, and the surviving stickers keep their list order.
                String urlWithFallback = (String) stickerSizeInfoGetter.invoke(stickerInfo.url, stickerInfo.fallbackUrl);
                if (urlWithFallback != null) {
                    // The emoji must be a BasicEmoji, or the cast throws ClassCastException.
                    boolean active = inputText.equals(((BasicEmoji) stickerInfo.emoji).value);
                    StickerEntry stickerEntry = new StickerEntry();
                    stickerEntry.sticker = stickerInfo;
                    stickerEntry.active = active;
                    stickerEntry.urlWithFallback = urlWithFallback;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newArrayList.add(stickerEntry);
                }
            }
        }
        return newArrayList;
    }
}
