/*
 * Sends story analytics events for a session: entry clicks, story creations, composer toolbar
 * clicks and one-pixel impressions. Each method creates an event under a name looked up in
 * StringTable11, and fills and logs it only when the event is sampled. Click and creation events
 * hand a surface payload and a target payload to MessagingUtils2.logEventWithSurfaceAndTarget as
 * SINGLE_CLICK, while the impression method attaches its payloads itself. logComposerToolbarClick
 * is a fixed-argument shortcut into logStoryCreation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryCreationLoggerData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoryEventLogger {
    public StoryEventLogger() {}

    /**
     * The target payload holds the target type and, when a button kind is given, the button
     * parameters. The surface payload holds both surfaces and the entry point value from
     * MediaLimits.get.
     */
    public static final void logStoryEntryClick(ButtonKind buttonKind, ImpressionSurface surface, ActionSurface actionSurface,
            ActionSource2 targetType, FbUserSession session, MediaLimits entryPoint) {
        AnalyticsEvent2 event = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringTable11.getString(2254));
        // Payloads are built only for sampled events, so an unsampled call does no work beyond
        // creating the event.
        if (event.isSampled()) {
            EventPayload2 clickTargetPayload = new ClickTargetPayload(0);
            clickTargetPayload.put(targetType, "type");
            if (buttonKind != null) {
                RenderUtils.addTypeAndButtonParams(buttonKind, new ClickUserStoriesPayload(0), clickTargetPayload);
            }
            EventPayload2 clickSurfacePayload = new ClickSurfacePayload(0);
            MessagingHelpers.logSurfaces(surface, actionSurface, clickSurfacePayload);
            clickSurfacePayload.put(MediaLimits.get(entryPoint), "entry_point");
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, event, clickSurfacePayload, clickTargetPayload);
            event.log();
        }
    }

    public static final void logStoryCreation(ButtonKind buttonKind, ImpressionSurface surface, ActionSurface actionSurface,
            ActionSource2 targetType, FbUserSession session, MediaLimits entryPoint,
            MessengerStoryCreationLoggerData loggerData) {
        // Only this method checks the session for null before using it.
        Preconditions2.requireNonNullObject(session);
        AnalyticsEvent2 event = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringTable11.getString(2252));
        if (event.isSampled()) {
            EventPayload2 creationPayload = new CreationPayload(0);
            creationPayload.put(targetType, "type");
            if (buttonKind != null) {
                RenderUtils.addTypeAndButtonParams(buttonKind, new CreationButtonPayload(0), creationPayload);
            }
            // Creation data is optional; a null loggerData leaves out audio, stickers, video and
            // creation attributes.
            if (loggerData != null) {
                Long audioId = loggerData.localAudioId;
                if (audioId != null) {
                    EventPayload2 audioPayload = new AudioPayload(0);
                    audioPayload.putLong("id", audioId);
                    creationPayload.putPayload(audioPayload, "audio");
                }
                List stickerIds = loggerData.localStoryStickerIds;
                // Each sticker id becomes its own payload typed STICKER, and all of them go under
                // static_stickers. An empty id list still adds an empty static_stickers list.
                if (stickerIds != null) {
                    ArrayList stickerPayloads = CollectionFactory.newArrayList();
                    Iterator iterator = stickerIds.iterator();
                    while (iterator.hasNext()) {
                        long stickerId = RuntimeHelpers.nextLong(iterator);
                        EventPayload2 stickerPayload = new StickerPayload(0);
                        stickerPayload.put(CreationAttributeType.STICKER, "type");
                        stickerPayload.putLong("id", stickerId);
                        stickerPayloads.add(stickerPayload);
                    }
                    creationPayload.putList("static_stickers", stickerPayloads);
                }
            }
            EventPayload2 creationEntryPayload = new CreationEntryPayload(0);
            MessagingHelpers.logSurfaces(surface, actionSurface, creationEntryPayload);
            creationEntryPayload.put(MediaLimits.get(entryPoint), "entry_point");
            // The video payload is attached to the event later even when nothing was put into it.
            EventPayload2 videoCreationPayload = new VideoCreationPayload(0);
            if (loggerData != null) {
                Long videoDurationMs = loggerData.localVideoDurationMs;
                if (videoDurationMs != null) {
                    EventPayload2 videoPayload = new VideoPayload(0);
                    videoPayload.putLong("duration_ms", videoDurationMs);
                    videoCreationPayload.putPayload(videoPayload, "video");
                }
                List attributes = loggerData.localStoryAttributes;
                // The stories block is added when either attributes or sticker ids are non-null,
                // so it can carry an empty creation_attributes list. A null attribute list counts
                // as empty. A single STICKER attribute is appended when sticker ids are non-empty
                // per DrawableFactory.hasElements, however many stickers there are.
                if (attributes != null || loggerData.localStoryStickerIds != null) {
                    ArrayList attributePayloads = CollectionFactory.newArrayList();
                    for (CreationAttributeType attribute
                            : (List<CreationAttributeType>) (attributes == null ? EmptyList2.EMPTY : attributes)) {
                        EventPayload2 attributePayload = new AttributePayload(0);
                        attributePayload.put(attribute, "attribute_type");
                        attributePayloads.add(attributePayload);
                    }
                    List localStoryStickerIds = loggerData.localStoryStickerIds;
                    if (localStoryStickerIds != null && DrawableFactory.hasElements(localStoryStickerIds)) {
                        EventPayload2 stickerAttributePayload = new AttributePayload(0);
                        stickerAttributePayload.put(CreationAttributeType.STICKER, "attribute_type");
                        attributePayloads.add(stickerAttributePayload);
                    }
                    EventPayload2 creationStoriesPayload = new CreationStoriesPayload(0);
                    creationStoriesPayload.putList("creation_attributes", attributePayloads);
                    videoCreationPayload.putPayload(creationStoriesPayload, "stories");
                }
            }
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, event, creationEntryPayload, creationPayload);
            // The video payload is added after the surface and target payloads, under a name from
            // StringTable11.
            event.addPayload(videoCreationPayload, StringTable11.getString(532));
            event.log();
        }
    }

    public static final void logComposerToolbarClick(ButtonKind buttonKind, FbUserSession session, MediaLimits entryPoint) {
        // Composer toolbar clicks are logged as creation events with fixed surfaces, a BUTTON
        // target and no creation data.
        logStoryCreation(buttonKind, ImpressionSurface.STORY_COMPOSER_EDITOR, ActionSurface.STORY_CREATION_COMPOSER_TOOLBAR,
                ActionSource2.BUTTON, session, entryPoint, null);
    }

    /**
     * Unlike the click methods, this method attaches the event type field and the surface and
     * target payloads itself, under "event_type", "surface" and "target", instead of going through
     * logEventWithSurfaceAndTarget.
     */
    public static final void logOnePxImpression(ImpressionSurface surface, ActionSurface actionSurface, ActionSource2 targetType,
            FbUserSession session, MediaLimits entryPoint) {
        AnalyticsEvent2 event = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringTable11.getString(2253));
        if (event.isSampled()) {
            event.addField(ImpressionType.ONE_PX_IMPRESSION, "event_type");
            EventPayload2 impressionPayload = new OnePxImpressionPayload(0);
            MessagingHelpers.logSurfaces(surface, actionSurface, impressionPayload);
            impressionPayload.put(MediaLimits.get(entryPoint), "entry_point");
            event.addPayload(impressionPayload, "surface");
            EventPayload2 targetPayload = new OnePxTargetPayload(0);
            targetPayload.put(targetType, "type");
            event.addPayload(targetPayload, "target");
            event.log();
        }
    }

    /**
     * The int argument is ignored.
     */
    public StoryEventLogger(int i) {}
}
