package app.messaging;

import android.view.View;

/**
 * What its implementers give: on receive content.
 */
public interface ReceiveContentListener {
    ContentPayload onReceiveContent(View view, ContentPayload payload);
}
