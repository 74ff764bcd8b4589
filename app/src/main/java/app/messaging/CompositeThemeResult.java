/*
 * Value pair of a theme key and its composite theme info, compared field by field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

public final class CompositeThemeResult extends DataClassSuper {
    public final StickerWrapper themeKey;
    public final CompositeThreadThemeInfo themeInfo;

    public CompositeThemeResult(StickerWrapper themeKey, CompositeThreadThemeInfo themeInfo) {
        super(0);
        this.themeKey = themeKey;
        this.themeInfo = themeInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompositeThemeResult) {
            CompositeThemeResult other = (CompositeThemeResult) obj;
            // Equal only when both the key and the info match under Preconditions2.areEqual;
            // objects of any other class are never equal.
            return Preconditions2.areEqual(this.themeKey, other.themeKey)
                    && Preconditions2.areEqual(this.themeInfo, other.themeInfo);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the two field hashes, which keeps it consistent with
        // equals, since both use the same two fields.
        int themeKeyHash = CoroutineUtils.hashOf(this.themeKey);
        return StringFormatter3.hashOf(this.themeInfo) + themeKeyHash;
    }
}
