/*
 * Builds the component tree for one sticker message in a thread. buildComponent takes the
 * BroadcastThreadItem from the message ref and wraps the default style with click and visibility
 * handlers. It looks up the sticker by content type in a session-scoped StickerCache, resolves its
 * image and attachment map, and picks one of three components. The result is registered under a
 * "sticker_message_" cache key. buildFallbackText supplies the text that each of the three
 * components receives, built from the snippet, the outgoing flag and the sender name. Most
 * collaborators are injected through the constructor; the session and sticker store come from
 * service lookups.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.stickers.model.Sticker;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StickerMessageComponentFactory implements Renderer {

    /**
     * Only this argument and the ScrollController are null-checked in the constructor; the
     * visibility checker, action config and state query may be null and are checked at each use.
     */
    public final LabelFormatter messageHelper;
    public final VisibilityChecker visibilityChecker;
    public final ThreadStatus displayMode;
    public final MediaStackType messageType;
    public final ScrollController stickerBinder;
    public final StateQuery parentMessageResolver;
    public final MediaStackConfig actionProvider;
    public final MessageRequestFactory messageBinder;
    public final MediaSource cardHelper;
    public final Function1 messageKeyProvider;
    public final PhotoRetryCallback stateHelper;
    public final Function1 stickerKeyProvider;
    public final Function5 contentOverlay;
    public final boolean isSelfSent;
    /**
     * Compared with the timestamp of incoming messages only; for example, with a threshold of 1000
     * a message stamped 900 counts as recent and one stamped 1100 does not.
     */
    public final long recentThresholdMs;
    public final StickerEventLogger eventLogger;
    public final FbUserSession session;
    public final EventLogger3 stickerServiceHolder;
    public final LazyProvider4 stickerStoreLazy;

    public StickerMessageComponentFactory(
            MediaStackConfig mediaConfig,
            VisibilityChecker visibilityChecker,
            ThreadStatus threadStatus,
            LabelFormatter labelFormatter,
            StateQuery stateQuery,
            MediaSource mediaSource,
            PhotoRetryCallback photoRetryCallback,
            StickerEventLogger stickerEventLogger,
            MessageRequestFactory messageRequestFactory,
            ScrollController scrollController,
            Function1 messageKeyProvider,
            Function1 stickerKeyProvider,
            Function5 contentOverlay,
            long recentThresholdMs,
            boolean isSelfSent) {
        Preconditions2.checkArgAt(labelFormatter, 0);
        Preconditions2.checkArgAt(scrollController, 1);
        this.messageHelper = labelFormatter;
        this.stickerBinder = scrollController;
        this.parentMessageResolver = stateQuery;
        this.visibilityChecker = visibilityChecker;
        this.displayMode = threadStatus;
        this.actionProvider = mediaConfig;
        this.messageBinder = messageRequestFactory;
        this.cardHelper = mediaSource;
        this.messageKeyProvider = messageKeyProvider;
        this.eventLogger = stickerEventLogger;
        this.stateHelper = photoRetryCallback;
        this.stickerKeyProvider = stickerKeyProvider;
        this.contentOverlay = contentOverlay;
        this.isSelfSent = isSelfSent;
        this.recentThresholdMs = recentThresholdMs;
        this.stickerServiceHolder = (EventLogger3) ServiceLocator6.getService(82373);
        // The session comes from the looked-up service at construction, and the sticker store
        // below is obtained lazily for that session, so every component this factory builds uses
        // the same session.
        this.session = stickerServiceHolder.getCurrentSession();
        this.stickerStoreLazy = ServiceLocator4.getLazy(session, 147789);
        this.messageType = MediaStackType.STICKER_MESSAGE;
    }

    /**
     * Result cases: an empty content type uses a fixed resource string as the caption. A non-empty
     * type uses the snippet; if the snippet is null, an outgoing message gets a resource string
     * alone and an incoming one gets a resource string with the sender's name. Otherwise the
     * caption is combined with a resource string, and incoming messages also include the sender
     * name.
     */
    private final String buildFallbackText(Context context, BroadcastThreadItem msg) {
        String contentType = msg.contentType;
        String caption;
        if (StringChecks.isEmpty(contentType)) {
            caption = context.getString(2132037658);
        } else {
            caption = msg.snippet;
            if (caption == null) {
                if (msg.isOutgoing) {
                    return context.getString(2132036734);
                }
                // The sender is read through a ComposerMessage cast, and the sender's fallbackName
                // is used when name is null; the check fails if both are null.
                SenderInfo sender = ((ComposerMessage) msg).sender;
                String senderName = sender.name;
                if (senderName == null) {
                    senderName = sender.fallbackName;
                    Preconditions2.checkNotNull(senderName);
                }
                return context.getString(2132035292, senderName);
            }
        }
        if (msg.isOutgoing) {
            return context.getString(2132036737, caption);
        }
        SenderInfo sender = ((ComposerMessage) msg).sender;
        String senderName = sender.name;
        if (senderName == null) {
            senderName = sender.fallbackName;
            Preconditions2.checkNotNull(senderName);
        }
        return context.getString(2132035294, senderName, caption);
    }

    @Override
    public MessageKind getMessageType() {
        return messageType;
    }

    @Override
    public Component2 buildComponent(
            ComponentContext2 componentContext,
            BidiWrapper node,
            ComponentContextRef messageRef,
            List children,
            int position) {
        Preconditions2.checkArgAt(componentContext, 0);
        Preconditions2.checkArgAt(node, 1);
        Preconditions2.checkArgAt(messageRef, 2);
        Preconditions2.checkArgAt(children, 4);

        MessageHolder holder = (MessageHolder) messageRef;
        BroadcastThreadItem msg = (BroadcastThreadItem) holder.value;
        String contentType = msg.contentType;
        String caption = msg.caption;

        // With no visibility checker the message is never marked as a placeholder.
        boolean isPlaceholder = visibilityChecker != null ? visibilityChecker.check(msg) : false;

        BaseStyle baseStyle = ComponentBox.DEFAULT;
        MediaStackConfig config = actionProvider;
        // The click handler is attached but enabled only when an action config exists.
        ComponentBox styledBox = BackgroundBuilder.applyClick(
                baseStyle,
                new SuspendLambdaDispatcher(messageRef, this, 78),
                config != null);

        boolean clickable = false;
        // The visibility flag is true only when the action config and its binder both exist and
        // the binder reports the message as visible.
        if (config != null && config.binder != null) {
            clickable = config.binder.isVisible(messageRef);
        }
        ComponentBox boxWithClick = BackgroundBuilder.applyVisibility(
                styledBox,
                new SuspendLambdaDispatcher(messageRef, this, 79),
                clickable);

        int messageLabelCount = 0;
        // Label formatting runs only for a non-empty content type; otherwise the count passed on
        // stays 0.
        if (StringChecks.isNotEmpty(contentType)) {
            messageLabelCount = messageHelper.formatLabel(componentContext.context, msg);
        }

        // Outgoing messages count as recent once they leave the SENDING status; incoming ones use
        // the timestamp threshold. Only the FlagHolder branch uses this value.
        boolean isRecent = msg.isOutgoing
                ? ((ComposerMessage) msg).status != KeyScope.SENDING
                : ((ComposerMessage) msg).timestamp <= recentThresholdMs;

        // The lookup runs even for an empty content type; when no sticker is found, a null uri is
        // passed to the image resolver.
        Sticker sticker = ((StickerCache) stickerStoreLazy.value.get()).getSticker(contentType);

        Context context = componentContext.context;
        StickerImage stickerImage = StickerImageResolver.resolve(context, sticker != null ? sticker.uri : null);
        Map stickerAttachments = stickerBinder.resolveMap(
                session, msg, new StickerCallback(stickerImage), 0);

        String messageKey = (String) stickerKeyProvider.invoke(msg);
        // For example, a key of "abc" gives the cache key "sticker_message_abc".
        String cacheKey = StringUtils2.concatStrings("sticker_message_", messageKey);

        List attachConfigs = messageHelper.getLabels(context);
        Preconditions2.checkArgAt(attachConfigs, 1);

        boolean isEmpty = StringChecks.isEmpty(contentType);
        String caption2 = msg.caption;
        BaseComponent component;

        // The StickerMode layouts are used only when the content type is empty, labels exist and
        // the display mode is a StickerMode; every other case falls through to FlagHolder.
        if (isEmpty && !attachConfigs.isEmpty() && displayMode instanceof StickerMode) {
            StickerMode mode = (StickerMode) displayMode;
            int modeInt = mode.status.intValue();
            String fallbackText2 = buildFallbackText(context, msg);
            ImmutableList userState = null;
            // A status other than 1 selects the full StickerMessageRenderable, which also gets the
            // message url and the key provider; status 1 selects StickerMessageCompact without
            // them.
            if (modeInt != 1) {
                int maxAttachments = messageHelper.getCount(context);
                StateQuery sq = parentMessageResolver;
                if (sq != null) {
                    userState = sq.getItemState(msg);
                }
                MessageRequestFactory binder = messageBinder;
                String url = msg.url;
                component = new StickerMessageRenderable(
                        session, userState, null, boxWithClick, null,
                        null, binder, mode, Integer.valueOf(maxAttachments),
                        messageKey, contentType, caption2, fallbackText2, url,
                        attachConfigs, stickerAttachments, messageKeyProvider,
                        messageLabelCount, 255, isPlaceholder, false, true);
            } else {
                int maxAttachments = messageHelper.getCount(context);
                StateQuery sq = parentMessageResolver;
                ImmutableList userState2 = null;
                if (sq != null) {
                    userState2 = sq.getItemState(msg);
                }
                MessageRequestFactory binder = messageBinder;
                component = new StickerMessageCompact(
                        session, userState2, null, boxWithClick, null,
                        null, binder, mode, Integer.valueOf(maxAttachments),
                        messageKey, contentType, caption2, fallbackText2,
                        attachConfigs, stickerAttachments,
                        messageLabelCount, 255, isPlaceholder, false, true);
            }
        } else {
            MessageRequestFactory binder2 = messageBinder;
            String fallbackText3 = buildFallbackText(context, msg);
            int maxAttachments2 = messageHelper.getCount(context);
            StateQuery sq2 = parentMessageResolver;
            ImmutableList userState3 = null;
            if (sq2 != null) {
                userState3 = sq2.getItemState(msg);
            }
            MediaSource cardHelper = this.cardHelper;
            PhotoRetryCallback stateHelper = this.stateHelper;
            boolean selfSent = isSelfSent;
            String thumbUrl = msg.thumbUrl;
            String url2 = msg.url;
            // The content overlay is passed on only when the message's messageType equals true;
            // otherwise the slot is null.
            Function5 attachCallback = ValueChecks.isEqual(msg.messageType, true) ? contentOverlay : null;
            StickerEventLogger stickerEventLogger = eventLogger;
            CallerContext callerContext = FlagHolder.DEFAULT_CONTEXT;
            component = new FlagHolder(
                    session, userState3, null, boxWithClick, cardHelper,
                    stateHelper, stickerEventLogger, binder2,
                    Integer.valueOf(maxAttachments2),
                    contentType, messageKey, caption2, fallbackText3,
                    url2, thumbUrl,
                    stickerAttachments, messageKeyProvider, attachCallback,
                    messageLabelCount, 255, isPlaceholder, false, false, selfSent,
                    isRecent, true, true);
        }

        // Registration happens before the component is returned, so the caller receives a
        // component already keyed by cacheKey.
        CardRenderer3.register(component, cacheKey);
        return component;
    }
}
