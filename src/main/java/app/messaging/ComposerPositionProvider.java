/*
 * Builds a ComposerPosition from request options, a trace upload task and a JSON parser, and also
 * receives EventData3 events.
 */
package app.messaging;

public interface ComposerPositionProvider {
    ComposerPosition createPosition(RequestOptions2 requestOptions, TraceUploadTask task, JsonParser2 jsonParser);

    void onEvent(EventData3 eventData);
}
