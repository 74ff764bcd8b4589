/*
 * A view that MusicPickerSearchListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SearchBarDelegate {
    String getInitialQuery();

    String getHint();

    void onQueryChanged(String query);
}
