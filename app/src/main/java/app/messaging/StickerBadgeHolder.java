package app.messaging;

import android.util.Pair;

public final class StickerBadgeHolder {

    /**
     * Raw android.util.Pair, so its element types are unchecked.
     */
    public Pair sizePair;
    public boolean animated;
}
