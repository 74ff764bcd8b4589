/*
 * Renders a section holding one divider entry: a padded box derived from 0.25 and tinted with the
 * theme's DIVIDER color, added to the list by DeltaCalculator.addEntry.
 */
package app.messaging;

import java.util.ArrayList;

public final class DividerComponent extends BaseComponent {
   public AutofillService2 props;

   @Override
   public Component render(RenderContext ca) {
      ComponentBox base = DrawableFactory.getColorToken(ca, 0);
      ArrayList divider = CollectionUtils.newArrayList();
      int dividerColor = ThemeColorSet.resolveColor(this.props.themeColors, ColorKey.DIVIDER);
      // toDimension receives the raw IEEE 754 bit pattern of 0.25 as a long, not the number 0.25
      // itself.
      DeltaCalculator.addEntry(ModifierFactory.wrapInBox(AnalyticsLoggerFactory.createPadded(base, ca.toDimension(Double.doubleToRawLongBits(0.25)))), divider, dividerColor);
      return new Section(base, null, null, null, null, null, null, null, divider, false);
   }
}
