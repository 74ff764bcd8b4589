/*
 * Turns captioned media into send events on the event sink. A single captioned resource becomes a
 * SendMessageEvent whose context is looked up by the media URI, falling back to a default thread
 * context. A captioned list becomes one multimodal AI prompt event that carries the text and the
 * attachment list as given.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.aibot.multimodalprompt.SendAiMultimodalPromptEvent;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;

import java.util.List;
import java.util.Map;

public final class MediaPromptSender implements CaptionListener {
    public final EventBus3 eventSink;
    public final Map mediaContexts;
    public final ComposerState composerState;
    public final MessageThreadInfo fallbackContext;

    public MediaPromptSender(ComposerState state, EventBus3 sink,
                             MessageThreadInfo fallbackContext, Map contexts) {
        this.fallbackContext = fallbackContext;
        this.eventSink = sink;
        this.composerState = state;
        this.mediaContexts = contexts;
    }

    @Override
    public void onMediaCaptioned(MediaResource resource, CharSequence text) {
        MessageThreadInfo ctx = null;
        // A null resource, a null URI, or a URI absent from the map all fall back to
        // fallbackContext.
        if (resource != null && resource.uri != null) {
            ctx = (MessageThreadInfo) mediaContexts.get(resource.uri);
        }
        if (ctx == null) {
            ctx = fallbackContext;
        }
        // The message gets the caption text and a send context built from the composer's string
        // resources and the chosen thread info.
        MessageBuilder builder = new MessageBuilder(0);
        builder.text = text;
        builder.set(RequestKey.CONTEXT,
                SendContextFactory.create((StringResources2) LazyProvider4.get(composerState.stringResourcesRef), ctx, null));
        // The send source is the literal "unknown".
        eventSink.post(SendMessageEvent.createWithDefaults(builder, "unknown"));
    }

    @Override
    public void onMediaListCaptioned(List attachments, CharSequence text) {
        SendAiMultimodalPromptEvent event = new SendAiMultimodalPromptEvent();
        event.text = text;
        event.attachments = attachments;
        eventSink.post(event);
    }
}
