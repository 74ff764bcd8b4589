/*
 * Reports each change to a text query and when the query is cleared.
 */
package app.messaging;

public interface TextInputCallback {
    /**
     * Called when the text changes.
     */
    void onTextChanged(String query);

    /**
     * Called when the text is cleared.
     */
    void onClear();
}
