/*
 * Renders a pill-shaped label made of an optional leading view, a text and an optional trailing
 * view, centred in a column over a ripple background. The background colour is MESSAGE_BUBBLE for
 * a BubbleLabelStyle and otherwise a custom colour resolved from the context, with that same value
 * set for dark and light. buttonStyle selects the sizing, and animated alone decides whether the
 * label becomes clickable. The visible text is fallbackText, while text, when non-null, is used
 * only as the content description.
 */
package app.messaging;

import android.graphics.drawable.RippleDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LabelBadgeComponent extends BaseComponent {
   public final ComponentBox containerPadding;
   public final Component2 leadingView;
   public final TextStyle2 textStyle;
   public final CharSequence text;
   public final Integer buttonStyle;
   public final Component2 trailingView;
   public final int maxLines;
   public final boolean animated;
   public final LabelStyle labelStyle;
   public final String fallbackText;
   public final Function0 onPress;
   public final MigColorScheme colorScheme;

   /**
    * Only colorScheme, fallbackText, onPress and textStyle are checked here. render still needs
    * buttonStyle and labelStyle non-null, because it unboxes the first and reads labelColor from
    * the second.
    */
   public LabelBadgeComponent(Component2 leadingView, Component2 trailingView, ComponentBox containerPadding, TextStyle2 textStyle, LabelStyle labelStyle, MigColorScheme colorScheme, CharSequence text, Integer buttonStyle, String fallbackText, Function0 onPress, int maxLines, boolean animated) {
      super();
      NullChecks.requireValue(colorScheme);
      NullChecks.requireText(fallbackText);
      NullChecks.requireHandler(onPress);
      NullChecks.requireStyle(textStyle);
      this.colorScheme = colorScheme;
      this.fallbackText = fallbackText;
      this.labelStyle = labelStyle;
      this.buttonStyle = buttonStyle;
      this.leadingView = leadingView;
      this.trailingView = trailingView;
      this.onPress = onPress;
      this.text = text;
      this.maxLines = maxLines;
      this.textStyle = textStyle;
      this.animated = animated;
      this.containerPadding = containerPadding;
   }

   @Override
   public Component2 render(ComponentContext3 ca) {
      NullChecks.checkParameter(ca, 0);
      MigColorScheme scheme = this.colorScheme;
      RenderContext context = ca.context;
      // A 100 dp corner radius is larger than half of any height this label reaches, which gives
      // the fully rounded pill ends.
      float cornerRadius = context.resources.dipsToPixels(100.0F);
      LabelStyle currentStyle = this.labelStyle;
      LegacyCounts backgroundColor;
      if (currentStyle instanceof BubbleLabelStyle) {
         backgroundColor = ColorRole.MESSAGE_BUBBLE;
      } else {
         // For any label style that is not a bubble style, one resolved colour fills both the dark
         // and the light slot.
         int color = UiFactory.resolveLayoutSize(BackgroundType.SECONDARY_BUTTON_BACKGROUND_ON_COLOR, context);
         CustomColor customColor = new CustomColor();
         backgroundColor = customColor;
         customColor.darkColor = color;
         customColor.lightColor = color;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      RippleDrawable background = ButtonBackgroundBuilder.rippleBackground(backgroundColor, scheme, cornerRadius);
      Alignment3 horizontal = Alignment3.CENTER;
      Alignment2 vertical = Alignment2.CENTER;
      ComponentBox padding = this.containerPadding;
      ComponentBox box;
      if (padding == null) {
         box = ComponentBox.EMPTY;
      } else {
         box = padding;
      }

      box = BoxBuilder.withAlignSelf(box, horizontal);
      Number sizeMode = this.buttonStyle;
      // "1 - value != 0" means value is not 1. Value 1 gets a 48 dp minimum height, and any other
      // value, for example 0 or 2, gets none.
      box = StyleUtils.withMinHeightDp(box, 1 - sizeMode.intValue() != 0 ? 0 : 48);
      int sizeValue = sizeMode.intValue();
      int horizontalPaddingDp;
      // Value 1 gives 12 dp here; any other value gives 8 dp.
      switch (sizeValue) {
         case 1:
            horizontalPaddingDp = 12;
            break;
         default:
            horizontalPaddingDp = 8;
      }

      Dimension2 startPadding = UiHelpers.dimensionOf(horizontalPaddingDp);
      int verticalPaddingDp;
      switch (sizeValue) {
         case 1:
            verticalPaddingDp = 12;
            break;
         default:
            verticalPaddingDp = 8;
      }

      long verticalPadding = DrawableFactory.dpToSize(verticalPaddingDp);
      // The third padding argument is 12 dp for value 1 and 10 dp otherwise. With value 1 all four
      // paddings are 12 dp; with any other value they are 8, 8, 10 and 8 dp.
      box = BackgroundBuilder.withBackground(background, BoxUtils.withPadding(box, startPadding, Dimension2.of(verticalPadding), UiHelpers.dimensionOf(1 - sizeValue != 0 ? 10 : 12), Dimension2.of(verticalPadding)));
      CharSequence description = this.text;
      // The accessibility description uses text when present, and falls back to the same string
      // that is displayed.
      if (description == null) {
         description = this.fallbackText;
      }

      box = LayoutSize.contentDescription(box, description);
      if (this.animated) {
         // Ripple, clickability and the click handler bound to this component are added only when
         // animated is true.
         box = BackgroundBuilder.withClickHandler(DrawableFactory.withRipple(BackgroundBuilder.clickable(box, true)), new ClickHandlerFactory5(this, 120));
      }

      ArrayList children = CollectionFactory.newArrayList();
      Component2 leading = this.leadingView;
      if (leading != null) {
         children.add(leading);
      }

      String label = this.fallbackText;
      TextStyle2 style = this.textStyle;
      LegacyCounts labelColor = currentStyle.labelColor;
      int lines = this.maxLines;
      BaseStyle base = ComponentBox.EMPTY;
      // Start and end gaps appear only on the sides where a leading or trailing view exists, so a
      // bare label has no inner padding.
      Dimension2 startGap = Dimension2.of(leading != null ? Clock4.leadingGap() : SpacingFactory.noSpacing());
      Component2 trailing = this.trailingView;
      ComponentBox textBox = BoxUtils.paddingStartEnd(base, startGap, Dimension2.of(trailing != null ? Clock4.trailingGap() : SpacingFactory.noSpacing()));
      // The label colour comes from labelStyle, with the line limit taken from maxLines and
      // ellipsizing at the end.
      TextComponent5 textComponent = new TextComponent5(
         Layout.Alignment.ALIGN_NORMAL,
         TextUtils.TruncateAt.END,
         Typography.DEFAULT,
         null,
         textBox,
         null,
         VerticalAlignment.TOP,
         labelColor,
         null,
         style,
         scheme,
         null,
         null,
         label,
         null,
         null,
         1.0F,
         0.0F,
         Float.MAX_VALUE,
         lines,
         0,
         -1,
         true,
         false,
         true,
         false,
         false,
         false,
         false
      );
      // The text and the trailing view are appended after the optional leading view, keeping the
      // order leading, text, trailing.
      SpacingFactory.addChildren(textComponent, trailing, children);
      return new ColumnComponent(box, null, null, null, null, horizontal, vertical, null, null, children, false);
   }
}
