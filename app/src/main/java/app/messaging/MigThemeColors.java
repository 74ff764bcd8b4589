/*
 * Supplies color values from a MigColorScheme, picking one of two per method by the boolean flag;
 * the context argument is not read.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class MigThemeColors implements HeightProvider {
    public final MigColorScheme colorScheme;

    public MigThemeColors(MigColorScheme migColorScheme) {
        this.colorScheme = migColorScheme;
    }

    @Override
    public final int getCollapsedHeight(Context context, boolean z) {
        // True yields the scheme's white with alpha 179 applied through ColorHelper; false yields
        // the scheme's red.
        return z ? ColorHelper.withAlpha(this.colorScheme.getWhiteColor(), 179) : this.colorScheme.getRedColor();
    }

    @Override
    public final int getExpandedHeight(Context context, boolean z) {
        return z ? this.colorScheme.getTextBlackColor() : this.colorScheme.getTextWhiteColor();
    }
}
