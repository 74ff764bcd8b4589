/*
 * Wraps an item view's context in a theme resolved from a static theme key and a color scheme,
 * then builds a ThemedHolder around the result. THEME is built once in the static initializer and
 * reused for every holder.
 */
package app.messaging;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ThemedViewFactory {

    public static final BottomSheetKey THEME;

    static {
        // Create the theme style builder
        final StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.styleId = 2132869653;

        THEME = ComponentFactory2.setIndexAndBuild(styleBuilder, 2132869652);
    }

    public ThemedViewFactory() {
    }

    public static final ThemedHolder createThemedHolder(
            final View itemView,
            final MigColorScheme colorScheme,
            final int style) {

        // Create a themed context wrapper
        final Context viewContext = itemView.getContext();
        // The resolved theme depends on colorScheme, so holders for different schemes get
        // different wrapped contexts.
        final int themeResId = ThemeResolver.getThemeResId(THEME, colorScheme);
        final ContextThemeWrapper themedContext = new ContextThemeWrapper(viewContext, themeResId);

        final ThemeHolder themeHolder = new ThemeHolder(themedContext);

        // The lazy state is set before the ThemedHolder is built. The same ThemeHolder is passed
        // to the holder's constructor and then also stored as its state.
        themeHolder.lazy = QuicksnapTransferState.create(QuicksnapTask.of(themedContext, themeHolder, 89));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Create the themed holder
        final ThemedHolder holder = new ThemedHolder(themeHolder, itemView, style);

        holder.state = themeHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return holder;
    }


    public final ThemedHolder createDefaultHolder(
            final View itemView,
            final MigColorScheme colorScheme) {

        // Style 5 is the fixed style passed to createThemedHolder.
        return createThemedHolder(itemView, colorScheme, 5);
    }
}
