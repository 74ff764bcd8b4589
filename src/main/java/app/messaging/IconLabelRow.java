/*
 * Renders a tappable row with a file-type icon, a label showing the model name and, when
 * showCheckmark is set, a trailing checkmark icon. The click function is created inside a cached
 * block and applied to the outer box through a button style, so the whole row handles the click.
 * The row is a column container with center alignment, holding the icon, a padded text container
 * and the optional checkmark in that order.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IconLabelRow extends BaseComponent {

   public boolean showCheckmark;
   public MigColorScheme colorScheme;
   public IconLabelModel model;
   public SuspendFunction2 icon;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      // The catch closes the cache block if creating the click function throws, then rethrows.
      c.startCache(-1731579673, 0);
      Function1 clickFunction;
      try {
         clickFunction = ViewHelpers.rememberFunction(c, DispatchFunction.of(this, 143));
      } catch (Throwable e) {
         c.endCache();
         throw e;
      }
      BaseStyle base = ComponentBox.DEFAULT_STYLE;
      Alignment3 centerAlign = Alignment3.CENTER;
      // The outer box gets the button style carrying the click function, then bundle data read
      // from the context, a bit value of 52 and a large margin.
      ComponentBox wrapped = BoxUtils.withMargin(
         UiFactory.applyIntBitsB(BundleReader.readBundleFrom(ComponentFactory2.withButtonStyle(base, clickFunction), c), 52),
         ViewHelpers2Kt.getLargeDimension()
      );
      ArrayList children = CollectionFactory.newList();
      MigColorScheme scheme = this.colorScheme;
      IconLabelModel m = this.model;
      // The icon is chosen from the model's fileType by FileTypeMapper and drawn at SIZE_32 in the
      // primary color.
      IconDrawable2 icon = new IconDrawable2(
         ImageView.ScaleType.CENTER_INSIDE,
         FileTypeMapper.getIcon(m.fileType),
         IconSize.SIZE_32,
         null,
         TextColor.PRIMARY,
         scheme,
         LazyMode.DEFAULT
      );
      children.add(icon);
      ComponentBox pad = BoxUtils.withPadding(
         BoxBuilder.create(base, null, 1.0F, null, null),
         ViewHelpers2Kt.getMediumDimension()
      );
      ArrayList texts = CollectionFactory.newList();
      // The label is the model name, drawn in the LABEL style with end truncation.
      texts.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            TextDefaults.DEFAULT_TYPEFACE,
            null,
            null,
            TextAlignment.LAYOUT_START,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.LABEL,
            scheme,
            null,
            null,
            m.name,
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
      ComponentResult content = new ComponentResult(pad, null, null, null, null, null, null, null, texts, false);
      children.add(content);
      // Without the flag the row has only the icon and the text container.
      if (this.showCheckmark) {
         children.add(
            new IconDrawable2(
               ImageView.ScaleType.CENTER_INSIDE,
               IconType.CHECKMARK,
               IconSize.SIZE_24,
               ViewHelpers.applyIndexedModifier(base, c, 2132018762),
               TextColor.PRIMARY,
               scheme,
               LazyMode.DEFAULT
            )
         );
      }
      return new ColumnComponent(wrapped, null, null, null, null, centerAlign, null, null, null, children, false);
   }
}
