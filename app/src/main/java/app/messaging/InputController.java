/*
 * Accepts text input and index selection, reports acceptance, and can reset.
 */
package app.messaging;

public interface InputController {
    boolean isAccepting();

    void onInput(String str);

    void onSelect(int i);

    void reset();
}
