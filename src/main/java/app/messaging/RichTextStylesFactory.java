/*
 * Builds the text-format action-mode callback for rich text. Two mobile-config flags decide
 * whether bold, italic and strikethrough are offered. When none are offered, no callback is
 * returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class RichTextStylesFactory {
   public final Context context;
   public final StyleSource styleSource;
   public final Map styleMap;

   /**
    * Returns null when enabled is false or the chosen flag is off. Otherwise it returns a callback
    * with three styles. useAlternateFlag selects which flag is read, and each flag is read through
    * a different accessor.
    */
   public final TextFormatActionModeCallback createStyleSet(boolean enabled, boolean useAlternateFlag) {
      ConfigContext config = MobileConfigProvider.current();
      List styles;
      if (enabled) {
         List enabledStyles = new ArrayList();
         if (useAlternateFlag) {
            if (CoroutineUtils.readBool(config, 36317848318390726L)) {
               enabledStyles.add(RichTextStyle.RICH_TEXT_BOLD);
               enabledStyles.add(RichTextStyle.RICH_TEXT_ITALIC);
               enabledStyles.add(RichTextStyle.RICH_TEXT_STRIKETHROUGH);
            }
         } else if (((MobileConfigUnsafeContext)config).getBoolean(36317848317997508L)) {
            enabledStyles.add(RichTextStyle.RICH_TEXT_BOLD);
            enabledStyles.add(RichTextStyle.RICH_TEXT_ITALIC);
            enabledStyles.add(RichTextStyle.RICH_TEXT_STRIKETHROUGH);
         }

         styles = enabledStyles;
      } else {
         // The shared empty list leads to the null return below, the same as a flag being off.
         styles = EmptyList.INSTANCE;
      }

      if (styles.isEmpty()) {
         return null;
      } else {
         return new TextFormatActionModeCallback(this, styles);
      }
   }

   public RichTextStylesFactory(Context context, StyleSource source, Map map) {
      super();
      // Only the style source is null-checked; context and map are stored as given.
      Preconditions2.checkParamNotNull(source, 1);
      this.context = context;
      this.styleSource = source;
      this.styleMap = map;
   }
}
