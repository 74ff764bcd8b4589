/*
 * Exposes a legacy height and width, both marked deprecated with Kotlin's annotation.
 */
package app.messaging;

public interface LegacyCounts {
  @kotlin.Deprecated(
      message = ""
  )
  int getLegacyHeight();

  @kotlin.Deprecated(
      message = ""
  )
  int getLegacyWidth();
}
