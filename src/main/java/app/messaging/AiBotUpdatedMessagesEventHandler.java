/*
 * Turns message-list, typing-indicator, XMA and bot-update events for one thread into performance
 * marker points, analytics events and thread-update dispatches. handleEvent picks a branch by
 * event bus id and throws for any id it does not handle. Several branches act only when the shared
 * XmaRenderAndTypingIndicatorLogger is tracking the same ThreadKey this handler was built with,
 * and then write one point for each of that logger's positions. getMessageType sorts a message
 * into text, image, video, audio, xma or unknown, and its result feeds both render-start counting
 * and bot-update logging. The three private log helpers run for every message in new-render and
 * initial-render events. Count maps kept in the logger are changed here, so counts carry over from
 * one event to the next.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.PointEditor;
import com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.facebook.xapp.messaging.threadview.model.kaimetadata.KaiMessageMetadata;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;
import com.google.common.collect.ImmutableList;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Holds no changing state of its own. The counters and position sets it updates live in the
 * XmaRenderAndTypingIndicatorLogger fetched by service id 147596, and that logger's threadKey is
 * compared with this handler's key before most marker points are written.
 */
public final class AiBotUpdatedMessagesEventHandler implements EventHandler {
    /**
     * Passed unchanged to logBotMessagesUpdated for each bot message update; no other branch reads
     * it.
     */
    public final MessagesListener listener;
    /**
     * Thread this handler serves. It is compared with the logger's threadKey to gate marker
     * points, decides between render-start key and text through isAdvancedCryptoKey, and is
     * attached to analytics events and thread-update dispatches.
     */
    public final ThreadKey threadKey;
    /**
     * Session used to build analytics loggers, Meta AI loggers, attachment display text and
     * thread-update dispatches.
     */
    public final FbUserSession userSession;

    /**
     * Stores the three collaborators as given, with no null checks, so a null threadKey would
     * throw at the first key.equals(...) call in handleEvent.
     */
    public AiBotUpdatedMessagesEventHandler(FbUserSession userSession, ThreadKey threadKey, MessagesListener listener) {
        this.threadKey = threadKey;
        this.userSession = userSession;
        this.listener = listener;
    }

    /**
     * Returns the IntegerExtra value stored under IntegerExtraKeys.KEY, or null when the message
     * is null or has no such entry. Callers pass it on as the content type for marker points, and
     * addContentTypePoint adds no content_type data for null.
     */
    @NeverInline
    public static final Integer getExtraInteger(MessageThreadInfo message) {
        if (message != null) {
            IntegerExtra entry = (IntegerExtra) message.findByKey(IntegerExtraKeys.KEY);
            if (entry != null) {
                return entry.value;
            }
        }
        return null;
    }

