/*
 * Lays out a column of three children: a button-sized box with a START_ICON, a centered
 * LABEL-style string, and a second button-sized box with an END_ICON. Each button box is wrapped
 * with a flow modifier tied to this component under ids 138 and 139. Both icons are tinted with
 * the PRIMARY_CONTENT color resolved from the context.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DualLabelSection extends BaseComponent {
   public Function0 primaryLabelProvider;
   public Function0 secondaryLabelProvider;

   @Override
   public Component render(ComponentContext context) {
      Alignment3 center = DrawableFactory.getCenterAlignment(context, 0);
      BaseStyle root = ComponentBox.EMPTY;
      ComponentBox container = ModifierFactory2.createColumn(root, SpacingFactory.getSmallSpacing(), SpacingFactory.getZeroSpacing());
      ArrayList list = CollectionUtils2.create();
      Alignment2 justify = Alignment2.CENTER;
      ComponentBox firstButtonBox = FlowModifiers.wrapWithFlow(root, this, 138);
      // One default size is read once and applied to both button boxes, so the two boxes match.
      long buttonSize = DimensionUtils.getDefault();
      ComponentBox firstButton = UiHelpers.applyLongBits(firstButtonBox, buttonSize);
      ArrayList firstItems = CollectionUtils2.create();
      ColorRequest firstIcon = ColorRequest.START_ICON;
      ColorToken textColor = ColorToken.PRIMARY_CONTENT;
      // The color is resolved here and again for the second icon with the same token. Each call
      // returns a boxed Integer for addIcon.
      Integer firstIconColor = ColorResolver3.resolveBoxed(context, textColor, null);
      // The first icon is sized by iconModifier, while the second is sized from
      // DimensionUtils.getSpacingValue, so the two icons need not be the same size.
      ViewHelpers.addIcon(AnimationFinisher.iconModifier(root), firstIcon, firstIconColor, firstItems);
      list.add(new Section(firstButton, null, null, null, center, justify, null, null, firstItems, false));
      String label = StringResources2.getString(context, 2132038871);
      ModifierSet labelStyle = ModifierSet.LABEL;
      TextAlignment textDirection = TextAlignment.CENTER;
      // The label takes a flex weight from ProviderFactory.defaultFloat, so it can grow between
      // the two button boxes.
      ComponentBox labelBox = BoundsReader.create(root, null, ProviderFactory.defaultFloat(), null, null);
      VerticalAlignment top = VerticalAlignment.TOP;
      DefaultConfig config = DefaultConfig.INSTANCE;
      list.add(new TextComponent2(null, labelBox, textDirection, null, top, textColor, labelStyle, config, label, null, null, null, null, 0, 0, 0, false, false, false, false));
      ComponentBox secondButton = UiHelpers.applyLongBits(FlowModifiers.wrapWithFlow(root, this, 139), buttonSize);
      ArrayList secondItems = CollectionUtils2.create();
      ColorRequest secondIcon = ColorRequest.END_ICON;
      Integer secondIconColor = ColorResolver3.resolveBoxed(context, textColor, null);
      ViewHelpers.addIcon(UiFactory.applySize(root, DimensionUtils.getSpacingValue()), secondIcon, secondIconColor, secondItems);
      list.add(new Section(secondButton, null, null, null, center, justify, null, null, secondItems, false));
      // The center alignment from the context is used both for each button section and for the
      // outer column.
      return new ColumnComponent(container, null, null, null, null, center, null, null, null, list, false);
   }
}
