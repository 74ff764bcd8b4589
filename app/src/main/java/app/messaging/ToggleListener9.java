/*
 * Receives presses, and accepts an enabled state and a title.
 */
package app.messaging;

public interface ToggleListener9 {
    void onPressed();

    void setEnabled(boolean enabled);

    void setTitle(String title);
}
