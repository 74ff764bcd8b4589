/*
 * Builds a ComposerPosition from request options, a trace upload task and a JSON parser, and also
 * receives EventData3 events.
 */
package app.messaging;

import com.fasterxml.jackson.core.JsonParser;

public interface ComposerPositionProvider {
    ComposerPosition createPosition(RequestOptions2 requestOptions, TraceUploadTask task, JsonParser jsonParser);

    void onEvent(EventData3 eventData);
}
