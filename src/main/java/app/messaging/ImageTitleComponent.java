/*
 * Renders a centered stack of a tinted icon, a headline and a label, on the layoutStyle box merged
 * with a fresh root box. The tint color is resolved from colorScheme and a fixed config holder.
 * The icon drawable is created inside a context section and then handed, with this component, to
 * ActionDispatcher2 to form the first item. The headline and the label share one gap value, so
 * their spacing stays the same.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ImageTitleComponent extends BaseComponent {
   public ComponentBox layoutStyle;
   public MigColorScheme colorScheme;
   public Function0 onClick;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      MigColorScheme theme = this.colorScheme;
      BottomSheetConfig6 holder = BuiltConfigHolderB.CONFIG;
      // colorScheme must be non-null: it is checked here, before resolveColor reads it, so a
      // missing scheme fails at this point and not inside the color lookup.
      Preconditions2.requireNonNull(theme);
      int iconTintColor = AnimationFinisher.resolveColor(holder, theme);
      // The section is opened before the icon is created. If createIcon throws, the catch block
      // calls endSection before rethrowing, so no open section is left on the context.
      c.startSection(-889550310, 0);
      Drawable iconDrawable;
      try {
         // The tint color is passed twice: SwitchLambda2 captures it, and the Object array given
         // to createIcon carries it as an input.
         iconDrawable = SpacingFactory.createIcon(
            c,
            new SwitchLambda2(c, iconTintColor, 16),
            new Object[]{iconTintColor}
         );
      } catch (Throwable e) {
         c.endSection();
         throw e;
      }
      Alignment3 alignment = Alignment3.CENTER;
      // layoutStyle is the receiver of merge, with the fresh ROOT_STYLE box as its argument.
      // layoutStyle must be non-null, or this line throws.
      ComponentBox root = this.layoutStyle.merge(BoxUtils.createBox(ComponentBox.ROOT_STYLE));
      ArrayList arr = CollectionFactory.newArrayList();
      // The icon item's box uses int bits 273. The drawable reaches the item only through
      // ActionDispatcher2, which also holds this component.
      arr.add(
         new CardLayoutItem(
            UiFactory.applyIntBitsA(BoxUtils.createBox(ComponentBox.ROOT_STYLE), 273),
            null,
            null,
            new ActionDispatcher2(iconDrawable, this, 77)
         )
      );
      String title = StringResolver.getString(c, 2132020951);
      TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
      TextColor textColor = TextColor.PRIMARY;
      // gap is read once and used for both the headline box and the label box, so the spacing
      // after each text matches.
      long gap = Clock4.getSmallGap();
      arr.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            SpacingFactory.withGap(ComponentBox.ROOT_STYLE, gap),
            null,
            VerticalAlignment.TOP,
            textColor,
            null,
            titleStyle,
            theme,
            null,
            null,
            title,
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
      String label = StringResolver.getString(c, 2132020950);
      TextStyle2 labelStyle = TextStyle2.LABEL;
      // The label box is built in layers: int bits 361 on a fresh box, then the tiny gap as
      // spacing, then the shared gap.
      ComponentBox labelBox = SpacingFactory.withGap(
         SpacingFactory.withSpacing(UiFactory.applyIntBitsC(BoxUtils.createBox(ComponentBox.ROOT_STYLE), 361), Clock4.getTinyGap()),
         gap
      );
      arr.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            labelBox,
            null,
            VerticalAlignment.TOP,
            textColor,
            null,
            labelStyle,
            theme,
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
      // The root box is the merged layoutStyle, and Alignment3.CENTER centers the three items.
      return new ComponentResult(root, null, null, null, alignment, null, null, null, arr, false);
   }
}
