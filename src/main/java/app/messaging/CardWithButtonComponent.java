/*
 * Builds a centered card with a title, a subtitle and one button, drawn on a root box that has a
 * fixed background value and a modifier. Nesting runs root → padded content column → texts, and
 * the button sits in its own box as the last of the texts. The strings come from the context by
 * id, and layoutStyle and colorScheme supply the root box and the text colors. The button's click
 * handler is a TextWatcherFactory that is given this component and index 107.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.fds.FDSButton;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CardWithButtonComponent extends BaseComponent {
   public ComponentBox layoutStyle;
   public MigColorScheme colorScheme;
   public Function0 onClick;

   @Override
   public Component2 render(ComponentContext3 c) {
      // The alignment is read once and passed to both the content column and the root, so both
      // levels place their children the same way.
      Alignment3 alignment = DrawableFactory.getAlignment(c, 0);
      Alignment2 crossAlignment = Alignment2.CENTER;
      // The box is built inside out: layoutStyle first, then the fixed background value, then the
      // IndexedDispatchFunction(55) modifier, and LayoutSize.toBounds last, so the bounds apply to
      // the already styled box.
      ComponentBox root = LayoutSize.toBounds(
         BackgroundBuilder.applyModifier(
            BackgroundBuilder.withBackground(BoxUtils.createBox(this.layoutStyle), -1291845632),
            new IndexedDispatchFunction(55)
         )
      );
      ArrayList outer = CollectionFactory.newArrayList();
      ComponentBox contentBox = BoxUtils.withPadding(
         BoxUtils.createBox(ComponentBox.ROOT_STYLE),
         SpacingFactory.getPadding(),
         SpacingFactory.getInset()
      );
      // Children of the content column in add order, which is also the order they are shown:
      // title, subtitle, then the button box.
      ArrayList texts = CollectionFactory.newArrayList();
      String title = StringResolver.getString(c, 2132020939);
      TextStyle2 titleStyle = TextStyle2.TITLE_1_EMPHASIZED;
      TextColor textColor = TextColor.PRIMARY_ON_MEDIA;
      MigColorScheme scheme = this.colorScheme;
      // The title is centered, cut at the end and has no line cap (Integer.MAX_VALUE). It differs
      // from the subtitle only in its null box, its style and the sixth boolean, which is true
      // here and false there.
      texts.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            null,
            null,
            VerticalAlignment.TOP,
            textColor,
            null,
            titleStyle,
            scheme,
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
            true,
            false
         )
      );
      // The subtitle reuses the title's textColor and scheme, so only the style and the
      // subtitleBox from AnimationFinisher change its look.
      String subtitle = StringResolver.getString(c, 2132020937);
      TextStyle2 subtitleStyle = TextStyle2.LABEL;
      ComponentBox subtitleBox = AnimationFinisher.createSubtitleBox(ComponentBox.ROOT_STYLE);
      texts.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            subtitleBox,
            null,
            VerticalAlignment.TOP,
            textColor,
            null,
            subtitleStyle,
            scheme,
            null,
            null,
            subtitle,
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
      // The button's box starts from ROOT_STYLE with int modifier 81 and gets the icon gap as
      // spacing. It is kept apart from the text boxes so the button can be placed on its own.
      ComponentBox buttonBox = SpacingFactory.withSpacing(
         ViewHelpers.applyIntModifier(ComponentBox.ROOT_STYLE, 81), Clock4.getIconGap()
      );
      ArrayList buttons = CollectionFactory.newArrayList();
      String buttonText = StringResolver.getString(c, 2132020938);
      buttons.add(
         new FDSButton(
            null,
            null,
            LazyMode.SIZE,
            LazyMode.STYLE,
            LazyMode.VARIANT,
            buttonText,
            new TextWatcherFactory(this, 107),
            false,
            true
         )
      );
      // The button list is wrapped in a ComponentResult with no alignment and added to texts, so
      // the button becomes the last child of the content column and does not sit next to it.
      texts.add(new ComponentResult(buttonBox, null, null, null, null, null, null, null, buttons, false));
      outer.add(new ComponentResult(contentBox, null, null, null, alignment, null, null, null, texts, false));
      // Only the root gets crossAlignment CENTER; the content column passes null there.
      return new ComponentResult(root, null, null, null, alignment, crossAlignment, null, null, outer, false);
   }
}
