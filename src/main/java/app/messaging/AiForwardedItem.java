/*
 * Builds a forwarding-attribution label for messages whose metadata marks them as AI-sourced. The
 * item is off by default and appears only when a config flag, read through a lazily created
 * provider, is also on. The label combines the context, sender info, session, forwarded timestamp,
 * source name and archived state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.aibotforwarded.AiForwardedMetadata;

public final class AiForwardedItem implements ActionItem11 {

    public final CellState sourceType;
    public final Context context;
    public final ComponentController messageSender;
    public final FbUserSession userSession;

    public final LazyProvider4 dependencyProvider;

    public final Integer iconType;

    public AiForwardedItem(
        Context context,
        FbUserSession userSession,
        CellState sourceType,
        ComponentController messageSender
    ) {
        this.sourceType = sourceType;
        this.context = context;
        this.messageSender = messageSender;
        this.userSession = userSession;

        // The provider is created once per item and unwrapped again on every hasContent call.
        this.dependencyProvider = LazyProviderFactory.create(82480);
        this.iconType = IntConstants.AI_FORWARDED;
    }

    @Override
    public CellState getType() {
        return sourceType;
    }

    @Override
    public Integer getIconType() {
        return iconType;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public int measure(
        Context context,
        ActionRenderer renderer,
        SendContext sendContext
    ) {
        return ActionRenderer.measureDefault(context, renderer);
    }

    @Override
    public boolean hasContent(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        AiForwardedMetadata metadata =
            (AiForwardedMetadata) sendContext.findByKey(AiForwardedKey.KEY);

        // A message without forwarded metadata, or with isAiSourced false, is hidden before the
        // config flag is read.
        if (metadata == null || !metadata.isAiSourced) {
            return false;
        }

        return CoroutineErrors.getMobileConfigBool(LazyProvider4.unwrap(dependencyProvider), 36320519787659084L);
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        MessageHolder holder = (MessageHolder) item;
        SendContext sendContext = holder.sendContext;

        AiForwardedMetadata metadata =
            (AiForwardedMetadata) sendContext.findByKey(AiForwardedKey.KEY);

        FbUserSession session = this.userSession;
        Context context = this.context;
        ComponentController messageSender = this.messageSender;
        // getLabel does not require hasContent, so a missing metadata entry passes a null
        // timestamp on to the builder.
        Long forwardedTimestamp =
            (metadata != null) ? metadata.forwardedTimestamp : null;

        boolean isArchived = sendContext.isArchived();

        // The message source is dereferenced at once, so it must be non-null.
        CtaMessage cta = sendContext.getMessageSource();

        // Prefer the override name when present
        String name;
        if (cta.overrideName != null) {
            name = cta.overrideName;
        } else {
            name = cta.name;
        }

        return ForwardAttributionText.build(context, messageSender.getSenderInfo(), session, forwardedTimestamp, name, isArchived);
    }
}
