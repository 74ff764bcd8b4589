/*
 * A view that PollDraftOptionEditor, PollDraftOptionEditorAlt, PollDraftOptionTextWatcher
 * implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface PollOptionEditListener {
    boolean removeDraftOption(int i);

    void onFocusChanged(int i, boolean z);

    void onScrollRequested();

    void onOptionTextChanged(int i, String str);
}
