/*
 * The interface that SuggestionPageModel implements under the name ThreadSummaryHolder, which the
 * first commit also gives to a class (ThreadSummaryHolder.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface ThreadSummaryHolder6 {
    ActionType getActionType();
    ItemListHolder20 getItemList();
    StatusType getStatusType();
    String getDisplayName();
    String getLabel();
    String getLastMessage();
    String getLastUpdated();
    String getPreview();
    String getSnippet();
    String getStatusText();
    String getSubtitleText();
    String getThreadKey();
    String getThreadName();
    ViewType getViewType();
    boolean isActive();
}
