/*
 * Value item pairing an Emoji with its Drawable icon, built from an EmojiIconSpec; equality and
 * hashing use both fields.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.ui.emoji.model.Emoji;

import dalvik.annotation.optimization.NeverInline;

public final class EmojiIconItem implements Trackable {
    public final Emoji emoji;
    public final Drawable icon;

    @NeverInline
    public EmojiIconItem(EmojiIconSpec emojiIconSpec) {
        this.emoji = emojiIconSpec.emoji;
        Drawable drawable = emojiIconSpec.icon;
        // A null icon in the spec aborts construction, so icon is set on every instance and equals
        // can call it directly; emoji is not checked and is compared through areEqual.
        if (drawable == null) {
            ArgChecks.checkFieldNotNull(drawable, "icon");
            throw ExceptionFactory.createAndThrow();
        }
        this.icon = drawable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiIconItem)) {
            return false;
        }
        EmojiIconItem emojiIconItem = (EmojiIconItem) obj;
        return Preconditions2.areEqual(this.emoji, emojiIconItem.emoji) && this.icon.equals(emojiIconItem.icon);
    }

    @Override
    public int hashCode() {
        return ArgChecks.combineHash(this.icon, ArgChecks.hashOf(this.emoji));
    }
}
