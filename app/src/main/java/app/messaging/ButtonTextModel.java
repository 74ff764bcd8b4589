/*
 * Holds the text, label, click callback and color scheme for a tappable text row, and tells
 * whether another model shows the same content.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class ButtonTextModel implements MatchCheck {
  public CharSequence text;
  public String label;
  public Function0 onClick;
  public MigColorScheme colorScheme;

  @Override
  public boolean isMatching(MatchCheck m) {
    if (!(m instanceof ButtonTextModel)) {
      return false;
    }
    ButtonTextModel model = (ButtonTextModel) m;
    // onClick is not compared, so two models that differ only in their callback still match.
    return TextUtils.equals(this.text, model.text)
        && Preconditions2.areEqual(this.label, model.label)
        && Preconditions2.areEqual(this.colorScheme, model.colorScheme);
  }
}
