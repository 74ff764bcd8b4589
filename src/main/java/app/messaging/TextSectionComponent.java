/*
 * Renders one text block centered on two axes, with an XLARGE margin around it. Its outer box is
 * bound to the padding field. A service lookup runs before layout. The text builder takes the
 * model's text, centers it, sets weight 1.0 and applies the color scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TextSectionComponent extends BaseComponent {

   public FbUserSession userSession;
   public ComponentBox padding;
   public MigColorScheme colorScheme;
   public TextModel text;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      // The service is loaded before any layout work in this render.
      ServiceLocator5.loadService(115759);

      Alignment2 alignSelf = Alignment2.FLEX_START;
      Alignment3 verticalAlign = Alignment3.CENTER;
      SizeEnum margin = SizeEnum.XLARGE;

      ComponentBox box = BoxBuilder.create(ComponentBox.DEFAULT_STYLE, null, 1.0F, null, null);
      box = BoxUtils.withMargin(box, ViewHelpers2Kt.toDimensionBits(margin));
      // The caller's padding box is bound onto the margined box, so both settings apply to the
      // container.
      ComponentBox boundBox = AnimationFinisher.wrapWithBinder(box).bind(this.padding);

      ArrayList children = CollectionFactory.newList();
      ButtonAccessibilityBuilder textBuilder = ViewHelpers.createFlaggedBuilder(c.appContext, false);
      textBuilder.setText(this.text.text);
      textBuilder.setCentered();
      textBuilder.setEnabled();
      textBuilder.options.weight = 1.0F;
      textBuilder.setColorScheme(this.colorScheme);
      ListUtils.addBuilt(textBuilder, children);

      // The column centers its child vertically and aligns itself at FLEX_START.
      return new ColumnComponent(
         boundBox,
         null, null,
         null,
         verticalAlign,
         null,
         alignSelf,
         null, null,
         children,
         false
      );
   }
}
