/*
 * Holds text with font family, size, weight, style and a bold flag.
 */
package app.messaging;

public final class TextStyleState2 {
  public int weight;

  public int style;

  public int size;

  public boolean bold;

  public String text;

  public String fontFamily;
}
