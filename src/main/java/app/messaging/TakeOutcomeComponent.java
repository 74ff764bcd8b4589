/*
 * Renders one outcome of a take as a rounded container at least 44 tall, with a colored background
 * drawable. The container holds an outcome button and, when a share value exists, a line of green
 * emphasized text followed by a dash drawable. Drawables, colors and the image source are each
 * produced inside their own section with explicit dependency arrays. The share value is computed
 * only for a take whose market context exists, whose market state is neither NONE nor ENDED and
 * whose status is not CLOSED. It comes from the take's position totals, or is derived from its raw
 * counts when those totals are absent.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.arena.market.models.ArenaMarketOutcome;
import com.facebook.arena.takes.model.ArenaTake;
import com.facebook.arena.takes.model.ArenaTakeMarketContext;
import com.facebook.arena.takes.model.ArenaTakePositionTotals;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TakeOutcomeComponent extends BaseComponent {
   public ArenaTake take;
   public MigColorScheme colorScheme;
   public ArenaMarketOutcome outcome;
   public int variant;

   @Override
   public Component2 render(ComponentContext3 context0) {
      Preconditions2.checkNotNullAt(context0, 0);
      MigColorScheme scheme = this.colorScheme;
      int backgroundColor = scheme.resolveColor(ColorRole.REPLY_BUBBLE);
      // The stroke uses the LINE color with its alpha set to 128, leaving it about half opaque.
      int strokeColor = ColorHelper.withAlpha(scheme.resolveColor(ColorRole.LINE), 128);
      ColorRole greenRole = ColorRole.DECORATIVE_GREEN;
      int dashColor = scheme.resolveColor(greenRole);
      float strokeWidth = DrawableFactory.resolveDimension(context0, Clock4.getWidthValue());
      int encodedStrokeWidth = SizeHelper.toPixels(context0, 1);
      context0.startSection(1015384645, 0);

      GradientDrawableFactory backgroundDrawable;
      try {
         // All four values that shape the background drawable are passed as dependencies alongside
         // the factory.
         Object[] dependencies = new Object[]{backgroundColor, strokeColor, strokeWidth, encodedStrokeWidth};
         backgroundDrawable = ViewHelpers4.executeWithCallback(
            context0, new ShapeFactory(backgroundColor, encodedStrokeWidth, strokeColor, 1, strokeWidth), dependencies
         );
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      context0.startSection(1015384646, 0);
      Drawable dashDrawable;
      try {
         Object[] dependencies = new Object[]{dashColor};
         dashDrawable = SpacingFactory.rememberDrawable(context0, new SwitchLambda2(context0, dashColor, 26), dependencies);
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      Preconditions2.checkNotNull(dashDrawable);
      ArenaTake take = this.take;
      ArenaTakeMarketContext marketContext = take.marketContext;
      LabelStyle labelStyle = null;
      Integer contextType;
      Integer uncertaintyPercentage;
      // A null market context, a NONE or ENDED market state, or a CLOSED take all leave
      // uncertaintyPercentage null, so the share line is omitted.
      if (marketContext != null
         && (contextType = marketContext.marketState) != LazyMode.NONE
         && contextType != LazyMode.ENDED
         && take.status != LazyMode.CLOSED) {
         ArenaTakePositionTotals totals;
         // Stored totals are used only when hasPositionTotals is set and positionTotals is
         // non-null; otherwise a fresh totals object is built from positionCount and the total
         // positions.
         if (!take.hasPositionTotals || (totals = take.positionTotals) == null) {
            // Derive the totals from the take's own counts, clamped to the int range
            Number probability = take.positionCount;
            Integer share = null;
            int countValue;
            Integer scaledCount;
            // Only a positive count yields a scaled count; it is multiplied by 10 in long
            // arithmetic so it cannot overflow, then capped at Integer.MAX_VALUE. A count of 5
            // becomes 50; a count of 300000000 gives 3000000000, which is capped to 2147483647.
            if (probability != null && (countValue = probability.intValue()) > 0) {
               long scaled = countValue * 10L;
               scaledCount = (int) (scaled > 2147483647L ? 2147483647L : scaled);
            } else {
               scaledCount = null;
            }

            // The divisor is totalPositions if positive, else fallbackTotalPositions if positive,
            // else null, so the division below never uses a zero or negative total.
            Number upperBound = take.totalPositions;
            if (upperBound == null || upperBound.intValue() <= 0) {
               upperBound = take.fallbackTotalPositions;
               if (upperBound == null || upperBound.intValue() <= 0) {
                  upperBound = null;
               }
            }

            if (scaledCount != null && upperBound != null) {
               // The share is scaledCount times 10000 divided by the total, rounded in double
               // arithmetic and capped. Example: count 5 gives scaled 50, and with total 200 the
               // result is round(50 × 10000 / 200) = 2500. If either side is null, share stays
               // null.
               long rounded = Math.round(scaledCount.intValue() * 10000.0 / upperBound.intValue());
               share = (int) (rounded > 2147483647L ? 2147483647L : rounded);
            }

            totals = new ArenaTakePositionTotals();
            totals.positionCount = scaledCount;
            totals.positionShare = share;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         // positionShare may still be null, whether from stored totals or from the derivation, and
         // that also skips the share line.
         uncertaintyPercentage = totals.positionShare;
      } else {
         uncertaintyPercentage = null;
      }

      ArenaMarketOutcome outcome = this.outcome;
      String outcomeName;
      // The label falls back in order: the outcome's title, then take.outcomeLabel, each skipped
      // when null or blank; take.label is used last without any check.
      if (outcome == null || (outcomeName = outcome.title) == null || StringUtils.isBlank(outcomeName)) {
         outcomeName = take.outcomeLabel;
         if (outcomeName == null || StringUtils.isBlank(outcomeName)) {
            outcomeName = take.label;
         }
      }

      String imageUrl;
      // A missing outcome or a blank image URL is normalized to null here.
      if (outcome == null) {
         imageUrl = null;
      } else {
         imageUrl = outcome.imageUrl;
         if (imageUrl == null || StringUtils.isBlank(imageUrl)) {
            imageUrl = null;
         }
      }

      context0.startSection(1015384647, 0);
      int variant;
      int buttonBackground;
      try {
         // Variant 0 picks the secondary background with accent content; any other value picks the
         // tertiary background with primary text color.
         variant = this.variant;
         buttonBackground = ColorResolver5.resolveColor(
            context0, variant == 0 ? ButtonColorRole.BUTTON_SECONDARY_BG : ButtonColorRole.BUTTON_TERTIARY_BG
         );
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      context0.startSection(1015384648, 0);
      int buttonContent;
      try {
         buttonContent = ColorResolver5.resolveColor(context0, variant == 0 ? ButtonColorRole.ACCENT : ButtonColorRole.TEXT_PRIMARY);
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      context0.startSection(1015384649, 0);
      ImageSource imageSource;
      try {
         // The image source is remembered against imageUrl as it stands at this point, before the
         // stricter check further down.
         imageSource = (ImageSource) RememberHelper.remember(context0, imageUrl, new Object[]{imageUrl}, 11);
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      context0.endSection();
      context0.startSection(1015384650, 0);
      Drawable labelDrawable;
      try {
         Object[] dependencies = new Object[]{outcomeName, buttonContent};
         // The label drawable lists outcomeName and buttonContent, the two values it is built
         // from, as its dependencies.
         labelDrawable = SpacingFactory.rememberDrawable(
            context0, new LabelDrawableLambda(context0, outcomeName, buttonContent, 4), dependencies
         );
      } catch (Throwable e) {
         context0.endSection();
         throw e;
      }

      Alignment3 justify = Alignment3.CENTER;
      long cornerRadius = Clock4.getCornerRadius();
      Dimension2 cornerDimension = Dimension2.fromLong(cornerRadius);
      BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
      ComponentBox container = BackgroundBuilder.withDrawable(
         backgroundDrawable,
         SpacingFactory.withRoundedShape(
            BoxUtils.withPadding(SizeHelper.withMinHeight(baseStyle, 44), ViewHelpers2Kt.getDefaultDimension()),
            Dimension2.fromLong(cornerRadius),
            cornerRadius
         )
      );
      ArrayList children = CollectionFactory.newList();
      long iconSize = Clock4.getIconSize();
      String displayText = LabelTextHelper.format(outcomeName);
      CallerContext callerContext = ArenaMarketSheetCallerContext.callerContext;
      String imageCheck;
      // This check also clears imageUrl when outcome.image is null or the raw URL is empty. It
      // runs after imageSource was remembered, so the button can receive an imageSource while its
      // imageUrl is null.
      if (outcome == null || outcome.image == null || (imageCheck = outcome.imageUrl) == null || imageCheck.length() == 0) {
         imageUrl = null;
      }

      // labelStyle is still null here, so the button gets LabelStyles.DEFAULT when needsStyle
      // accepts the name and null otherwise.
      LabelStyle style = LabelTextHelper.needsStyle(outcomeName) ? LabelStyles.DEFAULT : labelStyle;
      Integer mode = LazyMode.STANDARD;
      ButtonColorRole textRole = ButtonColorRole.TEXT_PRIMARY;
      TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
      long horizontalPadding = Clock4.getSpacingByIndex(2);
      long verticalPadding = SpacingFactory.getDefaultSpacing();
      ColorResolver2 button = new ColorResolver2();
      button.text = outcomeName;
      button.imageSize = 28.0F;
      button.iconSize = iconSize;
      button.textColor = buttonContent;
      button.backgroundColor = buttonBackground;
      button.displayText = displayText;
      // Pressed colors equal the normal ones, and the icon tint and border also use the content
      // color.
      button.pressedBackgroundColor = buttonBackground;
      button.pressedTextColor = buttonContent;
      button.callerContext = callerContext;
      button.iconTint = buttonContent;
      button.borderColor = buttonContent;
      button.imageSource = imageSource;
      button.imageUrl = imageUrl;
      button.fallbackDrawable = labelDrawable;
      button.labelStyle = style;
      button.selected = false;
      button.mode = mode;
      button.textRole = textRole;
      button.maxLines = 2;
      button.ellipsize = ellipsize;
      button.leadingIcon = null;
      button.trailingIcon = null;
      button.horizontalPadding = horizontalPadding;
      button.topPadding = verticalPadding;
      button.bottomPadding = verticalPadding;
      button.modifier = baseStyle;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(button);
      // The share line is added only when a share value exists. Its text is formatted from that
      // value and allows unlimited lines, unlike the button's two. It is colored through the green
      // role, the same color the dash drawable was built with.
      if (uncertaintyPercentage != null) {
         Dimension2 shareSpacing = Dimension2.asDefault(4);
         ComponentBox shareNode = ModifierHelper.withCountDescription(
            BoxBuilder.withFlexibleDimensions(baseStyle, null, null, 0.0F, null), context0, uncertaintyPercentage, 2132019171
         );
         ArrayList shareChildren = CollectionFactory.newList();
         String shareText = StringResolver.getFormattedString(context0, uncertaintyPercentage, 2132030001);
         TextStyle2 shareStyle = TextStyle2.BODY_2_EMPHASIZED;
         ComponentBox shareTextBox = ComponentBoxHelper.wrapSize(baseStyle);
         Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
         ClickableSpanProvider typeface = Typography.defaultFont;
         VerticalAlignment valign = VerticalAlignment.TOP;
         shareChildren.add(new TextComponent5(
            alignment,
            ellipsize,
            typeface,
            null,
            shareTextBox,
            null,
            valign,
            greenRole,
            null,
            shareStyle,
            scheme,
            null,
            null,
            shareText,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            false,
            false,
            false,
            false,
            false
         ));
         // The dash drawable follows the text in the same share row, sized to the icon size.
         ViewHelpers.addDrawable(dashDrawable, ComponentBoxHelper.wrapSize(SizeHelper.withSize(baseStyle, iconSize)), shareChildren);
         children.add(new ColumnComponent(shareNode, shareSpacing, null, null, null, justify, null, null, null, shareChildren, false));
      }

      return new ColumnComponent(container, cornerDimension, null, null, null, justify, null, null, null, children, false);
   }
}
