/*
 * A view that TextStylesOffsetController, ViewPaddingController, MentionSuggestionController
 * implement. It holds only the methods that the implementers mark @Override.
 */
package app.messaging;

public interface KeyboardOffsetListener {
    void onDismissed();

    void setOffset(int i);

    void setOffsetIfChanged(int i);
}
