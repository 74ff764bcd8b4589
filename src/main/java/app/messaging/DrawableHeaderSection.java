/*
 * Renders a centered header: a box drawn with a gradient that holds the header text in TITLE
 * style, followed by a secondary BODY label from a string resource. The gradient is created by
 * UiHelpers.createGradient from the resolved HEADER_BACKGROUND color, inside a scope the context
 * enters just before creation.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DrawableHeaderSection extends BaseComponent {
   public String headerText;
   public Function0 iconProvider;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      int backgroundColor = ColorResolver3.resolve(context, ColorToken.HEADER_BACKGROUND, null);
      // If gradient creation throws, the scope is exited before the exception is rethrown.
      context.enterScope(-2036738957, 0);
      GradientDrawable drawable;
      try {
         // The background color is passed both to the color lambda and as the only element of the
         // key array.
         Object[] keys = {backgroundColor};
         drawable = UiHelpers.createGradient(context, new GradientColorLambda(backgroundColor, 27), keys);
      } catch (Throwable e) {
         context.exitScope();
         throw e;
      }
      Alignment3 center = Alignment3.CENTER;
      BaseStyle root = ComponentBox.EMPTY;
      ComponentBox container = ModifierFactory2.createBox(root, SpacingFactory.getSmallSpacing(), SpacingFactory.getMediumDimension());
      ArrayList list = CollectionUtils2.create();
      Alignment2 justify = Alignment2.CENTER;
      // The header box applies the gradient drawable to a dimension of 100 taken from the root.
      ComponentBox headerBox = ButtonHelper.applyDrawable(drawable, AnimationFinisher.getDimension(root, 100));
      ArrayList headerItems = CollectionUtils2.create();
      String header = this.headerText;
      ModifierSet headerStyle = ModifierSet.TITLE;
      ColorToken headerColor = ColorToken.PRIMARY_CONTENT;
      TextAlignment textDirection = TextAlignment.CENTER;
      VerticalAlignment top = VerticalAlignment.TOP;
      DefaultConfig config = DefaultConfig.INSTANCE;
      // The header text is centered, top-aligned and uses PRIMARY_CONTENT in TITLE style. It
      // passes 56 in a trailing int slot where the label below passes 0.
      headerItems.add(new TextComponent2(null, null, textDirection, null, top, headerColor, headerStyle, config, header, null, null, null, null, 0, 0, 56, false, false, false, false));
      list.add(new Section(headerBox, null, null, null, center, justify, null, null, headerItems, false));
      String label = StringResources2.getString(context, 2132038845);
      ModifierSet labelStyle = ModifierSet.BODY;
      ColorToken labelColor = ColorToken.SECONDARY_CONTENT;
      // Only the label is wrapped in a flow modifier, tied to this component with id 143.
      ComponentBox labelBox = FlowModifiers.wrapWithFlow(AnimationFinisher.getColor(root), this, 143);
      list.add(new TextComponent2(null, labelBox, textDirection, null, top, labelColor, labelStyle, config, label, null, null, null, null, 0, 0, 0, false, false, false, false));
      return new Section(container, null, null, null, center, null, null, null, list, false);
   }
}
