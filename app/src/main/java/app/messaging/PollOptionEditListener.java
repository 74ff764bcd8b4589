package app.messaging;

/**
 * What PollDraftOptionEditor, PollDraftOptionEditorAlt, PollDraftOptionTextWatcher implement:
 * onFocusChanged, onOptionTextChanged, onScrollRequested, removeDraftOption.
 */
public interface PollOptionEditListener {
    void onFocusChanged(int i, boolean z);

    void onOptionTextChanged(int i, String str);

    void onScrollRequested();

    boolean removeDraftOption(int i);
}
