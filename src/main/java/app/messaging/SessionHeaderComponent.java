/*
 * Builds a centered sign-in block in a padded box: a headline, a width-limited body text and a
 * settings row, in that order. All three use colorScheme. userSession goes only to the settings
 * row, whose tap action is a ButtonActionSpec wrapping a TextWatcherFactory made from this
 * component. The spacing value sp is read once and reused for the padding and for the settings
 * row.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SessionHeaderComponent extends BaseComponent {
   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public Function0 onClick;

   @Override
   public Component2 render(ComponentContext3 c) {
      // Despite its name, icon holds the alignment used by the outer box.
      Alignment3 icon = DrawableFactory.getAlignment(c, 0);
      ComponentBox box = BoxUtils.createBox(ComponentBox.ROOT_STYLE);
      long sp = Clock4.getSpacing();
      // sp is the first padding argument and Clock4.getPadding the second, both turned into
      // Dimension2 values.
      ComponentBox content = BoxUtils.withPadding(box, Dimension2.ofLong(sp), Dimension2.ofLong(Clock4.getPadding()));
      ArrayList signIn = CollectionFactory.newArrayList();
      String title = StringResolver.getString(c, 2132020957);
      TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
      TextColor titleColor = TextColor.PRIMARY;
      MigColorScheme scheme = this.colorScheme;
      // The headline has a null box, so it takes the container's defaults and only the centered
      // alignment places it.
      signIn.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            null,
            null,
            VerticalAlignment.TOP,
            titleColor,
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
            false,
            false
         )
      );
      String subtitle = StringResolver.getString(c, 2132020956);
      TextStyle2 bodyStyle = TextStyle2.BODY_1;
      TextColor bodyColor = TextColor.SECONDARY;
      // 280 is converted by Clock4.toDimension and used as the subtitle's width. With no line cap,
      // the body text wraps inside that width.
      long width = Clock4.toDimension((float)280);
      ComponentBox widthBox = BoxUtils.width(ComponentBox.ROOT_STYLE, width);
      // Gutter spacing is added on top of the fixed width box, so the settings row is spaced apart
      // from the body text.
      ComponentBox subtitleBox = SpacingFactory.withSpacing(widthBox, Clock4.getGutter());
      signIn.add(
         new TextComponent5(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT_FONT,
            null,
            subtitleBox,
            null,
            VerticalAlignment.TOP,
            bodyColor,
            null,
            bodyStyle,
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
      FbUserSession session = this.userSession;
      String signInText = StringResolver.getString(c, 2132020875);
      // The click action is built from this component and index 80. The settings row gets it
      // through a ButtonActionSpec with null first two arguments.
      TextWatcherFactory clickAction = new TextWatcherFactory(this, 80);
      signIn.add(
         new SettingsRowComponent(
            session,
            null,
            new ButtonActionSpec(null, null, clickAction),
            SpacingFactory.withSpacing(ComponentBox.ROOT_STYLE, sp),
            EntryStyle.NORMAL,
            ToggleStyle.DEFAULT,
            scheme,
            signInText,
            null,
            true
         )
      );
      return new ComponentResult(content, null, null, null, icon, null, null, null, signIn, false);
   }
}
