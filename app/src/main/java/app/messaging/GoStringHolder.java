/*
 * Holds a sticker model and a label as public mutable fields; the no-argument constructor leaves
 * both null, and the int constructor ignores its argument.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class GoStringHolder {
    public StickerBaseModel payload;
    public String label;

    public GoStringHolder(StickerBaseModel payload, String label) {
        this.payload = payload;
        this.label = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public GoStringHolder() {
        this(null, null);
    }

    public GoStringHolder(int i) {}
}
