/*
 * Builds a list item as a padded container holding a centered icon, followed by a nested container
 * with wrapping title and subtitle texts. The icon and spacing sizes come from SizeEnum and are
 * read once when the class loads.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ListItemBuilder5 {
   public static final int largeIconSize;
   public static final int mediumIconSpacing;
   public static final int smallIconSize;
   public static final int xLargeIconSize;

   static {
      largeIconSize = SizeEnum.LARGE.getSizePx();
      xLargeIconSize = SizeEnum.XLARGE.getSizePx();
      smallIconSize = SizeEnum.SMALL.getSizePx();
      // The spacing is twice the MEDIUM size, in pixels.
      mediumIconSpacing = SizeEnum.MEDIUM.getSizePx() * 2;
   }

   public static Component2 createListItem(Drawable icon, ComponentContext2 context, MigColorScheme colorScheme, CharSequence subtitle, CharSequence title) {
      ButtonRowBuilder column = ButtonRowFactory.create(context);
      column.paddingDip(36.0F);
      ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
      BorderPosition top = BorderPosition.TOP;
      // The icon gets a top margin of MEDIUM pixels and is centered. The same assignment also
      // overwrites spacing.style with the aligned box.
      SpacingStyle spacing = ButtonStyleSpec.margin(top, SizeEnum.MEDIUM.getSizePx());
      Alignment3 center = Alignment3.CENTER;
      ComponentBox box = spacing.style = BoxBuilder.align(spacing.style, center);
      column.child(new ImageComponent2(icon, scaleType, box, true));
      RowBuilder3 row = RowFactory.create(context);
      ButtonAccessibilityBuilder text = ToggleFactory.create(context, 0);
      text.singleLine(false);
      text.text(title);
      text.colorScheme(colorScheme);
      // The title sits 24 dip below the icon with a 10 dip left margin, and singleLine(false) lets
      // it wrap.
      text.marginDip(top, 24.0F);
      text.marginDip(BorderPosition.LEFT, 10.F);
      text.titleStyle();
      text.primaryColor();
      text.checkRequired();
      row.child(text.component);
      text = ToggleFactory.create(context, 0);
      text.singleLine(false);
      text.text(subtitle);
      text.colorScheme(colorScheme);
      // The subtitle's spacing is given as smallIconSize pixels rather than as a dip margin.
      text.spacingPx(smallIconSize);
      text.marginDip(BorderPosition.LEFT, 10.F);
      text.bodyStyle();
      text.secondaryColor();
      text.checkRequired();
      row.child(text.component);
      column.childBuilder(row);
      return column.build();
   }
}
