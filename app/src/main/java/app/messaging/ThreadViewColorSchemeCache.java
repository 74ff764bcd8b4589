/*
 * Builds and caches a dark and a light ThreadViewColorScheme, each derived from a MigColorScheme
 * fetched from ServiceLocator2 on every call. A cached scheme is reused while
 * Preconditions2.areEqual reports the fetched MigColorScheme equal to the one the scheme was built
 * from. Otherwise the scheme is rebuilt and replaces the cached one. The fields are volatile and
 * no lock is taken, so concurrent callers may each build a scheme, and the last write stays.
 */
package app.messaging;

import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadViewColorSchemeCache {
    /**
     * Each cached scheme keeps the MigColorScheme it came from, and that is the value the
     * staleness check compares against.
     */
    public volatile ThreadViewColorScheme darkScheme;
    public volatile ThreadViewColorScheme lightScheme;

    public ThreadViewColorSchemeCache() {}

    public final ThreadViewColorScheme getDarkScheme() {

        // Looked up again on each call, so a changed color scheme causes a rebuild on the next
        // access.
        MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator2.getLazyInstance(82402);

        if (this.darkScheme == null || !Preconditions2.areEqual(migColorScheme,
                this.darkScheme != null ? darkScheme.migColorScheme : null)) {
            // A null lookup result throws before any color is read. There is no fallback to a
            // previously cached scheme.
            if (migColorScheme == null) {
                ArgChecks.requireNonNull(migColorScheme, "migColorScheme");
                throw ExceptionFactory.createAndThrow();
            }

            int primaryUiColor = migColorScheme.getPrimaryUiColor();
            int messageBubbleColor = migColorScheme.getMessageBubbleColor();
            int messageBubbleColor2 = migColorScheme.getMessageBubbleColor();
            int messageBubbleColor3 = migColorScheme.getMessageBubbleColor();
            int selectedColor = migColorScheme.getSelectedColor();
            int surfaceColor = migColorScheme.getSurfaceColor();
            // The secondary and pressed colors are blended with the surface color, and the
            // contrast color is also derived from the surface color.
            int secondaryEnabledColor = ColorUtils3.blendColors(
                    migColorScheme.getSecondaryButtonEnabledColor(), migColorScheme.getSurfaceColor());
            int pressedOverlayColor = ColorUtils3.blendColors(
                    migColorScheme.getPressedOverlayColor(), migColorScheme.getSurfaceColor());
            int contrastColor = ColorContrastUtils.getContrastColor(
                    migColorScheme, migColorScheme.getSurfaceColor());
            int textBlackColor = migColorScheme.getTextBlackColor();
            int textWhiteColor = migColorScheme.getTextWhiteColor();

            // The same bubble color fills three slots. The dark scheme differs from the light one
            // in its constant arguments and in passing the white text color before the black one.
            this.darkScheme = new ThreadViewColorScheme(
                    migColorScheme,
                    "DARK_SCHEME",
                    primaryUiColor,
                    2132344986,
                    contrastColor,
                    secondaryEnabledColor,
                    pressedOverlayColor,
                    messageBubbleColor3,
                    messageBubbleColor,
                    1476395007,
                    selectedColor,
                    surfaceColor,
                    154,
                    154,
                    textWhiteColor,
                    textBlackColor,
                    2132542879,
                    messageBubbleColor2
            );
        }

        // Re-reads the volatile field instead of keeping a local result, and throws if it is null.
        ThreadViewColorScheme throwOnFailure = this.darkScheme;
        if (throwOnFailure != null) {
            return throwOnFailure;
        }
        throw CollectionUtils2.throwNullIllegalState();
    }

    public final ThreadViewColorScheme getLightScheme() {

        // Mirrors getDarkScheme with its own lookup key, cache field and constants. Here the text
        // colors go in black-then-white order.
        MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator2.getLazyInstance(82401);

        if (this.lightScheme == null || !Preconditions2.areEqual(migColorScheme,
                this.lightScheme != null ? lightScheme.migColorScheme : null)) {
            if (migColorScheme == null) {
                ArgChecks.requireNonNull(migColorScheme, "migColorScheme");
                throw ExceptionFactory.createAndThrow();
            } else {
                int primaryUiColor = migColorScheme.getPrimaryUiColor();
                int messageBubbleColor = migColorScheme.getMessageBubbleColor();
                int messageBubbleColor2 = migColorScheme.getMessageBubbleColor();
                int messageBubbleColor3 = migColorScheme.getMessageBubbleColor();
                int selectedColor = migColorScheme.getSelectedColor();
                int surfaceColor = migColorScheme.getSurfaceColor();
                int secondaryEnabledColor = ColorUtils3.blendColors(migColorScheme.getSecondaryButtonEnabledColor(), migColorScheme.getSurfaceColor());
                int pressedOverlayColor = ColorUtils3.blendColors(migColorScheme.getPressedOverlayColor(), migColorScheme.getSurfaceColor());
                int contrastColor = ColorContrastUtils.getContrastColor(migColorScheme, migColorScheme.getSurfaceColor());
                int textWhiteColor = migColorScheme.getTextWhiteColor();
                int textBlackColor = migColorScheme.getTextBlackColor();

                this.lightScheme = new ThreadViewColorScheme(
                        migColorScheme,
                        "LIGHT_SCHEME",
                        primaryUiColor,
                        2132345213,
                        contrastColor,
                        secondaryEnabledColor,
                        pressedOverlayColor,
                        messageBubbleColor3,
                        messageBubbleColor,
                        855638016,
                        selectedColor,
                        surfaceColor,
                        154,
                        154,
                        textBlackColor,
                        textWhiteColor,
                        2132542878,
                        messageBubbleColor2
                );

            }

        }

        ThreadViewColorScheme scheme = this.lightScheme;
        if (scheme == null) {
            throw CollectionUtils2.throwNullIllegalState();
        }
        return scheme;
    }

    /**
     * Does the same as the no-argument constructor; the int argument is ignored.
     */
    public ThreadViewColorSchemeCache(int unused) {}
}
