/*
 * Renders a centered section on the scheme's background with two text children, a primary
 * emphasized title and a secondary subtitle, each loaded from a string resource. Both texts share
 * layout alignment, truncation, font, text alignment and vertical alignment. They differ only in
 * style, color, string and the subtitle's box.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleComponent extends BaseComponent {
   public MigColorScheme scheme;

   @Override
   public Component render(RenderContext ca) {
      // The section's alignment comes from the render context, while the justification beside it
      // is fixed at CENTER.
      CenterAlignment alignment = DrawableFactory.getAlignment(ca, 0);
      Alignment2 horizontalAlignment = Alignment2.CENTER;
      ComponentBox base = ComponentBox.EMPTY;
      MigColorScheme colorScheme = this.scheme;
      // The scheme background, defaults and medium padding wrap the section box, not the texts.
      ComponentBox box = ModifierFactory.wrapWithPadding(UiHelpers.applyDefaults(UiFactory.applySchemeBackground(base, colorScheme)), AnalyticsLoggerFactory.getMediumPadding());
      ArrayList children = CollectionUtils.newArrayList();
      String title = StringResources.resolveString(ca, 2132018736);
      TextAlignment textAlignment = TextAlignment.CENTER;
      TextStyle2 titleStyle = TextStyle2.BODY_1_EMPHASIZED;
      TextColor titleColor = TextColor.PRIMARY;
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
      ClickableSpanProvider fontStyle = FontStyles.DEFAULT_FONT;
      VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
      // The trailing arguments (1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1 and the
      // boolean flags) are identical for both texts. The title passes null where the subtitle
      // passes its box.
      children.add(new TextComponent(layoutAlignment, truncateAt, fontStyle, null, null, textAlignment, verticalAlignment, titleColor, null, titleStyle, colorScheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
      // Only the subtitle gets a box, sized by MiscHelpers.getSmallDimension.
      ComponentBox subtitleBox = ModifierFactory.wrapWithDimension(base, MiscHelpers.getSmallDimension());
      String subtitle = StringResources.resolveString(ca, 2132018735);
      TextStyle2 subtitleStyle = TextStyle2.BODY_2;
      TextColor subtitleColor = TextColor.SECONDARY;
      children.add(new TextComponent(layoutAlignment, truncateAt, fontStyle, null, subtitleBox, textAlignment, verticalAlignment, subtitleColor, null, subtitleStyle, colorScheme, null, null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
      return new Section(box, null, null, null, alignment, horizontalAlignment, null, null, children, false);
   }
}
