/*
 * List-cell builder preset to level 3 text with default text specs, centred and top-aligned
 * add-ons, width 44 and enabled. ConfiguredComponent overrides some of these defaults.
 */
package app.messaging;

public final class ConfigBuilderA extends BaseListCell implements Renderer3 {
    public ConfigBuilderA(RenderContext context) {
        super(context);

        this.level = TextLevel.LEVEL_3;
        this.primaryText = TextSpecA.DEFAULT;
        this.secondaryText = TextSpecC.DEFAULT;
        this.tertiaryText = TextSpecB.DEFAULT;
        this.rightAddOnAlignment = HorizontalAlignment.CENTER;
        this.leftAddOnAlignment = VerticalAlignment.TOP;
        this.listWidth = 44;
        this.enabled = true;
        // The chained assignment gives textColorMode and insetMode the same value.
        this.textColorMode = insetMode = LazyMode.FIRST;
    }
}
