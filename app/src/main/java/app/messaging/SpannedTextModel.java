/*
 * Holds a title, subtitle, click callback and color scheme for SpannedTextComponentSpec, and
 * matches another model when the title, subtitle and scheme are all equal.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class SpannedTextModel implements MatchCheck {
  public CharSequence text;
  public CharSequence subtitle;
  public Function0 onClick;
  public MigColorScheme colorScheme;

  @Override
  public boolean isMatching(MatchCheck m) {
    if (!(m instanceof SpannedTextModel)) {
      return false;
    }
    SpannedTextModel model = (SpannedTextModel) m;
    // onClick is not compared; TextUtils.equals treats two null texts as equal.
    return TextUtils.equals(this.text, model.text) && TextUtils.equals(this.subtitle, model.subtitle) && Preconditions2.areEqual(this.colorScheme, model.colorScheme);
  }
}
