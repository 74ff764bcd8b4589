/*
 * Mutable metadata holding a sticker key string. Build it through fromStickerId, which adds a
 * fixed prefix.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class StickerKey3 extends DataClassSuper implements MessageMetadata3 {
    public String key;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof StickerKey3) && Preconditions2.areEqual(this.key, ((StickerKey3) o).key));
    }

    @Override
    public int hashCode() {
        // Needs key to be set; an instance made only by the no-argument constructor throws here.
        return this.key.hashCode();
    }

    public static final StickerKey3 fromStickerId(String stickerId) {
        // A null or empty id yields null instead of an instance, so callers must handle a null
        // result.
        if (stickerId == null || StringUtils.isEmpty(stickerId)) {
            return null;
        }
        // Prefixes the id, so for example "42" becomes "sticker:42".
        String stickerKey = Strings2.concatStrings("sticker:", stickerId);
        StickerKey3 stickerKey2 = new StickerKey3();
        stickerKey2.key = stickerKey;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return stickerKey2;
    }

    public StickerKey3() {
        super(0);
    }
}
