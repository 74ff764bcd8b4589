/*
 * Single void method receiving a String; usable as a lambda.
 */
package app.messaging;

public interface UrlListener {
    void onUrlOpened(String str);
}
