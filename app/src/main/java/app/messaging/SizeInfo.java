/*
 * Holds a start and end index with start, end and range text.
 */
package app.messaging;

public final class SizeInfo {
  public int startIndex;
  public int endIndex;
  public String startText;
  public String endText;
  public String rangeText;
}
