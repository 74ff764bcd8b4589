/*
 * Creates an intent from a table string and the media resource, and adds the given number as the
 * double extra p.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.ui.media.attachments.model.MediaResource;

public abstract class MediaIntentFactory {
    public final static Intent createMediaIntent(MediaResource mediaResource, double extraValue) {
        Intent intent = IntentHelpers.createIntent(StringTable13.getStringByIndex(202), mediaResource);
        intent.putExtra("p", extraValue);
        return intent;
    }
}
