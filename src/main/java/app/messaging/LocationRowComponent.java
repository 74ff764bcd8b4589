/*
 * Renders a location icon followed by one line of secondary body text, or returns null so nothing
 * is shown when text is null or empty. The icon and the text share colorScheme. layoutStyle and a
 * large spacing value set the container.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class LocationRowComponent extends BaseComponent {
   public ComponentBox layoutStyle;
   public MigColorScheme colorScheme;
   public String text;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      String text = this.text;
      // The only path that builds children. Callers must accept a null result for a missing or
      // empty text.
      if (!StringUtils.isNullOrEmpty(text)) {
         Alignment3 alignment = Alignment3.CENTER;
         Dimension2 spacing = SpacingFactory.getLargeSpacing();
         ComponentBox layout = this.layoutStyle;
         ArrayList children = CollectionFactory.newArrayList();
         MigColorScheme scheme = this.colorScheme;
         children.add(new IconComponent(ComponentBox.ROOT_STYLE, ColorRole.SECONDARY, IconType.LOCATION, scheme));
         // The text box gets weight 1.0F and maxLines is 1, so the text takes the space left by
         // the icon and is ellipsized at the end.
         children.add(
            new TextComponent5(
               Layout.Alignment.ALIGN_NORMAL,
               TextUtils.TruncateAt.END,
               Typography.DEFAULT_FONT,
               null,
               BoxBuilder.build(ComponentBox.ROOT_STYLE, null, null, 1.0F, null),
               null,
               VerticalAlignment.TOP,
               TextColor.SECONDARY,
               null,
               TextStyle2.BODY_2,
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
         // Large spacing is passed as the container's second argument, which puts space between
         // the icon and the text.
         return new ColumnComponent(layout, spacing, null, null, null, alignment, null, null, null, children, false);
      }
      return null;
   }
}
