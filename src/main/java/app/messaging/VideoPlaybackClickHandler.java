/*
 * Handles a tap on an inline video. It logs an analytics event and snapshots the component's
 * current playback window and position. It then dispatches the click event and asks the shared
 * video action handler to play the captured URL. Playback runs in a coroutine launched on the
 * handler's dispatcher and scope, so invoke returns Unit without waiting for it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler$playVideoFromUrl$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VideoPlaybackClickHandler extends LambdaBase implements Function1 {
    public final InlineVideoComponent this$0;
    public final EntryView $loggingInfo;
    public final ActionHandlerRef $videoActionHandler;
    public final ComponentContext4 $this_render;
    public final String $playbackUrl;
    public final String $videoId;
    public final String $mimeType;
    public final String $thumbnailUri;
    public final AnimationHandle $inlinePositionMs;
    public final boolean $shouldForwardPlaybackFallback;

    public VideoPlaybackClickHandler(ComponentContext4 render, AnimationHandle inlinePositionMs, EntryView loggingInfo, ActionHandlerRef videoActionHandler, InlineVideoComponent component, String playbackUrl, String videoId, String mimeType, String thumbnailUri, boolean shouldForwardPlaybackFallback) {
        this.this$0 = component;
        this.$loggingInfo = loggingInfo;
        this.$videoActionHandler = videoActionHandler;
        this.$this_render = render;
        this.$playbackUrl = playbackUrl;
        this.$videoId = videoId;
        this.$mimeType = mimeType;
        this.$thumbnailUri = thumbnailUri;
        this.$inlinePositionMs = inlinePositionMs;
        this.$shouldForwardPlaybackFallback = shouldForwardPlaybackFallback;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ClickEvent3 clickEvent3 = DrawableFactory.toClickEvent(object);
        AnalyticsEvent event = EventFactory.createInitial(IntConstants.DEFAULT_EVENT_TYPE);
        Modifier modifier2 = InlineVideoComponent.defaultModifier;
        // The event is sent before playback starts, so it is logged even if a later cast or null
        // check throws.
        EventTags.setSource(event, 0);
        event.setLoggingInfo(this.$loggingInfo);
        event.send();
        ActionHandlerRef actionHandler = this.$videoActionHandler;
        Context context = this.$this_render.contextHolder.androidContext;
        String playbackUrl = this.$playbackUrl;
        String videoId = this.$videoId;
        String mimeType = this.$mimeType;
        PlaybackInfo playbackInfo = this.this$0.playbackHolder.info;
        // Start and end are narrowed to int by casting. The position falls back to 0 when the
        // stored value is null.
        int startMs = (int) playbackInfo.startMs;
        int endMs = (int) playbackInfo.endMs;
        Number number = playbackInfo.positionMs;
        long positionMs = number != null ? (long) number.intValue() : 0L;
        clickEvent3.dispatch();
        // The inline player's position is read separately from the playback info's position, and
        // both are passed on to playback.
        long inlinePositionMs = CollectionUtils2.toLong(DrawableFactory.unwrapPosition(this.$inlinePositionMs));
        // The captured handler is cast to SharedVideoActionHandler, so any other implementation
        // fails here with a ClassCastException.
        SharedVideoActionHandler handler = (SharedVideoActionHandler) actionHandler;
        // Context, URL, video id and MIME type must all be non-null before the coroutine is
        // launched.
        TraceUtils.checkFourNotNull(context, playbackUrl, videoId, mimeType);
        WorkScope scope = handler.scope;
        CoroutineLauncher2.launch(handler.dispatcher,
                new SharedVideoActionHandler$playVideoFromUrl$1(context, handler, playbackUrl, mimeType, videoId, null, startMs, endMs, positionMs, inlinePositionMs), scope);
        return Unit.INSTANCE;
    }
}
