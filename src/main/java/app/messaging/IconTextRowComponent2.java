/*
 * Renders a container of two children: a 32-size Facebook app icon tinted with the accent role,
 * then one line of secondary text. The text's string, style and start offset all depend on
 * isEmphasized. layoutStyle is the container's box, and colorScheme is shared by the icon and the
 * text.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class IconTextRowComponent2 extends BaseComponent {
   public ComponentBox layoutStyle;
   public MigColorScheme colorScheme;
   public boolean isEmphasized;

   @Override
   public Component2 render(ComponentContext3 c) {
      Alignment3 alignment = DrawableFactory.getAlignment(c, 0);
      ComponentBox layout = this.layoutStyle;
      ArrayList children = CollectionFactory.newArrayList();
      IconType iconType = IconType.APP_FACEBOOK;
      IconSize iconSize = IconSize.SIZE_32;
      MigColorScheme scheme = this.colorScheme;
      ColorRole role = ColorRole.ACCENT;
      ComponentBox root = ComponentBox.ROOT_STYLE;
      // The icon box gets 0.0F as the fourth BoxBuilder argument, while the text box gets 1.0F.
      // Both go through the same builder, so that value is the only difference in how they are
      // sized.
      ComponentBox iconBox = BoxBuilder.build(
         UiFactory.applyLongPair(root, Clock4.getSpacing()),
         null,
         null,
         0.0F,
         null
      );
      children.add(UiHelpers.createCenterInsideImage(iconType, iconSize, iconBox, role, scheme));
      boolean emphasized = this.isEmphasized;
      // One flag picks three things together. When true, render uses the first string id, BODY_2
      // and a box with a start offset. When false, it uses the second id, BODY_2_EMPHASIZED and
      // the plain root box.
      String text = StringResolver.getString(
         c, emphasized ? 2132020880 : 2132020832
      );
      TextStyle2 textStyle = emphasized ? TextStyle2.BODY_2 : TextStyle2.BODY_2_EMPHASIZED;
      TextColor textColor = TextColor.SECONDARY;
      ComponentBox textBox = BoxBuilder.build(
         emphasized ? UiHelpers.applyStartLong(root, Clock4.getOffset()) : root,
         null,
         null,
         1.0F,
         null
      );
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
      // maxLines is 1 here, where the card texts use Integer.MAX_VALUE, so the row text stays on
      // one line and is ellipsized at the end.
      children.add(
         new TextComponent5(
            textAlignment,
            truncateAt,
            Typography.DEFAULT_FONT,
            null,
            textBox,
            null,
            VerticalAlignment.TOP,
            textColor,
            null,
            textStyle,
            scheme,
            null,
            null,
            text,
            null,
            null,
            1.0F,
            0.0F,
            Float.MAX_VALUE,
            1,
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
      return new ColumnComponent(layout, null, null, null, null, alignment, null, null, null, children, false);
   }
}
