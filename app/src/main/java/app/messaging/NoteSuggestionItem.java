/*
 * A mutable NoteSuggestion with no key whose getters return the public fields directly. Rank is an
 * Integer, so it is null until it is set.
 */
package app.messaging;

public final class NoteSuggestionItem implements NoteSuggestion {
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
