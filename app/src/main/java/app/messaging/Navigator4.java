/*
 * Three navigation actions: go back, go home, or open a given URL String.
 */
package app.messaging;

public interface Navigator4 {
    void goBack();

    void goHome();

    void openUrl(String str);
}
