/*
 * Renders an emoji as a drawable of a given size, remembering the drawable per emoji string and
 * rendering nothing while no drawable is available.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class EmojiIconSpec extends BaseComponent {
    public final String emoji;
    public final float emojiSize;

    public EmojiIconSpec(String str, float f) {
        NullChecks.requireNonNull(str);
        this.emoji = str;
        this.emojiSize = f;
    }

    @Override
    public Component render(ComponentContext k) {
        NullChecks.checkParameter(k, 0);
        k.markStart(531650739, 0);
        Drawable drawable;
        try {
            // Keyed only on the emoji text, so a change in emojiSize alone reuses the remembered
            // drawable.
            Object[] keys = {this.emoji};
            drawable = UiHelpers.rememberDrawable(k,
                    ActionCallbacks.createCallback(k, this, 132),
                    keys);
            if (drawable == null) {
                return null;
            }
        } catch (Throwable e) {
            k.markEnd();
            throw e;
        }
        return DrawableComponents.create(drawable, LayoutUtils.sizeOf(Style.EMPTY, this.emojiSize));
    }
}
