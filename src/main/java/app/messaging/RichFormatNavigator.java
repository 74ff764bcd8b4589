/*
 * Stores the source in RichFormatCache under a fresh cache id, then navigates to a screen key
 * carrying only that id. The opened screen therefore has to look the source up in the cache, and
 * the put must happen before navigation.
 */
package app.messaging;

import com.meta.hatch.ui.chat.view.HatchRichFormatScreenKey;

import redex.$StoreFenceHelper;

public abstract class RichFormatNavigator {
    public static final void openRichFormatScreen(RichFormatSource richFormatSource, ChatNavigator chatNavigator) {
        Preconditions2.checkNotNullAt(chatNavigator, 0);
        String cacheId = IdHelpers.newCacheId();
        RichFormatCache.INSTANCE.put(cacheId, richFormatSource);
        HatchRichFormatScreenKey hatchRichFormatScreenKey = new HatchRichFormatScreenKey();
        hatchRichFormatScreenKey.cacheId = cacheId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        chatNavigator.navigateTo(hatchRichFormatScreenKey, false);
    }
}
