package app.messaging;

/**
 * Holds a text label with public and selected flags as a ResultListener3 result.
 */
public final class AudienceSelectionState2 implements ResultListener3 {
  public String text;
  public boolean isPublic;
  public boolean isSelected;
}
