/*
 * Renders transcription text as a single bottom-aligned, end-aligned TITLE_1_EMPHASIZED text that
 * truncates at the start. An interpolator holder is taken from a pool, read for an animated float,
 * and bound to the context. The text box carries the transition key
 * "user_transcription_transition_key".
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class UserTranscriptionText extends BaseComponent {
   public MigColorScheme colorScheme;
   public String transcriptionText;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      // On a throw, the scope is exited before the exception is rethrown.
      context.enterScope(-572167841, 0);
      float animatedValue;
      try {
         InterpolatorHolder holder = InterpolatorPool.obtain();
         animatedValue = UiHelpers.unboxFloat(holder, ActionType2.DEFAULT);
         HolderBinder.bind(context, holder);
      } catch (Throwable e) {
         context.exitScope();
         throw e;
      }
      BaseStyle root = DrawableFactory.getResourceContext(context);
      ComponentBox container = ModifierFactory2.applyWidth(root, ModifierRef.getLargeDimension());
      ArrayList list = CollectionUtils2.create();
      // The text box fills the root, gets weight 1.0 in the fourth slot, has flex enabled, and is
      // wrapped with a content description.
      ComponentBox textBox = BoundsWrapper.contentDescription(ButtonHelper.applyFlex(BoundsReader.create(BoundsReader.fill(root), null, null, 1.0F, null), true));
      ComponentBox transitionBox = ComponentLookup.bind(context.mContext, textBox, "user_transcription_transition_key");
      TextStyle2 style = TextStyle2.TITLE_1_EMPHASIZED;
      TextAlignment textAlignment = TextAlignment.TEXT_END;
      String text = this.transcriptionText;
      VerticalAlignment verticalAlignment = VerticalAlignment.BOTTOM;
      // Truncating at the start shows the ellipsis first and keeps the end of the text visible,
      // for example the latest words of a long transcription.
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.START;
      TextColor colorRole = TextColor.SECONDARY;
      MigColorScheme scheme = this.colorScheme;
      Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
      ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
      // animatedValue is passed among the float arguments between 1.0F and Float.MAX_VALUE.
      list.add(new TextComponent(alignment, truncateAt, fontStyle, null, transitionBox, textAlignment, verticalAlignment, colorRole, null, style, scheme, null, null, text, null, null, 1.0F, animatedValue, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
      return new ColumnComponent(container, null, null, null, null, null, null, null, null, list, false);
   }
}
