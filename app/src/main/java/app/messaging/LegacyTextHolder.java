/*
 * Carries one text string as a ProgressListener5 result.
 */
package app.messaging;

public final class LegacyTextHolder implements ProgressListener5 {
  public String text;
}
