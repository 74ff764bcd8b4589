/*
 * Abstract base with minimum width and height, alignment, spacing and start and end bounds.
 */
package app.messaging;

public abstract class LayoutMeasureState {
  public int minHeight;

  public int minWidth;

  public AlignmentValue alignment;

  public SpacingValue spacing;

  public ProtocolB startBound;

  public ProtocolB endBound;
}
