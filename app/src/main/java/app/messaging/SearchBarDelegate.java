package app.messaging;

/**
 * What MusicPickerSearchListener implements: getHint, getInitialQuery, onQueryChanged.
 */
public interface SearchBarDelegate {
    String getHint();

    String getInitialQuery();

    void onQueryChanged(String query);
}
