/*
 * Maps a Typeface to a family name. Roboto covers the default, sans-serif, bold and three loaded
 * faces, monospace and serif cover those platform faces, and Roboto is the fallback. The final
 * weight always comes from typeface.getWeight(), replacing whatever a branch set.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceWeightResolver {
  public String family;
  public Integer weight;

  public TypefaceWeightResolver(final Context context, final Typeface typeface) {
      // Matching uses reference identity, so a separately created Typeface falls through to the
      // fallback. typeface must be non-null, since getWeight is called later.
      if (typeface == Typeface
          .DEFAULT || typeface == Typeface.SANS_SERIF || typeface == TypefaceLoader.load(
          context, LazyMode.CONST_01)) {
        this.family = "Roboto";
        this.weight = 400;
      } else if (typeface == Typeface
          .DEFAULT_BOLD || typeface == TypefaceLoader.load(
          context, LazyMode.CONST_0N)) {
        this.family = "Roboto";
        this.weight = 700;
      } else if (typeface == TypefaceLoader
          .load(context, LazyMode.CONST_0C)) {
        this.family = "Roboto";
        this.weight = 500;
      } else if (typeface == TypefaceLoader
          .load(context, LazyMode.CONST_00)) {
        this.family = "Roboto";
        this.weight = 300;
      } else if (typeface == Typeface.MONOSPACE) {
        this.family = "monospace";
        this.weight = 400;
      } else if (typeface == Typeface.SERIF) {
        this.family = "serif";
        this.weight = 400;
      }

      if (this.family == null) {
        this.family = "Roboto";
      }

      // Clamp the typeface weight to 100..900, rounded to the nearest hundred.
      int candidateWeight = typeface.getWeight();
      // Worked values: 50 becomes 100, 1000 becomes 900, 450 becomes 500 because 4.5 rounds up,
      // and 349 becomes 300.
      if (candidateWeight < 100) {
        candidateWeight = 100;
      } else if (candidateWeight > 900) {
        candidateWeight = 900;
      } else {
        candidateWeight = Math.round(candidateWeight / 100.0f) * 100;
      }

      this.weight = candidateWeight;
  }

  /**
   * Leaves family and weight null.
   */
  public TypefaceWeightResolver() {
  }

}
