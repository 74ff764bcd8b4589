package app.messaging;

/**
 * The view of a model that NoteSuggestionDetail, NoteSuggestionItem and NoteSuggestionSummary share.
 */
public interface NoteSuggestion {
    String getPrimaryText();
    Integer getRank();
    String getSecondaryText();
    boolean isSelected();
}

