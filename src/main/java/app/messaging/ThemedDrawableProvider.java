/*
 * Picks one of two drawable resources using a flag that BundleReader reads from the color scheme
 * and the dark-mode state.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ThemedDrawableProvider {
    

    public static final Drawable getThemedDrawable(Context context, MigColorScheme colorScheme) {

            boolean areEqual = BooleanUtils2.isDarkMode(context, colorScheme);
            StyleBuilder builder = new StyleBuilder(0);
            builder.styles = CollectionFactory.newEmptyList();
            Drawable drawable = context.getDrawable(BundleReader.readFlag(builder, colorScheme, Boolean.valueOf(areEqual)) ? 2132477886 : 2132477887);
            // getDrawable can return null, and that case throws instead of returning null.
            if (drawable == null) {
                throw CollectionFactory.throwNullIllegalState();
            }

            return drawable;

    }
}
