/*
 * Builds a padded box holding a ThemedHeaderComponent wired to onTap. When showDivider is set, the
 * box also gets a second child: a fixed box sized by the default spacing, whose opacity is
 * animated through the alpha field and which holds another header with no tap action at full
 * opacity. The same default spacing value pads the container and sizes the divider box.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ToggleRowComponent extends BaseComponent {
   public MigColorScheme colorScheme;
   public AnimatedAlpha alpha;
   public boolean showDivider;
   public Function0 onTap;

   @Override
   public Component2 render(ComponentContext3 context) {
      BaseStyle theme = DrawableFactory.resolveStyle(context, 0);
      ComponentBox container = BoxBuilder.newBox(theme);
      long spacing = SpacingFactory.getDefaultSpacing();
      container = BoxBuilder.withSpacingAll(
         container,
         Dimension2.fromLong(spacing),
         Dimension2.fromLong(spacing),
         Dimension2.fromLong(spacing)
      );
      ArrayList children = CollectionFactory.newList();
      // The header receives the flag converted by HatchChatUtils.toFloat, so its alpha argument tracks
      // showDivider.
      int dividerFlag = this.showDivider ? 1 : 0;
      float dividerAlpha = HatchChatUtils.toFloat(dividerFlag);
      MigColorScheme scheme = this.colorScheme;
      Function0 onTap = this.onTap;
      ThemedHeaderComponent header = new ThemedHeaderComponent(scheme, onTap, dividerAlpha);
      children.add(header);
      // The divider branch keys off the int flag computed above, so it is added exactly when
      // showDivider is true.
      if (dividerFlag != 0) {
         ComponentBox dividerLine = BackgroundBuilder.setClipToBounds(
            ComponentBoxHelper.asFixed(UiHelpers3.withUniformSize(BoxBuilder.newBox(theme), spacing)), false
         );
         dividerLine = AnimatorFactory.animateAlpha(this.alpha, dividerLine);
         ArrayList dividerChildren = CollectionFactory.newList();
         // This inner header gets a null tap handler and a fixed 1.0 alpha rather than the
         // converted flag.
         ThemedHeaderComponent dividerHeader = new ThemedHeaderComponent(scheme, null, 1.0F);
         dividerChildren.add(dividerHeader);
         children.add(new ComponentResult(dividerLine, null, null, null, null, null, null, null, dividerChildren, false));
      }

      return new ComponentResult(container, null, null, null, null, null, null, null, children, false);
   }
}
