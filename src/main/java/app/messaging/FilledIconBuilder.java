/*
 * Configures a filled icon button before the shared build runs. The instance initializer marks the
 * builder filled, enabled and in the default style. build() then derives the icon size, the
 * dimension and the foreground and background specs from the theme level, style and enabled flag,
 * and passes the work to BaseIconBuilder.
 */
package app.messaging;

public final class FilledIconBuilder extends BaseIconBuilder {
    public volatile boolean enabled;
    public volatile IconStyle style;

    {
        // Instance initializers run after the super constructor and before any caller can set
        // fields, so every new builder starts filled, enabled and in the default style.
        this.filled = true;
        style = IconStyle.DEFAULT;
        enabled = true;
    }

    public FilledIconBuilder(ComponentContext vl) {
        super(vl);
    }

    /**
     * The text goes into the given holder's label state, not into the returned builder.
     */
    public static FilledIconBuilder createWithLabel(LabelHolder holder, ComponentContext vl, CharSequence sequence) {
        Preconditions2.checkNotNull(sequence);
        holder.labelState.text = sequence;
        return new FilledIconBuilder(vl);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);
        iconVariant = ButtonVariant2.FILLED;
        ResolvedTheme theme = photoContext.theme;
        ThemeLevel level2 = photoContext.themeLevel;
        if (level2 == null) level2 = ThemeLevel.LEVEL_3;
        // A null theme level is treated as LEVEL_3. LEVEL_3 takes SIZE_40 and any other level
        // takes SIZE_36, and the theme's dip value is truncated to an int.
        int floatsize = (int) theme.getSizeDip((level2 == ThemeLevel.LEVEL_3 ? ThemeSizes.SIZE_40 : ThemeSizes.SIZE_36).themeSize);
        // For example, 24 maps to SIZE_12, 32 maps to SIZE_16, and any other value, such as 40,
        // maps to SIZE_20.
        iconSize = floatsize != 24 ? floatsize != 32 ? IconSize.SIZE_20 : IconSize.SIZE_16 : IconSize.SIZE_12;
        this.dimension = floatsize;
        IconStyle iconStyle = this.style;
        this.foregroundSpec = DimensionSpec.fromSource(this.enabled ? iconStyle.iconColor : BackgroundType.DISABLED_ICON);
        IconStyle style1 = this.style;
        boolean z = this.enabled;
        BackgroundType backgroundType = style1.containerColor;
        // When disabled, an always-transparent container stays transparent and any other container
        // colour becomes the disabled-button background.
        if (!z) {
            BackgroundType backgroundType2 = BackgroundType.ALWAYS_TRANSPARENT;
            if (backgroundType != backgroundType2) {
                backgroundType2 = BackgroundType.DISABLED_BUTTON_BACKGROUND;
            }
            backgroundType = backgroundType2;
        }
        this.backgroundSpec = DimensionSpec.fromSource(backgroundType);
        return super.build(photoContext);
    }
}
