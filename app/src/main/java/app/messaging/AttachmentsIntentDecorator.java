/*
 * Decorates an intent by running the URI sanitizer on it once for every element of the source's
 * attachment list; an empty list leaves the intent untouched.
 */
package app.messaging;

import android.content.Intent;

public final class AttachmentsIntentDecorator implements IntentDecorator {
    public final IntentDataSource source;

    @Override
    public void decorate(Intent intent) {
        for (Object attachment : this.source.attachments) {
            IntentUriSanitizer.sanitizeIntentData(intent);
        }
    }

    public AttachmentsIntentDecorator(final IntentDataSource dataSource) {
        this.source = dataSource;
    }
}
