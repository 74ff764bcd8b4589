/*
 * Holds draft note text with dirty and saved flags as a ViewState result.
 */
package app.messaging;

public final class NoteDraftState implements ViewState {
  public String text;
  public boolean isDirty;
  public boolean isSaved;
}
