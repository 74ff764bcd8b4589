/*
 * The text-classification side of language detection: the listeners it keeps. Listeners are
 * added by AddTextClassificationListenerTask, on the thread that runs it, in the order they come.
 */
package app.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TextClassificationHandler {
    public final Set<LanguageDetectionListener> listeners = new LinkedHashSet<>();
}
