/*
 * A mutable NoteSuggestion whose getters return the public fields directly. The key is only
 * reachable as a field, and rank, being an Integer, stays null until it is assigned.
 */
package app.messaging;

public final class NoteSuggestionSummary implements NoteSuggestion {
  public String key;

  public String primaryText;

  public String secondaryText;

  public Integer rank;

  public boolean selected;

  @Override
  public String getPrimaryText() {
    return primaryText;
  }

  @Override
  public String getSecondaryText() {
    return secondaryText;
  }

  @Override
  public Integer getRank() {
    return rank;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }
}
