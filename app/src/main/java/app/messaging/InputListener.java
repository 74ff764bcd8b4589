/*
 * Receives text field events: entered, selected and submitted text, focus changes, clears, and
 * clicks with the clicked view.
 */
package app.messaging;

import android.view.View;

public interface InputListener {
    void onClear();

    void onFieldClicked(View view, String text);

    void onFocusChanged(boolean focused);

    void onSelectionChanged(String text);

    void onSubmit(String text);

    void onTextEntered(String text);
}
