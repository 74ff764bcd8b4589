/*
 * Declares one callback that receives the submitted text as a String.
 */
package app.messaging;

public interface QueryListener {
    void onTextSubmitted(String text);
}
