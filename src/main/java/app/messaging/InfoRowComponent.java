/*
 * Renders an info block: centered message text formatted from the model's text, then an action row
 * with its own label, left padding and a click handler. Before layout, a remember call runs inside
 * a cache block, and the try/finally closes that block on every path. Both children go into a
 * column with center alignment.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class InfoRowComponent extends BaseComponent {

   public InfoModel info;
   public FbUserSession userSession;
   public GroupViewBundle handler;
   public MigColorScheme colorScheme;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      c.startCache(1479475671, 0);

      try {
         Object[] emptyArgs = new Object[0];
         SpacingFactory.remember(c, ValueSupplier2.forKind(102), emptyArgs);
      } finally {
         c.endCache();
      }

      Alignment3 alignment = Alignment3.CENTER;
      SizeEnum size = SizeEnum.XLARGE;
      // The outer box gets an XLARGE width with default spacing, then a flex value from Clock4's
      // default.
      ComponentBox componentBox = BoxUtils.withFlex(
         BoxUtils.withWidth(ComponentBox.DEFAULT_STYLE, ViewHelpers2Kt.toDimensionBits(size), SpacingFactory.getDefaultSpacing()),
         Clock4.getDefault()
      );

      ArrayList children = CollectionFactory.newList();
      RenderContext context = c.appContext;
      ButtonAccessibilityBuilder text1 = ViewHelpers.createFlaggedBuilder(context, false);
      // The message comes from formatting info.text into a string resource through the Android
      // resources of the context.
      CharSequence message = MessagingHelpers2.getFormattedString(context.androidContext.getResources(), this.info.text, 2132032816);
      text1.setText(message);
      text1.setCentered();
      text1.setEnabled();
      text1.options.weight = 1.0F;
      text1.setColorScheme(this.colorScheme);
      text1.setWeight(1.0F);
      ListUtils.addBuilt(text1, children);

      ActionRowBuilder row = ActionRowFactory.create(context);
      row.setTextRes(2132032815);
      row.setSubtitle("");
      row.setPadding(BorderPosition.LEFT, 16.0F);
      row.setColorScheme(this.colorScheme);
      // The action row's click goes to dispatch index 47 on this component.
      LambdaDispatcher6 dispatcher = new LambdaDispatcher6(this, 47);
      row.setClickHandler(new ButtonActionSpec(null, null, dispatcher));
      ActionRowBuilder.addTo(row, children);

      return new ColumnComponent(componentBox, null, null, null, null, alignment, null, null, null, children, false);
   }
}
