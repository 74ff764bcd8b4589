/*
 * Decides, item by item, whether a rendered message component becomes clickable. wrapIfClickable
 * asks the injected StickerHandler whether it can handle the item key. Only when it can does it
 * wrap the component, together with the session, the handler and the key, in a
 * ClickableComponentWrapper. The handler type is fixed at construction and returned as both the
 * type and the key, so every instance reports the same identity.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MessageClickHandlerProvider implements StickerPresence {
    public final FbUserSession userSession;
    public final StickerHandler clickDispatcher;
    public final ClickHandlerType clickHandlerType;

    @NeverInline
    public MessageClickHandlerProvider(FbUserSession userSession, StickerHandler clickDispatcher) {
        this.userSession = userSession;
        this.clickDispatcher = clickDispatcher;
        this.clickHandlerType = ClickHandlerTypes.MESSAGE_CLICK_HANDLER;
    }

    @Override
    public Component2 wrapIfClickable(Component2 component,
                                       RenderContext renderContext,
                                       ActionParams actionParams,
                                       ItemKey itemKey,
                                       List debugViewObservers,
                                       int i) {
        Preconditions2.checkParameter(component, 2);
        Preconditions2.checkParameter(itemKey, 3);

        StickerHandler stickerHandler = this.clickDispatcher;
        // Items the handler rejects are returned unchanged, so no wrapper is allocated for them.
        if (!stickerHandler.canHandle(itemKey)) {
            return component;
        } else {
            FbUserSession fbUserSession = this.userSession;
            return new ClickableComponentWrapper(
                    fbUserSession, component, stickerHandler, itemKey);
        }
    }

    @Override
    public ClickHandlerType getClickHandlerType() {
        return this.clickHandlerType;
    }

    @Override
    public Object getClickHandlerKey() {
        return this.clickHandlerType;
    }

}
