/*
 * Supplies colors and an enabled check from a MigColorScheme. The check reads a token keyed by one
 * options object built once at class load.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorSchemeConfig2 implements ColorResolver {
    /**
     * Built once in the static block, with no border and draggable, and shared by every instance
     * as the lookup key in isEnabled.
     */
    public static final BottomSheetConfig6 defaultOptions;
    public final MigColorScheme colorScheme;

    static {
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.hasBorder = false;
        styleBuilder.isDraggable = true;
        defaultOptions = styleBuilder.build();
    }

    public ColorSchemeConfig2(MigColorScheme migColorScheme) {
        this.colorScheme = migColorScheme;
    }

    public static final ColorSchemeConfig2 createDefault() {
        // Takes the scheme from the service registry instead of from the caller.
        MigColorScheme migColorScheme = (MigColorScheme) ServiceRegistry.get(82400);
        return new ColorSchemeConfig2(migColorScheme);
    }

    public static final ColorSchemeConfig2 create(MigColorScheme migColorScheme) {
        // The explicit factory rejects a null scheme; the plain constructor does not check.
        Preconditions2.checkNotNullParam(migColorScheme, 0);
        return new ColorSchemeConfig2(migColorScheme);
    }

    @Override
    public boolean isEnabled() {
        Object tokenValue = this.colorScheme.getTokenValue(defaultOptions);
        // The scheme must return a value for the token; a null fails this check before the truth
        // test.
        Preconditions2.checkNotNullExpressionValue(tokenValue);
        return CollectionFactory.isTrueValue(tokenValue);
    }

    @Override
    public int resolveColor(Integer num) {
        // The incoming token number goes through ColorTokenMapper before the scheme is asked for
        // its color.
        return this.colorScheme.getColor(ColorTokenMapper.map(num));
    }
}
