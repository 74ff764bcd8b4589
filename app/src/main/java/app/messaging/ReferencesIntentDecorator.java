/*
 * Decorates an intent by running the URI sanitizer on it once for every element of the source's
 * reference list; an empty list leaves the intent untouched.
 */
package app.messaging;

import android.content.Intent;

public final class ReferencesIntentDecorator implements IntentDecorator {
    public final IntentDataSource source;

    @Override
    public void decorate(Intent intent) {
        for (Object reference : this.source.references) {
            IntentUriSanitizer.sanitizeIntentData(intent);
        }
    }

    public ReferencesIntentDecorator(final IntentDataSource dataSource) {
        this.source = dataSource;
    }
}
