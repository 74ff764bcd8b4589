/*
 * Chooses the start font style for right-to-left contexts and the end style otherwise.
 */
package app.messaging;

import android.content.Context;

public abstract class TextStyles2 {
  public static final ClickableSpanProvider getTextAlignment(Context context) {
    Preconditions2.checkNotNullAt(context, 0);
    return LocaleUtils.isRtl(context) ? Typography.startFontStyle : Typography.endFontStyle;
  }
}
