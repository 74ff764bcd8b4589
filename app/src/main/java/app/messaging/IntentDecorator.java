/*
 * Adjusts an Intent before it is sent on (the attachment and reference decorators sanitize its
 * data).
 */
package app.messaging;

import android.content.Intent;

public interface IntentDecorator {
    void decorate(Intent intent);
}
