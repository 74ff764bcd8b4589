/*
 * Receives new text or a clear through two abstract methods.
 */
package app.messaging;

public interface TextCallback
{
    void onClear();
    void onText(String text);
}
