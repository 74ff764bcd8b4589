/*
 * A listener that a TextClassificationHandler (or a TranslationJsBridge's translator) keeps
 * among its language-detection listeners.
 */
package app.messaging;

public interface LanguageDetectionListener {
}
