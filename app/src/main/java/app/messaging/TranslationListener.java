/*
 * Receives a float translation value through one method.
 */
package app.messaging;

public interface TranslationListener {
    void onTranslation(float value);
}
