/*
 * Renders a status badge: an optional spinner and then the status text, on a padded background
 * whose color and text color depend on the state. The state is checked case by case: NoStatus,
 * highlighted ActiveStatus, ErrorStatus, InactiveStatus, and PendingStatus or LoadingStatus for
 * the spinner. All colors come from colorScheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class StatusTextComponent extends BaseComponent {
   public PermissionChecker4 state;
   public MigColorScheme colorScheme;
   public String text;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      PermissionChecker4 currentState = this.state;
      // NoStatus and a highlighted ActiveStatus both give white text on the primary-button color.
      // Every other state uses the line color.
      boolean isNone = Preconditions2.areEqual(currentState, NoStatus.INSTANCE);
      TextColor textColor;
      MigColorScheme scheme;
      int backgroundColor;
      if (!isNone) {
         boolean isActive = currentState instanceof ActiveStatus;
         if (!isActive || !((ActiveStatus) currentState).highlighted) {
            // For example, ErrorStatus gives ERROR, and InactiveStatus or a non-highlighted
            // ActiveStatus gives SECONDARY. Any other state, such as PendingStatus, gives PRIMARY.
            textColor = Preconditions2.areEqual(currentState, ErrorStatus.INSTANCE) ? TextColor.ERROR
                  : !(currentState instanceof InactiveStatus) && !isActive ? TextColor.PRIMARY : TextColor.SECONDARY;
            scheme = this.colorScheme;
            backgroundColor = scheme.getLineColor();
         } else {
            textColor = TextColor.WHITE;
            scheme = this.colorScheme;
            backgroundColor = scheme.getPrimaryButtonEnabledColor();
         }
      } else {
         textColor = TextColor.WHITE;
         scheme = this.colorScheme;
         backgroundColor = scheme.getPrimaryButtonEnabledColor();
      }

      // This is independent of the color choice: PendingStatus gets the spinner along with PRIMARY
      // text on the line color.
      boolean showSpinner = Preconditions2.areEqual(currentState, PendingStatus.INSTANCE)
         || Preconditions2.areEqual(currentState, LoadingStatus.INSTANCE);

      Alignment3 alignment = Alignment3.CENTER;
      // The chosen background color is applied last, over the size-26 box with status-inset and 5
      // padding.
      ComponentBox background = BackgroundBuilder.withBackground(
         BoxUtils.withPadding(
            UiFactory.applyIntSize(ComponentBox.ROOT_STYLE, 26),
            SpacingFactory.getStatusInset(),
            Dimension2.ofInt(5)
         ),
         backgroundColor
      );
      BadgeStyle unusedStyle = BadgeDefaults.DEFAULT;
      ComponentBox root = BoxBuilder.build(
         ComponentFactory2.applyLongValue(background, Clock4.toDimensionFromInt(11)),
         null,
         null,
         0.0F,
         null
      );
      ArrayList children = CollectionFactory.newArrayList();
      // The spinner (size 14, primary role) is added before the text, so it shows first and is
      // spaced from the text by the indicator gap.
      if (showSpinner) {
         Float size = 14.0F;
         UiFactory.addStyledItem(
            SpacingFactory.withIconSpacing(ComponentBox.ROOT_STYLE, Clock4.getIndicatorGap()),
            ColorRole.PRIMARY,
            scheme,
            size,
            children
         );
      }

      String label = this.text;
      TextStyle2 textStyle = TextStyle2.BODY_2_EMPHASIZED;
      // The text uses TextAlignment.CENTER while its Layout.Alignment stays ALIGN_NORMAL.
      TextAlignment textAlignment = TextAlignment.CENTER;
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      children.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_NORMAL,
            truncateAt,
            Typography.DEFAULT_FONT,
            null,
            null,
            textAlignment,
            VerticalAlignment.TOP,
            textColor,
            null,
            textStyle,
            scheme,
            null,
            null,
            label,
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
            true,
            false,
            false,
            false,
            false
         )
      );
      return new ColumnComponent(root, null, null, null, null, alignment, null, null, null, children, false);
   }
}