    /**
     * Classifies a message by its runtime type, with nested labelled blocks as a decision tree.
     * Each break resolved fixes a final type, break image lands on IMAGE, and break xma, or
     * falling out of the xma block, lands on XMA. For example a HiddenListItem gives text, a
     * DownloadCallback gives audio, and a ContentSubtype without bot metadata gives xma.
     */
    private final String getMessageType(MessageThreadInfo message) {
        Number contentType;
        resolved: {
            if (message instanceof HiddenListItem) {
                contentType = MessageContentTypes.TEXT;
            } else {
                image: {
                    // A ReactionsAllowedMessage skips this whole block and leaves the image label,
                    // so it becomes IMAGE. The remaining checks run in order, so a message
                    // matching several types takes the first match, and HiddenListItem, checked
                    // above, wins over all of them.
                    if (!(message instanceof ReactionsAllowedMessage)) {
                        if (message instanceof ReactionsAllowedMessageAlt) {
                            contentType = MessageContentTypes.VIDEO;
                            break resolved;
                        }
                        if (message instanceof DownloadCallback) {
                            contentType = MessageContentTypes.AUDIO;
                            break resolved;
                        }
                        // Only ContentSubtype messages are inspected further. They default to XMA
                        // unless one of the three scans below reaches break image.
                        if (message instanceof ContentSubtype) {
                            ContentItemLike contentItem = (ContentItemLike) message;
                            BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(contentItem);
                            xma: {
                                if (botResponseMetadata != null) {
                                    List tags = botResponseMetadata.tags;
                                    // Only bot responses tagged media_subagent get the attachment
                                    // scans. Missing metadata or a null tag list leaves the
                                    // message as XMA.
                                    if (tags != null && tags.contains("media_subagent")) {
                                        AttachmentList attachmentList = MessageAccessors.getAttachmentList(contentItem);
                                        GraphQlModel marker = null;
                                        if (attachmentList != null) {
                                            List entries = attachmentList.entries;
                                            if (entries != null) {
                                                // Only the first attachment entry is looked at. A
                                                // null list, an empty list or a null entry leaves
                                                // marker null, and it is passed to
                                                // getContentFromItem as is.
                                                ListEntry entry = (ListEntry) ListUtils.getAt(entries, 0);
                                                if (entry != null) {
                                                    marker = entry.marker;
                                                }
                                            }
                                        }
                                        UserRef content = ContentExtractor.getContentFromItem(marker);
                                        // When no content comes out of the marker, the message
                                        // stays XMA.
                                        if (content != null) {
                                            AbstractCollection rawItems = MessageAccessors.getItems(content);
                                            // Copies the content's items into a new list sized
                                            // like the source. All three scans below read this
                                            // copy.
                                            AbstractCollection items = CollectionBuilders.newArrayListSized(rawItems);
                                            Iterator rawIterator = rawItems.iterator();
                                            while (rawIterator.hasNext()) {
                                                items.add(ContentItemUtils.nextItem(rawIterator));
                                            }
                                            boolean isCollection = items instanceof Collection;
                                            checkAssets: {
                                                assetsEmpty: {
                                                    checkMedia: {
                                                        // First scan: any imagine node whose status is READY
                                                        // and whose type is not ANIMATE makes the message an
                                                        // image. With no items this scan is skipped, and the
                                                        // isEmpty check below then leads straight to XMA.
                                                        if (!isCollection || !items.isEmpty()) {
                                                            // A ready, non-animated imagine result counts as an image.
                                                            for (ContentItem item : (AbstractCollection<ContentItem>) items) {
                                                                Enum status = null;
                                                                if (item != null) {
                                                                    ContentPrimitive attachment = item.getAttachment();
                                                                    if (attachment != null) {
                                                                        GraphQlNode node = attachment.getNode();
                                                                        // Only attachments whose node has this type id are
                                                                        // read as imagine metadata. Any other attachment is
                                                                        // passed over in this scan.
                                                                        if (GraphQlNode.typeIdOf(node) == -672376407) {
                                                                            JSONObject json = node.json;
                                                                            ImagineMetadata imagineMetadata = new ImagineMetadata(json);
                                                                            GraphQlNode imagineNode = imagineMetadata.getNode();
                                                                            if (imagineNode != null) {
                                                                                status = imagineNode.getEnum("status",
                                                                                        ImagineStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                                            }
                                                                            // A missing nested node leaves status null, which
                                                                            // never equals READY, so such an item cannot make
                                                                            // the message an image.
                                                                            if (status == ImagineStatus.READY && imagineMetadata.getEnum("imagine_type",
                                                                                    ImagineType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                                                    != ImagineType.ANIMATE) {
                                                                                break image;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (!isCollection) {
                                                                break checkMedia;
                                                            }
                                                        }
                                                        // Empty items jump past the media scan to the check
                                                        // that ends in XMA.
                                                        if (items.isEmpty()) {
                                                            break assetsEmpty;
                                                        }
                                                    }
                                                    // Second scan: the first item that holds a media
                                                    // primitive ends classification as XMA through break
                                                    // xma. The primitive can be its attachment node or
                                                    // one of its content node's primitives.
                                                    for (ContentItem item : (AbstractCollection<ContentItem>) items) {
                                                        if (item != null) {
                                                            ContentPrimitive attachment = item.getAttachment();
                                                            GraphQlNode mediaNode;
                                                            foundMedia: {
                                                                // When the attachment is absent or its node is not
                                                                // the media type, the content node's primitives are
                                                                // searched instead. Items with no content node, an
                                                                // empty primitives list or no match are skipped with
                                                                // continue.
                                                                if (attachment == null
                                                                        || GraphQlNode.typeIdOf(mediaNode = attachment.getNode()) != -1875699676) {
                                                                    GraphQlNode contentNode = item.getContentNode();
                                                                    if (contentNode != null) {
                                                                        AbstractCollection primitives = contentNode.getNodeList("primitives",
                                                                                SourceWrapperList.class);
                                                                        if (primitives instanceof Collection
                                                                                && primitives.isEmpty()) {
                                                                            continue;
                                                                        }
                                                                        Iterator primitiveIterator = primitives.iterator();
                                                                        while (primitiveIterator.hasNext()) {
                                                                            mediaNode = (GraphQlNode) primitiveIterator.next();
                                                                            // The first matching primitive becomes mediaNode,
                                                                            // and control leaves foundMedia to classify the
                                                                            // message as XMA.
                                                                            if (GraphQlNode.typeIdOf(mediaNode) == -1875699676) {
                                                                                break foundMedia;
                                                                            }
                                                                        }
                                                                    }
                                                                    continue;
                                                                }
                                                            }
                                                            JSONObject json = mediaNode.json;
                                                            new MediaPrimitive(json);
                                                            break xma;
                                                        }
                                                    }
                                                    if (!isCollection) {
                                                        break checkAssets;
                                                    }
                                                }
                                                // Reached when the media scan found nothing. An
                                                // empty item list goes straight to XMA without the
                                                // asset scan.
                                                if (items.isEmpty()) {
                                                    break xma;
                                                }
                                            }
                                            // Third scan: asset primitives decide between image
                                            // and XMA by whether they have a source, a fallback
                                            // block and a query status.
                                            for (ContentItem item : (AbstractCollection<ContentItem>) items) {
                                                GraphQlNode contentNode = item.getContentNode();
                                                if (contentNode != null) {
                                                    AbstractCollection primitives = contentNode.getNodeList("primitives", SourceWrapperList.class);
                                                    if (primitives instanceof Collection && primitives.isEmpty()) {
                                                        continue;
                                                    }
                                                    for (GraphQlNode primitive : (AbstractCollection<GraphQlNode>) primitives) {
                                                        // Only primitives with this type id are treated as
                                                        // assets; others are ignored.
                                                        if (GraphQlNode.typeIdOf(primitive) == 1506934596) {
                                                            JSONObject json = primitive.json;
                                                            GraphQlNode assetPrimitive = new AssetPrimitive(json);
                                                            String queryStatus = AppointmentEventHelper.toName(assetPrimitive.getEnumValue("asset_query_status",
                                                                    BlockQueryStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                                                            GraphQlNode sourceNode = assetPrimitive.getNodeField(SourceNodeType.class, "source");
                                                            // An asset with a source node is passed over,
                                                            // whatever its query status.
                                                            if (sourceNode != null) {
                                                                JSONObject sourceJson = sourceNode.json;
                                                                new SourceBlock(sourceJson);
                                                                continue;
                                                            }
                                                            GraphQlNode fallbackNode = assetPrimitive.getNodeField(FallbackNodeType.class, FieldNameTable.lookupString(636));
                                                            // With no source, an asset needs a fallback node
                                                            // before its query status is checked; an asset with
                                                            // neither is passed over.
                                                            if (fallbackNode != null) {
                                                                JSONObject fallbackJson = fallbackNode.json;
                                                                new FallbackBlock(fallbackJson);
                                                                // A fallback-only asset counts as an image unless
                                                                // its query status name is FETCHING or FAILED. For
                                                                // example a null name also gives image, because
                                                                // equals on the literals returns false for null.
                                                                if (!"FETCHING".equals(queryStatus) && !"FAILED".equals(queryStatus)) {
                                                                    break image;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Finishing every scan without a match, or any break xma, gives XMA
                            // for a ContentSubtype.
                            contentType = MessageContentTypes.XMA;
                            break resolved;
                        }
                        // Types not matched above end as unknown; a null message fails every
                        // instanceof check and also lands here.
                        contentType = MessageContentTypes.UNKNOWN;
                        break resolved;
                    }
                }
                contentType = MessageContentTypes.IMAGE;
            }
        }
        // The returned name follows the chosen constant's intValue: 0 text, 1 image, 2 video, 3
        // audio, 4 xma, and any other value unknown.
        switch (contentType.intValue()) {
            case 0:
                return "text";
            case 1:
                return "image";
            case 2:
                return "video";
            case 3:
                return "audio";
            case 4:
                return "xma";
            default:
                return "unknown";
        }
    }

    /**
     * Writes one named point on performance marker 814299525 for the given instance. The content
     * type is stored as its decimal string under content_type, so 3 is recorded as "3". With a
     * null content type the point editor is still fetched, but nothing is added and
     * markerEditingCompleted is not called.
     */
    @NeverInline
    public static void addContentTypePoint(FoaMessagingPerformanceLogger cdc, Number contentType, String pointName, int instanceId) {
        PointEditor pointEditor = FoaMessagingPerformanceLogger.getLogger(cdc).withMarker(814299525, instanceId).pointEditor(pointName);
        if (contentType != null) {
            pointEditor.addPointData("content_type", String.valueOf(contentType.intValue()));
            pointEditor.markerEditingCompleted();
        }
    }

    /**
     * Logs one sampled analytics event for a bot response that carries a proactive content type.
     * Messages without bot metadata, or with that field null, log nothing. The event name is the
     * same LoggingEventTable entry 12 that logProactiveNudge uses, and view_name 8 here against 52
     * there tells the two apart.
     */
    private final void logProactiveMessaging(MessageThreadInfo message) {
        BotResponseMetadata botResponseMetadata = (BotResponseMetadata) message.findByKey(BotResponseKey.KEY);
        if (botResponseMetadata != null) {
            Number contentType = botResponseMetadata.proactiveContentType;
            if (contentType != null) {
                int contentTypeValue = contentType.intValue();
                AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(userSession).newEvent(LoggingEventTable.lookupString(12));
                // Fields are filled and the event logged only when isSampled is true, so an
                // unsampled event costs only the lookup above.
                if (event.isSampled()) {
                    ProviderFactory.putInt(event, "action_type", 1);
                    ProviderFactory.putInt(event, "view_name", 8);
                    event.addString("selected_item", "proactive_messaging");
                    event.addString("agent_id", MessageAccessors.getAgentId(message));
                    event.addObject(ThreadType.AI_BOT, "thread_type");
                    ThreadLogging.setThreadInfo(event, threadKey);
                    // The proactive content type is sent as its decimal string.
                    event.addString("genai_proactive_message_content_type", String.valueOf(contentTypeValue));
                    event.log();
                }
            }
        }
    }

    /**
     * Same event as logProactiveMessaging, but for proactive nudges. It needs proactiveNudgeType
     * instead of proactiveContentType, uses view_name 52, leaves out selected_item, and sends the
     * nudge type as a ProactiveNudgeMessageType found by the value's decimal string.
     */
    private final void logProactiveNudge(MessageThreadInfo message) {
        BotResponseMetadata botResponseMetadata = (BotResponseMetadata) message.findByKey(BotResponseKey.KEY);
        if (botResponseMetadata != null) {
            Number nudgeType = botResponseMetadata.proactiveNudgeType;
            if (nudgeType != null) {
                int nudgeTypeValue = nudgeType.intValue();
                AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(userSession).newEvent(LoggingEventTable.lookupString(12));
                if (event.isSampled()) {
                    ProviderFactory.putInt(event, "action_type", 1);
                    ProviderFactory.putInt(event, "view_name", 52);
                    event.addString("agent_id", MessageAccessors.getAgentId(message));
                    event.addObject(ThreadType.AI_BOT, "thread_type");
                    ThreadLogging.setThreadInfo(event, threadKey);
                    event.addObject(ProactiveNudgeMessageType.valueOf(String.valueOf(nudgeTypeValue)), "proactive_nudge_message_type");
                    event.log();
                }
            }
        }
    }

    /**
     * Reports a rendered message to the Meta AI logger. It does so only for messages that are not
     * pending and pass isEligible, and only while the mobile config flag checked below is on.
     */
    private final void logMetaAiThreadView(MessageThreadInfo message) {
        if (!SurveyMessageFilter.isPending(message) && SurveyMessageFilter.isEligible(message)) {
            FbUserSession session = userSession;
            if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36316929216228751L)) {
                MetaAiLogger metaAiLogger = (MetaAiLogger) ServiceLocator.getService(82299);
                ThreadKey key = threadKey;
                // A thread is the configured one when its thread id equals the string from this
                // config parameter.
                boolean isConfiguredThread = ThreadKeys.getThreadId(key).equals(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getString(36879879149323394L));
                String sessionId = metaAiLogger.sessionId.toString();
                ThreadType threadType = ThreadTypes.fromThreadKey(key);
                boolean isAiBotThread = key.isAiBot();
                // Surface choice, in order: an AI bot thread that is the configured one gives
                // META_AI_THREAD_VIEW; otherwise a side chat gives MSGR_SIDE_CHAT; otherwise a
                // non-AI-bot thread gives FF_THREAD_VIEW. An AI bot thread that is neither
                // configured nor a side chat gives MISC, and an unconfigured AI bot side chat
                // gives MSGR_SIDE_CHAT.
                MetaAiSurface surface = isAiBotThread && isConfiguredThread ? MetaAiSurface.META_AI_THREAD_VIEW
                        : key.isSideChat() ? MetaAiSurface.MSGR_SIDE_CHAT : !isAiBotThread ? MetaAiSurface.FF_THREAD_VIEW : MetaAiSurface.MISC;
                // Only the surface, thread type and the logger's session id are set; every other
                // logging param is null.
                MetaAiLoggerFactory.create(session,
                        new MetaAILoggingParams(surface, threadType, null, sessionId, null, null, null, null, null, null, null, null, null,
                        null)).logMessageRendered(SurveyMessageFilter.getTextContent(message));
            }
        }
    }

    @Override
    public String getHandlerName() {
        return "AiBotUpdatedMessagesEventHandler";
    }

    /**
     * Routes each event by its bus id string to one branch and casts the event to the class named
     * by that id. Every known branch returns, so only an unknown id reaches the throw at the end.
     */
    @Override
    public void handleEvent(ComposerEvent event, String eventBusId) {
        switch (eventBusId) {
            case "com.facebook.xapp.messaging.xma.event.OnXmaRendered":
                {
                    // XMA render: reads the xma stage and the text to choose between counted
                    // optimistic points and a plain rendered log for each tracked position.
                    OnXmaRendered rendered = (OnXmaRendered) event;
                    LazyService xmaRenderLoggerService = new LazyService(147596);
                    ContentSubtype rawContent = rendered.content;
                    BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(rawContent);
                    Number xmaStage;
                    int xmaStageValue;
                    // Missing bot metadata or a null xmaStage counts as stage 0, which lies
                    // outside the 20 to 79 range checked below.
                    if (botResponseMetadata != null && (xmaStage = botResponseMetadata.xmaStage) != null) {
                        xmaStageValue = xmaStage.intValue();
                    } else {
                        xmaStageValue = 0;
                    }
                    // Content for which hasContent is false is ignored entirely.
                    if (SurveyMessageFilter.hasContent(rawContent)) {
                        String textContent = SurveyMessageFilter.getTextContent(rawContent);
                        // Non-empty text leads to optimistic counting and always returns here.
                        // Empty or null text falls through to the plain rendered log below.
                        if (textContent != null && textContent.length() != 0) {
                            // Optimistic render points are written only for stages 20 through 79;
                            // other stages return without logging.
                            if (xmaStageValue >= 20 && xmaStageValue < 80) {
                                XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) xmaRenderLoggerService.get();
                                ThreadKey key = threadKey;
                                SurveyMessageFilter.getTextContent(rawContent);
                                Integer extraInteger = getExtraInteger(rawContent);
                                // Points are written only when the shared logger is tracking this
                                // handler's thread, once for each of its positions.
                                if (key.equals(xmaRenderLogger.threadKey)) {
                                    Iterator iterator = ProviderFactory.iteratorOf(xmaRenderLogger.positions);
                                    while (iterator.hasNext()) {
                                        Number instanceId = (Number) iterator.next();
                                        AbstractMap optimisticCounts = xmaRenderLogger.optimisticRenderCounts;
                                        // Increments the per-instance optimistic render count,
                                        // reading a missing entry as zero, and stores it back so
                                        // the count persists across events.
                                        int renderCount = TraceUtils.intOrZero(CoroutineUtils.getCountOrZero(instanceId, optimisticCounts)) + 1;
                                        CollectionFactory.putCount(instanceId, optimisticCounts, renderCount);
                                        // Only the first ten optimistic renders per instance get a
                                        // point: counts 1 to 10 are logged, and the 11th and later
                                        // are counted but not logged. The point name is built from
                                        // the prefix optimistic_xma_, the stored count and the
                                        // suffix _rendered.
                                        if (renderCount < 11) {
                                            FoaMessagingPerformanceLogger logger = XmaRenderAndTypingIndicatorLogger.getLogger(xmaRenderLogger);
                                            int instanceIdValue = instanceId.intValue();
                                            addContentTypePoint(logger, extraInteger,
                                                    CollectionFactory.appendSuffix("_rendered", CollectionFactory.prefixedBuilder(optimisticCounts.get(instanceId), "optimistic_xma_")),
                                                    instanceIdValue);
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        // Empty-text content: each tracked position gets logXmaRendered with the
                        // message's current text and extra integer, with no counting and no limit.
                        XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) xmaRenderLoggerService.get();
                        ThreadKey key = threadKey;
                        String currentText = SurveyMessageFilter.getTextContent(rawContent);
                        Integer extraInteger = getExtraInteger(rawContent);
                        if (key.equals(xmaRenderLogger.threadKey)) {
                            Iterator iterator = xmaRenderLogger.positions.iterator();
                            while (iterator.hasNext()) {
                                Number instanceId = (Number) iterator.next();
                                FoaMessagingPerformanceLogger logger = XmaRenderAndTypingIndicatorLogger.getLogger(xmaRenderLogger);
                                int instanceIdValue = instanceId.intValue();
                                logger.logXmaRendered(extraInteger, 1, currentText, instanceIdValue);
                            }
                        }
                    }
                    return;
                }
            case "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered":
                {
                    OnNewMessagesRendered rendered = (OnNewMessagesRendered) event;
                    ServiceProvider imageServiceProvider = new ServiceProvider(82525);
                    ServiceProvider actionDispatcherProvider = new ServiceProvider(83434);
                    // Each newly rendered message takes at most one of two paths, an AI image
                    // event or a thread-update dispatch, and then always runs the three logging
                    // helpers.
                    for (MessageThreadInfo wrappedMessage : (List<MessageThreadInfo>) rendered.messages) {
                        BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                        UpdatePayload updatePayload;
                        if (botResponseMetadata != null) {
                            updatePayload = botResponseMetadata.updatePayload;
                        } else {
                            updatePayload = null;
                        }
                        // Eligible ReactionsAllowedMessage instances log the AI image event.
                        // Because of the else if, such a message's update payload is not
                        // dispatched.
                        if (SurveyMessageFilter.isEligible(wrappedMessage) && wrappedMessage instanceof ReactionsAllowedMessage) {
                            boolean forceSend = ReactionsAllowedMessage.shouldForceSend(wrappedMessage);
                            imageServiceProvider.get();
                            FbUserSession session = userSession;
                            ThreadKey key = threadKey;
                            AbstractCollection photos = ((ReactionsAllowedMessage) wrappedMessage).photos;
                            // One boolean per photo: true when the message is force-sent or the
                            // photo is AI generated, so force send marks every photo true.
                            ArrayList photoFlags = CollectionBuilders.newArrayListSized(photos);
                            for (Photo photo : (AbstractCollection<Photo>) photos) {
                                photoFlags.add(forceSend || photo.isAiGenerated);
                            }
                            AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.getLogger(session).newEvent(EventNameTable.lookupString(1246));
                            if (analyticsEvent.isSampled()) {
                                analyticsEvent.addBoolean("is_e2ee", key.isEncryptedLike());
                                analyticsEvent.addObject(LoggingThreadTypes.fromThreadKey(key), "thread_type");
                                ThreadLogging.setThreadInfo(analyticsEvent, key);
                                ProviderFactory.putInt(analyticsEvent, "action_type", 1);
                                ProviderFactory.putInt(analyticsEvent, "view_name", 8);
                                LogParams logParams = new LogParamsImpl(0);
                                // More than one photo is logged as STACK; one photo, or none, is
                                // logged as SINGLE_IMAGE.
                                logParams.put(photoFlags.size() > 1 ? AiImageType.STACK : AiImageType.SINGLE_IMAGE, "type");
                                logParams.putList(PayloadKeyTable.lookupString(98), photoFlags);
                                analyticsEvent.addPayload(logParams, "ai_image");
                                analyticsEvent.log();
                            }
                        } else if (updatePayload != null) {
                            ThreadUpdateDispatcher threadUpdateDispatcher = (ThreadUpdateDispatcher) actionDispatcherProvider.get();
                            FbUserSession session = userSession;
                            ThreadKey key = threadKey;
                            String textContent = SurveyMessageFilter.getTextContent(wrappedMessage);
                            threadUpdateDispatcher.dispatchThreadUpdate(updatePayload, SurveyMessageFilter.getUpdateType(wrappedMessage), session, key, textContent);
                        }
                        logProactiveMessaging(wrappedMessage);
                        logProactiveNudge(wrappedMessage);
                        logMetaAiThreadView(wrappedMessage);
                    }
                    return;
                }
            case "com.facebook.xapp.messaging.threadview.messagelist.event.OnMessagesRenderStart":
                // Render start: for each message with a render key, an XMA message with text gets
                // a render-start point the first time its id is seen for the index allocated to
                // that key.
                for (MessageThreadInfo wrappedMessage : (List<MessageThreadInfo>) ((OnMessagesRenderStart) event).messages) {
                    String renderKey;
                    resolved: {
                        // Advanced crypto threads use renderStartKey and other threads use
                        // renderStartText. Missing metadata or a null field falls back to
                        // getFallbackText in both cases.
                        if (ThreadKey.isAdvancedCryptoKey(threadKey)) {
                            BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                            if (botResponseMetadata == null) {
                                renderKey = SurveyMessageFilter.getFallbackText(wrappedMessage);
                                break resolved;
                            }
                            renderKey = botResponseMetadata.renderStartKey;
                        } else {
                            BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                            if (botResponseMetadata == null) {
                                renderKey = SurveyMessageFilter.getFallbackText(wrappedMessage);
                                break resolved;
                            }
                            renderKey = botResponseMetadata.renderStartText;
                        }
                        if (renderKey == null) {
                            renderKey = SurveyMessageFilter.getFallbackText(wrappedMessage);
                        }
                    }
                    // Messages with a render key go on to the next message through continue. A
                    // message whose key is still null reaches break, which ends the loop, so later
                    // messages in the same event are not processed.
                    if (renderKey != null) {
                        LazyService xmaRenderLoggerService = LazyService.of(147596);
                        String textContent = SurveyMessageFilter.getTextContent(wrappedMessage);
                        // Only messages with non-empty text that getMessageType classifies as xma
                        // are counted.
                        if (textContent != null && textContent.length() != 0 && "xma".equals(getMessageType(wrappedMessage))) {
                            XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) xmaRenderLoggerService.get();
                            String currentText = SurveyMessageFilter.getTextContent(wrappedMessage);
                            Integer extraInteger = getExtraInteger(wrappedMessage);
                            String messageMessageID = wrappedMessage.getId();
                            // The render key goes to allocateIndex. The returned index is both the
                            // key of the per-index count map and the marker instance id for the
                            // point.
                            int optimisticId = XmaRenderAndTypingIndicatorLogger.allocateIndex(xmaRenderLogger, renderKey, null, null);
                            AbstractMap renderCounts = xmaRenderLogger.renderCounts;
                            Integer optimisticIdKey = optimisticId;
                            Object countsForId = renderCounts.get(optimisticIdKey);
                            // Creates the per-index map of message ids on first use and stores it,
                            // so the get just below returns that same map.
                            if (countsForId == null) {
                                countsForId = CoroutineUtils.newMap();
                            }
                            renderCounts.put(optimisticIdKey, countsForId);
                            AbstractMap renderCountsForId = (AbstractMap) renderCounts.get(optimisticIdKey);
                            // A message id already in the map is skipped, so repeated render
                            // starts for one message log only once. A new id gets the map's size
                            // plus one; for example the third distinct message for an index gets
                            // 3, and that number appears in its response_xma_ point name.
                            if (renderCountsForId != null && !renderCountsForId.containsKey(messageMessageID)) {
                                CollectionFactory.putCount(messageMessageID, renderCountsForId, renderCountsForId.size() + 1);
                                FoaMessagingPerformanceLogger logger = XmaRenderAndTypingIndicatorLogger.getLogger(xmaRenderLogger);
                                int contentTypeCount = TraceUtils.intOrZero(CoroutineUtils.getCountOrZero(messageMessageID, renderCountsForId));
                                if (currentText != null && contentTypeCount > 0) {
                                    addContentTypePoint(logger, extraInteger, StringConcat.concatStringIntString("response_xma_", "_render_start", contentTypeCount), optimisticId);
                                }
                            }
                        }
                        continue;
                    }
                    break;
                }
                return;
            case "com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered":
                {
                    // Typing indicator: writes points on each tracked position when the shared
                    // logger follows this thread.
                    OnTypingIndicatorRendered rendered = (OnTypingIndicatorRendered) event;
                    XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) ServiceLocator.getService(147596);
                    ThreadKey key = threadKey;
                    Number contentType = rendered.contentType;
                    boolean isDismissing = rendered.isDismissing;
                    if (key.equals(xmaRenderLogger.threadKey)) {
                        Iterator iterator = xmaRenderLogger.positions.iterator();
                        while (iterator.hasNext()) {
                            Number instanceId = (Number) iterator.next();
                            FoaMessagingPerformanceLogger logger = XmaRenderAndTypingIndicatorLogger.getLogger(xmaRenderLogger);
                            int instanceIdValue = instanceId.intValue();
                            String dismissingData = null;
                            // The content type is sent as its decimal string, or null when the
                            // event has none.
                            String appearedData = contentType != null ? String.valueOf(contentType.intValue()) : null;
                            PerfLoggerAccess.get(logger.loggerProvider).markerPoint(814299525, instanceIdValue, "typing_indicator_appeared", appearedData);
                            // The dismissing point follows the appeared point, only for dismissing
                            // events, and carries the same content type data.
                            if (isDismissing) {
                                if (contentType != null) {
                                    dismissingData = String.valueOf(contentType.intValue());
                                }
                                PerfLoggerAccess.get(logger.loggerProvider).markerPoint(814299525, instanceIdValue, "typing_indicator_dismissing", dismissingData);
                            }
                        }
                    }
                    return;
                }
            case "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated":
                // Bot update: for each message that yields a render key, gathers display and
                // metadata fields and passes them all to logBotMessagesUpdated. Messages without a
                // key are skipped and the loop goes on.
                for (MessageThreadInfo wrappedMessage : (List<MessageThreadInfo>) ((OnBotMessagesUpdated) event).messages) {
                    ThreadKey key = threadKey;
                    String renderKey;
                    resolved: {
                        // Advanced crypto threads need bot metadata with a non-null
                        // renderStartKey. There is no fallback text here, unlike in the
                        // render-start branch.
                        if (ThreadKey.isAdvancedCryptoKey(key)) {
                            BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                            if (botResponseMetadata == null) {
                                continue;
                            }
                            renderKey = botResponseMetadata.renderStartKey;
                        } else {
                            fallback: {
                                KaiMessageMetadata kaiMetadata;
                                // Other threads take the Kai bot response's messageKey when the
                                // message's Kai metadata marks it as a bot response, and otherwise
                                // the bot metadata's renderStartText. A missing object or null key
                                // falls back to getFallbackText.
                                if (wrappedMessage != null && (kaiMetadata = (KaiMessageMetadata) wrappedMessage.findByKey(KaiMetadataKey.KEY)) != null
                                        && kaiMetadata.isBotResponse) {
                                    KaiBotResponse kaiBotResponse = (KaiBotResponse) wrappedMessage.findByKey(KaiBotResponseKey.KEY);
                                    if (kaiBotResponse == null) {
                                        break fallback;
                                    }
                                    renderKey = kaiBotResponse.messageKey;
                                } else {
                                    BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                                    if (botResponseMetadata == null) {
                                        break fallback;
                                    }
                                    renderKey = botResponseMetadata.renderStartText;
                                }
                                if (renderKey != null) {
                                    break resolved;
                                }
                            }
                            renderKey = SurveyMessageFilter.getFallbackText(wrappedMessage);
                        }
                        // A key that is still null skips this message without logging.
                        if (renderKey == null) {
                            continue;
                        }
                    }
                    XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) ServiceLocator.getService(147596);
                    FbUserSession session = userSession;
                    String textContent = SurveyMessageFilter.getTextContent(wrappedMessage);
                    BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                    // Display items and tags are null when the message has no bot metadata.
                    ImmutableList displayItems = botResponseMetadata != null ? botResponseMetadata.displayItems : null;
                    String authorId = wrappedMessage.getAuthorId();
                    String displayText;
                    // Display text is a HiddenListItem's label, or the attachment text of an
                    // available ContentSubtype, and the empty string otherwise. It is null only if
                    // a HiddenListItem's label is null.
                    if (wrappedMessage instanceof HiddenListItem) {
                        displayText = ((HiddenListItem) wrappedMessage).label;
                    } else if (wrappedMessage instanceof ContentSubtype) {
                        ContentSubtype contentMessage = (ContentSubtype) wrappedMessage;
                        if (AttachmentChecks.isAvailable(contentMessage)) {
                            displayText = AttachmentChecks.getTextContent(session, contentMessage, false);
                            if (displayText == null) {
                                displayText = "";
                            }
                        } else {
                            displayText = "";
                        }
                    } else {
                        displayText = "";
                    }
                    // Classified with getMessageType, so the logger receives one of the six type
                    // names.
                    String messageType = getMessageType(wrappedMessage);
                    String genAiMessageId = null;
                    Integer extraInteger = getExtraInteger(wrappedMessage);
                    boolean isPending = SurveyMessageFilter.isPending(wrappedMessage);
                    BotResponseMetadata flagMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                    // The message counts as flagged only when bot metadata exists and its
                    // isFlagged is true.
                    boolean isFlagged = flagMetadata != null && flagMetadata.isFlagged;
                    MessagesListener messagesListener = listener;
                    String messageId = wrappedMessage.getId();
                    BotResponseMetadata idMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                    if (idMetadata != null) {
                        genAiMessageId = idMetadata.genAiMessageId;
                    }
                    BotResponseMetadata tagsMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                    xmaRenderLogger.logBotMessagesUpdated(session, key, messagesListener, displayItems, extraInteger, renderKey, textContent, authorId, displayText, messageType, messageId, genAiMessageId,
                            tagsMetadata != null ? tagsMetadata.tags : null, isPending, isFlagged);
                }
                return;
            case "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered":
                {
                    // Initial render: non-admin messages dispatch their update payload, admin
                    // messages write timing points, and every message then runs the three logging
                    // helpers.
                    OnInitialMessagesRendered rendered = (OnInitialMessagesRendered) event;
                    LazyService xmaRenderLoggerService = new LazyService(147596);
                    ServiceProvider actionDispatcherProvider = new ServiceProvider(83434);
                    for (MessageThreadInfo wrappedMessage : (List<MessageThreadInfo>) rendered.messages) {
                        BotResponseMetadata botResponseMetadata = SurveyMessageFilter.getBotResponseMetadata(wrappedMessage);
                        UpdatePayload updatePayload;
                        if (botResponseMetadata != null) {
                            updatePayload = botResponseMetadata.updatePayload;
                        } else {
                            updatePayload = null;
                        }
                        // Admin messages of either class never dispatch an update payload, even
                        // when they carry one.
                        if (!(wrappedMessage instanceof AdminMessage) && !(wrappedMessage instanceof AdminMessageAlt)) {
                            if (updatePayload != null) {
                                ThreadUpdateDispatcher threadUpdateDispatcher = (ThreadUpdateDispatcher) actionDispatcherProvider.get();
                                FbUserSession session = userSession;
                                ThreadKey key = threadKey;
                                String textContent = SurveyMessageFilter.getTextContent(wrappedMessage);
                                threadUpdateDispatcher.dispatchThreadUpdate(updatePayload, SurveyMessageFilter.getUpdateType(wrappedMessage), session, key, textContent);
                            }
                        } else {
                            XmaRenderAndTypingIndicatorLogger xmaRenderLogger = (XmaRenderAndTypingIndicatorLogger) xmaRenderLoggerService.get();
                            ThreadKey key = threadKey;
                            // The cast requires admin messages to be ContentItemLike. The
                            // timestamp is taken in milliseconds, matching the 10000 window and
                            // the TimeUnit used below.
                            long messageTimestamp = ((ContentItemLike) wrappedMessage).timestampMs;
                            if (key.equals(xmaRenderLogger.threadKey)) {
                                Iterator iterator = xmaRenderLogger.positions.iterator();
                                while (iterator.hasNext()) {
                                    Number instanceId = (Number) iterator.next();
                                    FoaMessagingPerformanceLogger logger = XmaRenderAndTypingIndicatorLogger.getLogger(xmaRenderLogger);
                                    int instanceIdValue = instanceId.intValue();
                                    Clock clock = logger.clock;
                                    // Only admin messages received within the last ten seconds are marked.
                                    if (clock.now() - messageTimestamp < 10000L) {
                                        // Moves the wall-clock receive time onto the perf logger's
                                        // monotonic clock by subtracting the message's age. For
                                        // example a message 3000 ms old with a monotonic reading
                                        // of 50000 gives 47000.
                                        long receivedTimestamp = PerfLoggerAccess.get(logger.loggerProvider).currentMonotonicTimestamp() - (clock.now() - messageTimestamp);
                                        TimeUnit unit = TimeUnit.MILLISECONDS;
                                        PerfLoggerAccess.get(logger.loggerProvider)
                                                .markerPoint(814299525, instanceIdValue,
                                                "authoritative_admin_message_received", receivedTimestamp, unit);
                                        // The rendered point is written right after the received
                                        // point for the same instance and carries no data.
                                        PerfLoggerAccess.get(logger.loggerProvider)
                                                .markerPoint(814299525, instanceIdValue,
                                                "authoritative_admin_message_rendered", (String) null);
                                    }
                                }
                            }
                        }
                        // These three helpers run for admin and non-admin messages alike.
                        logProactiveMessaging(wrappedMessage);
                        logProactiveNudge(wrappedMessage);
                        logMetaAiThreadView(wrappedMessage);
                    }
                    return;
                }
            default:
                break;
        }
        // Any bus id not matched above ends here with the error that internalEventError builds
        // from it.
        throw TraceUtils.internalEventError(eventBusId);
    }
}
