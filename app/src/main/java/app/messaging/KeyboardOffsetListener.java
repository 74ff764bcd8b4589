package app.messaging;

/**
 * What MentionSuggestionController, TextStylesOffsetController, ViewPaddingController implement:
 * onDismissed, setOffset, setOffsetIfChanged.
 */
public interface KeyboardOffsetListener {
    void onDismissed();

    void setOffset(int i);

    void setOffsetIfChanged(int i);
}
