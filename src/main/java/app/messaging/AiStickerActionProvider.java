/*
 * Offers an AI sticker info entry in the composer action drawer and decides whether that entry
 * shows for a thread. isAvailableFor delegates to createStickerResult, which reads metadata
 * attached to the thread info and asks the renderer from stickerHolder for a result. The entry is
 * offered only when that result is non-null and valid. createActionButton builds the drawer item
 * around the listener and entry point fixed in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.sticker.StickerPackMetadata;

public final class AiStickerActionProvider implements ComposerMenuProvider {
    public final FbUserSession session;
    public final EventBus3 stickerSource;
    public final ThreadKey threadKey;
    public final ActionSourceType entryPoint;
    public final StickerListener listener;
    public final ServiceLocator7 aiMetadataHolder;
    public final ServiceLocator7 stickerHolder;

    /**
     * All three arguments are checked together before any field is set, so a null session, thread
     * key or source fails construction rather than a later render.
     */
    public AiStickerActionProvider(FbUserSession session, ThreadKey threadKey, EventBus3 stickerSource) {
        RuntimeHelpers.checkNotNull3(session, stickerSource, threadKey);
        this.session = session;
        this.stickerSource = stickerSource;
        this.threadKey = threadKey;
        this.aiMetadataHolder = GraphQlUtil.newServiceLocator();
        this.stickerHolder = LazyServiceFactory.create(65810);
        this.entryPoint = ActionSourceType.SEE_AI_INFO;
        this.listener = new StickerListener(this, 2);
    }

    @Override
    public ActionDrawerItem createActionButton(ComponentContextRef componentContextRef) {
        StickerListener stickerListener = listener;
        if (stickerListener == null) {
            NullChecks.reportNullParameter(stickerListener, "listener");
            throw ExceptionFactory.createAndThrow();
        }
        ActionSourceType actionSourceType = entryPoint;
        // The icon is resolved through aiMetadataHolder on each call rather than kept in a field.
        int iconResId = MessagingHelpers2.resolveLazyService(aiMetadataHolder).getIconResId(IconType.INFO_OUTLINE);
        return new ActionDrawerItem(stickerListener, actionSourceType, null, "", R.attr.attr_0x7f040b84, 0, 0, iconResId, 2132028279, false);
    }

    @Override
    public ActionSourceType getEntryPoint() {
        return entryPoint;
    }

    @Override
    public boolean isAvailableFor(Capabilities capabilities, MessageThreadInfo messageThreadInfo) {
        Preconditions2.checkNotNullAt(messageThreadInfo, 0);
        return createStickerResult(this, messageThreadInfo) != null;
    }

    /**
     * Static so it can be called with any provider; it returns null instead of throwing when the
     * thread has no usable metadata or the render is rejected.
     */
    public static final StickerResult createStickerResult(AiStickerActionProvider provider, MessageThreadInfo threadInfo) {
        // A bot response matters on both paths: it is passed to the renderer when AI metadata
        // exists, and it rules out the sticker pack path entirely.
        boolean isBotResponse = CollectionFactory.isPresentTrue(threadInfo.findByKey(BotResponseKey.KEY));
        AIGeneratedMetadata aiGeneratedMetadata = (AIGeneratedMetadata) threadInfo.findByKey(new MetadataKey(AIGeneratedMetadata.class, null));
        StickerResult render;
        // AI-generated metadata takes precedence; sticker pack metadata is read only when it is
        // absent.
        if (aiGeneratedMetadata != null) {
            render = ((AiStickerRenderer) ServiceLocator7.get(provider.stickerHolder)).render(provider.session, provider.threadKey, aiGeneratedMetadata, isBotResponse, true);
        } else {
            StickerPackMetadata stickerPackMetadata = (StickerPackMetadata) threadInfo.findByKey(new MetadataKey(StickerPackMetadata.class, null));
            if (stickerPackMetadata == null) {
                return null;
            }
            String str = stickerPackMetadata.stickerId;
            // A null sticker id and an id rejected by StickerIdValidator both end the check with
            // no result.
            if (str == null || !StickerIdValidator.isValid(str)) {
                return null;
            }
            AiStickerRenderer renderer = (AiStickerRenderer) ServiceLocator7.get(provider.stickerHolder);
            FbUserSession fbUserSession = provider.session;
            ThreadKey threadKey = provider.threadKey;
            // The sticker pack path also requires the session and thread to pass
            // AiStickerEligibility; the renderer is fetched before this check but used only after
            // it.
            if (isBotResponse || !AiStickerEligibility.isEligible(fbUserSession, threadKey)) {
                return null;
            }
            render = AiStickerRenderer.renderForSource(renderer, AiSource.META_AI, "AI_GENERATED_STICKER", false);
        }
        // A renderer may return a result flagged invalid; it is treated the same as no result, so
        // isAvailableFor returns false for it.
        if (render == null || !render.valid) {
            return null;
        }
        return render;
    }
}
