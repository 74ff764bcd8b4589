/*
 * Renders a centered participants panel: a stack of avatars, a headline label, a body line that
 * names the group when a name is set, and a full-width action button bound to click key 34. The
 * body text is chosen first from the name, then the children are added in display order into a
 * full-width column spaced by the default spacing.
 */
package app.messaging;

import android.text.BidiFormatter;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ParticipantsSection extends BaseComponent {
   public FbUserSession userSession;
   public MigColorScheme colorScheme;
   public String name;
   public List participants;
   public Function0 onClick;

   @Override
   public Component2 render(RenderScope ctx) {
      Checks.checkParameter(ctx, 0);

      String participantsTitle;
      String str = this.name;
      // A null or empty name falls back to generic string 2132030425. Otherwise the name is
      // inserted into template 2132030426.
      if (str == null || CollectionFactory.isEmpty(str)){
         participantsTitle = StringResolver.getString(ctx, 2132030425);
      } else {
         // unicodeWrap surrounds the name with directional marks when its direction differs from
         // the context. This keeps a right-to-left name from reordering the template text around
         // it.
         participantsTitle = StringResolver.getStringWithArg(ctx, BidiFormatter.getInstance().unicodeWrap(str), 2132030426);
      }


      Alignment3 centerAlignment = Alignment3.CENTER;

      BoxRoot root = ComponentBox.EMPTY;
      ComponentBox rootBox = BoxUtils.fillWidth(root);

      long spacing = DimensionUtils.getDefaultSpacing();

      // The outer box is full width with the default spacing applied through applyCenterLong; the
      // same spacing value is reused for the button below.
      ComponentBox spaceLayoutBox = ComponentFactory2.applyCenterLong(rootBox, spacing);

      ArrayList participantsSectionArray = CollectionFactory.newArrayList();

      List participants = this.participants;
      // The participants list is checked before it is handed to the avatar stack.
      Checks.checkParameter(participants, 0);

      AvatarStackComponent avatars = new AvatarStackComponent();

      // The avatar stack is configured through public fields rather than a constructor, and its
      // container style is the empty root box.
      avatars.avatars = participants;
      avatars.containerStyle = root;

      participantsSectionArray.add(avatars);

      String participantsLabel = StringResolver.getString(ctx, 2132030427);

      TextStyle2 headlineStyle = TextStyle2.HEADLINE_3;

      TextColor primaryText = TextColor.PRIMARY;

      // The headline gets small spacing plus a fixed horizontal padding of 26 on both sides, which
      // narrows its wrapping width compared with the body line.
      ComponentBox componentBox = BoxUtils.paddingHorizontal(
         SpacingFactory.applySpacing(root, SpacingFactory.getSmallSpacing()),
         Dimension2.ofInt(26)
      );

      Layout.Alignment alignNormal = Layout.Alignment.ALIGN_NORMAL;
      TextUtils.TruncateAt truncateAtEnd = TextUtils.TruncateAt.END;
      ClickableSpanProvider typographyDefaultStyle = Typography.DEFAULT_STYLE;
      VerticalAlignment verticalAlignTop = VerticalAlignment.TOP;


      participantsSectionArray.add(
         new TextComponent(
            alignNormal,
            truncateAtEnd,
            typographyDefaultStyle,
            null,
            componentBox,
            TextAlignment.CENTER,
            verticalAlignTop,
            primaryText,
            null,
            headlineStyle,
            this.colorScheme,
            null,
            null,
            participantsLabel,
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

      TextStyle2 bodyText = TextStyle2.BODY_1;
      TextColor secondaryText = TextColor.SECONDARY;

      ComponentBox centeredBox = StyleHelpers.createCenteredBox(root);

      // The name-derived text chosen above is shown here as secondary body text, below the
      // headline label.
      participantsSectionArray.add(
         new TextComponent(
            alignNormal,
            truncateAtEnd,
            typographyDefaultStyle,
            null,
            centeredBox,
            TextAlignment.CENTER,
            verticalAlignTop,
            secondaryText,
            null,
            bodyText,
            this.colorScheme,
            null,
            null,
            participantsTitle,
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

      // The button spans the full width with the same default spacing as the outer box, and uses
      // label 2132030424.
      ParticipantRowComponent participantRowComponent = new ParticipantRowComponent(this.userSession,
         null, new ButtonActionSpec(null, null, ClickHandlerFactory.create(this, 34)),
         SpacingFactory.applySpacing(BoxUtils.fillWidth(root), spacing), ButtonAction.NORMAL,
         ToggleStyle.DEFAULT, this.colorScheme, StringResolver.getString(ctx, 2132030424), null, true);

      participantsSectionArray.add(participantRowComponent);

      return new ComponentResult(spaceLayoutBox, null, null, null, centerAlignment, null, null, null, participantsSectionArray, false);
   }
}
