/*
 * Caches the ellipsized hint for a TextView. The inputs that shape it (text, usable width, paint
 * text size and typeface) are stored, and TextUtils.ellipsize runs again only when one of them
 * differs from the last call.
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class HintTextCache {

  public CharSequence text;
  public float textSize;
  public Typeface typeface;
  public int width;
  public CharSequence hintText;

  public HintTextCache() {}

  public HintTextCache(int unused) {}

  /** Computes the expected (ellipsized) hint text, cached for performance. */
  public final void updateHint(TextView textView, CharSequence text, int desiredWidth) {
    Paint paint = textView.getPaint();
    // Usable width leaves out the compound padding. For example, a desiredWidth of 300 with 16 on
    // each side gives 268 pixels for the text.
    int availableTextWidth =
        desiredWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();

    // On the first call the cached text is null, so text.equals(this.text) is false and the hint
    // is always computed.
    if (availableTextWidth != width
        || paint.getTextSize() != textSize
        || !Preconditions2.areEqual(paint.getTypeface(), typeface)
        || !text.equals(this.text)) {

      this.text = text;
      this.width = availableTextWidth;
      this.textSize = paint.getTextSize();
      this.typeface = paint.getTypeface();

      hintText = TextUtils.ellipsize(text, textView.getPaint(), availableTextWidth, TextUtils.TruncateAt.END);
    }

    // Set the hint if changed, to avoid dirtying the layout
    if (!TextUtils.equals(textView.getHint(), hintText)) {
      textView.setHint(hintText);
    }
  }
}
