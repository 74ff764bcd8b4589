/*
 * Carries one share text string as a ResultListener3 result.
 */
package app.messaging;

public final class ShareTextHolder implements ResultListener3 {
  public String text;
}
