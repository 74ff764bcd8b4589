/*
 * Renders a row with the subtitle text and a selection icon spread apart by SPACE_BETWEEN. The
 * text uses PRIMARY_TEXT in HEADLINE4 style. The icon's resource and tint depend on selected.
 */
package app.messaging;

import java.util.ArrayList;

public final class SubtitleWithIcon extends BaseComponent {
   public boolean selected;
   public AutofillService2 settings;
   public String subtitle;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
      ComponentBox container = ModifierFactory2.createFill(ComponentBox.EMPTY, SpacingFactory.getZeroSpacing());
      ArrayList list = CollectionUtils2.create();
      String subtitle = this.subtitle;
      AutofillService2 settings = this.settings;
      int color = ThemeColorSet.resolve(settings.themeColors, ColorKey.PRIMARY_TEXT);
      long spacing = SpacingFactory.getSmallSpacing();
      ComponentContext2 componentContext = context.mContext;
      list.add(TextFactory.create(BundleReader.create(componentContext.mAndroidContext, ColorSchemeResolver.resolve(componentContext), TextStyle2.HEADLINE4), context, subtitle, color, spacing));
      boolean selected = this.selected;
      long iconSize = SpacingFactory.getLargeSpacing();
      Preconditions2.checkNotNull(settings);
      ThemeColorSet colors = settings.themeColors;
      int iconRes;
      ColorKey iconColorKey;
      // For example, selected true picks resource 2132476354 tinted ACCENT, and false picks
      // 2132476357 tinted SECONDARY_ICON.
      if (selected) {
         iconRes = 2132476354;
         iconColorKey = ColorKey.ACCENT;
      } else {
         iconRes = 2132476357;
         iconColorKey = ColorKey.SECONDARY_ICON;
      }

      // The icon is square, with both sides set to the large spacing.
      IconComponent icon = IconComponentFactory.createIcon(settings, componentContext, ThemeColorSet.resolve(colors, iconColorKey), iconRes, iconSize, iconSize);
      // createIcon may return null. In that case the row holds only the subtitle text.
      if (icon != null) {
         list.add(icon);
      }

      return new ColumnComponent(container, null, null, null, null, null, spaceBetween, null, null, list, false);
   }
}
