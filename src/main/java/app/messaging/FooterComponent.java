/*
 * Renders a footer row: a bordered, padded box laid out with space-between and centered items,
 * holding a text and an icon. The DIVIDER border color and the POSITIVE icon tint come from
 * ColorResolvers.DEFAULT_RESOLVER with the theme context. The SECONDARY_TEXT text color goes
 * through ThemeColorSet.resolveColor instead.
 */
package app.messaging;

import android.content.Context;

import com.facebook.orca.sheul.R;

import java.util.List;

public final class FooterComponent extends BaseComponent {
   public AutofillService2 props;

   @Override
   public Component render(RenderContext ca) {
      Checks.requireContext(ca, 0);
      Alignment2 contentAlignment = Alignment2.SPACE_BETWEEN;
      CenterAlignment alignItems = CenterAlignment.CENTER;
      // One spacing value feeds both the border spacing and the row spacing below.
      long padding = SpacingFactory.getSpacing();
      ComponentBox base = ComponentBox.EMPTY;
      Dimension2 spacing = Dimension2.of(padding);
      AutofillService2 model = this.props;
      ThemeColorSet themeColors = model.themeColors;
      ColorKey dividerKey = ColorKey.DIVIDER;
      Context context = themeColors.context;
      ColorResolver resolver = ColorResolvers.DEFAULT_RESOLVER;
      // The resolved divider color feeds the 1-unit border. The same resolver and context are
      // reused later for the icon tint.
      Integer dividerColor = resolver.resolve(context, dividerKey);
      Dimension2 borderWidth = Dimension2.of(1);
      // The border is built on an empty base with the shared spacing, then start and end padding
      // are wrapped around it.
      ComponentBox box = ModifierFactory.wrapWithSpacing(BorderFactory.createBorder(ca, base, new BorderSpec(borderWidth, dividerColor), spacing), AnalyticsLoggerFactory.getPaddingStart(), AnalyticsLoggerFactory.getPaddingEnd());
      Dimension2 rowSpacing = Dimension2.of(padding);
      NoteEventSink eventSink = DrawableFactory.createEventSink();
      ComponentContext componentContext = ca.componentContext;
      long iconMargin = DimensionUtils.getPadding();
      ColorKey positiveKey = ColorKey.POSITIVE;
      // iconMargin is passed for both of the last two arguments. The icon goes into eventSink,
      // which createList receives after the text.
      eventSink.addItem(IconComponentFactory.createIcon(model, componentContext, resolver.resolve(themeColors.context, positiveKey), 2132476278, iconMargin, iconMargin));
      // The string resource and the small spacing for the text both come from the render context.
      List rowChildren = DrawableFactory.createList(TimestampText.createText(ca, StringResources.resolveString(ca, R.string.string_0x7f14013f), ThemeColorSet.resolveColor(themeColors, ColorKey.SECONDARY_TEXT), SpacingFactory.getSmallSpacing()), eventSink);
      return new ColumnComponent(box, rowSpacing, null, null, null, alignItems, contentAlignment, null, null, rowChildren, false);
   }
}
