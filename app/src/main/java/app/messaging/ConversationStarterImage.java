/*
 * Describes a conversation starter image as an image source, an Android Drawable and an icon flag,
 * with equality, a hash and a nested debug string.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class ConversationStarterImage {
    public ImageSource imageSource;
    public Drawable wrappedDrawable;
    public boolean isIcon;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConversationStarterImage) {
                ConversationStarterImage other = (ConversationStarterImage) obj;
                if (Preconditions2.areEqual(imageSource, other.imageSource)
                        && Preconditions2.areEqual(wrappedDrawable, other.wrappedDrawable) && isIcon == other.isIcon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The order is image source, then drawable, with the icon flag folded in last.
        return BooleanHashHelper.booleanHash(isIcon, StringFormatter3.mixHash(wrappedDrawable, CoroutineUtils.nullableHash(imageSource)));
    }

    @Override
    public final String toString() {
        ImageSource conversationStarterItemImageSource = this.imageSource;
        // The drawable is first rendered on its own as a complete CachedDrawable(...) string,
        // which is then inserted under the placeholderDrawable label.
        String sb = CollectionFactory.finishBuilder(")",
                CollectionFactory.startBuilderObject(wrappedDrawable, "CachedDrawable(wrappedDrawable="));
        boolean z = this.isIcon;
        StringBuilder f = CollectionFactory.startBuilderObject(conversationStarterItemImageSource,
                "ConversationStarterItemImageSource(imageSource=");
        f.append(", placeholderDrawable=");
        f.append(sb);
        f.append(", isIcon=");
        f.append(z);
        // The closing parenthesis is added last to match the opening
        // ConversationStarterItemImageSource( prefix.
        return CollectionFactory.finishBuilder(")", f);
    }
}
